/*
 * Shows a renewal prompt for the private-chat service over a password-verification fragment when
 * the service is near or past expiry. show() stores the fragment, the expiry and the remaining
 * time in static fields; the dialog callbacks tips and renew read them later, so they depend on
 * show having run first. Nothing is shown when no expiry is stored or private mode is off.
 */
package com.zalvibex.message.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvibex.message.activity.MessageUpgradeActivity;
import com.zalvibex.message.databinding.DialogTitleContentLeftRightBinding;
import com.zalvibex.message.fragment.VerifyPasswdFragment;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.Time;
import com.zalvibex.message.tools.ViewUtils;

public class RenewDialog {
    private final static String TAG = "RenewDialog";
    /**
     * The verification fragment last passed to show(); button handlers use it for a context and to
     * lock it, and hide() uses its child manager.
     */
    private static VerifyPasswdFragment fragment;
    private static long time;
    private static long vipExpired;

    public static void show(VerifyPasswdFragment f) {
        fragment = f;

        vipExpired = PublicData.Ins().getVipExpired();
        // An expiry of 0 means none is recorded, so no prompt is shown.
        if (vipExpired == 0) {
            return;
        }
        time = vipExpired - System.currentTimeMillis();
        if (PublicData.Ins().getPrivateModel()) {
            // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which fits in an int; a negative time
            // (already expired) also passes this test.
            if (time <= 3 * 24 * 60 * 60 * 1000) { //3天
                // This local variable shadows the static field and holds the dialog, not the
                // verification fragment.
                CustomDialogFragment fragment = CustomDialogFragment.getInstance(DialogTitleContentLeftRightBinding.class);
                // Time still left gives the dismissible reminder; zero or less gives the blocking
                // renew dialog.
                if (time > 0) {
                    fragment.callBack = RenewDialog::tips;
                } else {
                    fragment.callBack = RenewDialog::renew;
                }
                fragment.show(f.getChildFragmentManager(), TAG);
            }
        }
    }

    public static void hide(FragmentManager manager) {
        Fragment f = manager.findFragmentByTag(TAG);
        if (f == null) return;
        // Removes the dialog through the stored fragment's child manager, the one show() added it
        // to.
        fragment.getChildFragmentManager().beginTransaction().remove(f).commit();
    }

    static void tips(CustomDialogFragment fragment) {
        DialogTitleContentLeftRightBinding bind = (DialogTitleContentLeftRightBinding) fragment.bind;
        bind.leftButton.setText("取消");
        bind.rightButton.setText("续费");
        bind.leftButton.setOnClickListener(v -> {
            fragment.dismiss();
        });
        bind.rightButton.setOnClickListener(v -> {
            MessageUpgradeActivity.start(RenewDialog.fragment.getContext());
            fragment.dismiss();
        });
        // Whole days by integer division, e.g. 200,000,000 ms gives 2 days; under one day gives 0
        // and the text without a count.
        int days = (int) (time / (24 * 60 * 60 * 1000));
        if (days > 0) {
            bind.tips.setText("您的密聊服务" + days + "天后即将到期，过期将无法正常使用");
        } else {
            bind.tips.setText("您的密聊服务即将到期，过期将无法正常使用");
        }
    }

    static void renew(CustomDialogFragment fragment) {
        DialogTitleContentLeftRightBinding bind = (DialogTitleContentLeftRightBinding) fragment.bind;
        bind.leftButton.setText("退出");
        bind.rightButton.setText("续费");
        bind.leftButton.setOnClickListener(v -> {
            // Both buttons lock the verification fragment, so an expired user cannot just close
            // the prompt and keep going.
            RenewDialog.fragment.lock(true);
            fragment.dismiss();
        });
        bind.rightButton.setOnClickListener(v -> {
            MessageUpgradeActivity.start(RenewDialog.fragment.getContext());
            RenewDialog.fragment.lock(true);
            fragment.dismiss();
        });
        String s = Time.getDate(PublicData.Ins().getVipExpired(), "yyyy-MM-dd");
        SpannableString ss = new SpannableString("您的密聊服务" + s + "已到期是否继续使用?");
        // Characters 6 to 19 cover the date and "已到期": a 6-character prefix, a 10-character
        // yyyy-MM-dd date, then 3 characters.
        ViewUtils.setTextColor(ss, Color.parseColor("#FB6060"), 6, 19);
        bind.tips.setText(ss);
        fragment.getDialog().setCancelable(false);//返回键不能关闭
        fragment.getDialog().setCanceledOnTouchOutside(false); //触摸边界不消失
        // On top of being non-cancelable, the back key is swallowed, so only the two buttons can
        // close the dialog.
        fragment.getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }
}
