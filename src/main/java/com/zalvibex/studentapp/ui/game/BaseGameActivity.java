/*
 * Sets up a full-screen, keep-screen-on window for the game screens and defines the integer mode
 * constants they share. The window flags are applied before the parent onCreate runs, so
 * subclasses can set their content afterwards.
 */
package com.zalvibex.studentapp.ui.game;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zalvibex.studentapp.base.BaseActivity;

/**
 * 游戏页面的activity
 */
public class BaseGameActivity extends BaseActivity {
    /**
     * unity的log
     */
    public static final String TAG = "Unity3D";

    public static final int MODE_LIGHT = 1;

    public static final int MODE_NAVIGATION = 2; //导航考试模式

    public static final int MODE_TEACH = 3;

    public static final int MODE_FREE_DRIVING = 5;

    /**
     * 全屏显示窗口属性配置
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this and the
        // flags come before super.onCreate and before a subclass's setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }
}
