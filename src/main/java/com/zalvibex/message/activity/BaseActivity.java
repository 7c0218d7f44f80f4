/*
 * Base activity for every page here. Each instance pushes itself onto a static stack in onCreate
 * and removes itself in onDestroy, so the stack holds the live pages in creation order.
 * removeActivity uses the stack to close the newest pages, and each page also gets the shared
 * status-bar setup and portrait lock.
 */
package com.zalvibex.message.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import crossoverone.statuslib.StatusUtil;

import java.util.ListIterator;
import java.util.Stack;

/**
 * 基类
 *
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static and shared by every page, with the newest page on top.
     */
    private static Stack<BaseActivity> activityStack = new Stack<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityStack.push(this);
        super.onCreate(savedInstanceState);
        StatusUtil.setUseStatusBarColor(this, 0x00000000, 0xFFFFFFFF);
        StatusUtil.setSystemStatus(this, true, true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 从栈顶开始关闭指定数量的Activity
     *
     * @param stackNum 要关闭的Activity数量
     */
    public static void removeActivity(int stackNum) {
        // Starts at the end of the stack and walks backward, so the newest pages are finished
        // first. finish does not remove an entry; onDestroy does that later.
        ListIterator iterator = activityStack.listIterator(activityStack.size());
        while (iterator.hasPrevious()) {
            if (stackNum == 0) {
                break;
            }
            stackNum--;
            BaseActivity activity = (BaseActivity) iterator.previous();
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (!activityStack.empty()) activityStack.remove(this);
        super.onDestroy();
    }
}
