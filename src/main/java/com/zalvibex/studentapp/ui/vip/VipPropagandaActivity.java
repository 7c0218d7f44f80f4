/*
 * Shows a full-screen VIP promotion page whose single button just closes the activity. It sets its
 * layout, binds btnOpenVip and the click handler through ButterKnife, then sets up the title bar
 * and a black status bar.
 */
package com.zalvibex.studentapp.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;

public class VipPropagandaActivity extends BaseActivity {

    @BindView(R.id.btnOpenVip)
    Button btnOpenVip;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_propaganda);
        // Binding must come after setContentView, so the button is already in the view tree when
        // it is looked up.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initAppTitleBar();
        intent = new Intent();
        setStatusBar(getResources().getColor(R.color.color_000000), false);
    }

    @OnClick(R.id.btnOpenVip)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOpenVip:
                finish();
                break;
        }
    }


}
