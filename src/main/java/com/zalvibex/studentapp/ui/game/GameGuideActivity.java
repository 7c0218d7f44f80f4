/*
 * Full-screen guide image activity that closes itself when the image is tapped.
 */
package com.zalvibex.studentapp.ui.game;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;

/**
 * 游戏引导页：全屏显示引导图，点击关闭
 */
public class GameGuideActivity extends BaseGameActivity {

    @BindView(R.id.imgGameGuide)
    ImageView imgGameGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_guide);
        // ButterKnife binds against the content view, so this must follow setContentView.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.imgGameGuide)
    public void onClick() {
        finish();
    }
}
