/*
 * Shows a full-screen guide image chosen by the "type" intent extra and closes when that image is
 * tapped.
 */
package com.zalvibex.studentapp.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.tools.config.AppConfig;

public class FunctionGuideImageActivity extends BaseActivity {

    public static final String MESSAGE_GUIDE = "message_guide";
    private String type;
    @BindView(R.id.img)
    ImageView mImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_guide_image);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");

        // For MESSAGE_GUIDE it sets the message-guide image and saves show_message_guide as true;
        // any other type leaves the image as the layout defines it.
        switch (type) {
            case MESSAGE_GUIDE:
                mImg.setImageResource(R.mipmap.bg_message_guide);
                AppConfig.getInstance().saveData("show_message_guide", true);
                break;
        }
    }

    @OnClick(R.id.img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
        }
    }
}
