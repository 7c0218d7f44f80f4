/*
 * Shows a short, centered toast with a custom view to confirm a collect or uncollect action. The
 * view is inflated from the caller's context, and the toast itself is built on the application
 * context.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.databinding.ToatCollectLayoutBinding;

/**
 * 收藏/取消收藏的提示。
 */
public class ToastCollect {

    /**
     * @param isCollect 操作后的状态：true 已收藏
     */
    public static void showToast(Context context, boolean isCollect) {
        ToatCollectLayoutBinding binding = ToatCollectLayoutBinding.inflate(LayoutInflater.from(context));
        // When isCollect is true, the collected icon and 收藏成功 are shown; when it is false, the
        // uncollected icon and 已取消收藏 are shown.
        binding.imageview.setImageResource(isCollect ? R.mipmap.collect : R.mipmap.uncollect);
        binding.msgText.setText(isCollect ? "收藏成功" : "已取消收藏");
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
