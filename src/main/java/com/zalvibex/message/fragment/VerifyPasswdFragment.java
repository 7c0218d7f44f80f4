/*
 * A six-digit passcode screen that is placed over a container and swallows taps until the code is
 * checked. As digits are typed they light up six boxes. At six characters, checkPasswd sends the
 * code through IM.callBack, and the reply's mode decides the outcome: record a failure, enter
 * normal or private mode, or destroy private data. RecordErPasswd holds the failure and lock
 * state, and updateErPasswd polls it once a second through the main-thread handler while locked.
 * lock() adds or shows this fragment and is called from the constructor, while next() hides it
 * again.
 */
package com.zalvibex.message.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.activity.SetPasswdActivity;
import com.zalvibex.message.databinding.FragmentVerifyPasswdBinding;
import com.zalvibex.message.dialog.RenewDialog;
import com.zalvibex.message.entity.CheckPasswdBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.RecordErPasswd;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;

import java.util.Objects;

public class VerifyPasswdFragment extends BaseFragment {
    public static boolean isVerify = true;

    private FragmentVerifyPasswdBinding bind;
    /**
     * Box i is selected while the input holds more than i characters; the array stays empty until
     * onViewCreated fills it.
     */
    private TextView[] boxs = new TextView[6];
    /**
     * True while RecordErPasswd reports a lock; checkPasswd reads it to hold back its wrong-code
     * toast.
     */
    private boolean lockPasswd = false;
    private Handler handler;
    /**
     * Handler message ids: Passwd reruns updateErPasswd, ShowIMM focuses the input and opens the
     * keyboard.
     */
    private static final int Passwd = 1;
    private static final int ShowIMM = 3;
    /**
     * Used only by lock(); the no-argument constructor leaves them null and 0.
     */
    private final FragmentManager fm;
    private final int containerViewId;

    public VerifyPasswdFragment() {
        this.fm = null;
        this.containerViewId = 0;
    }

    /**
     * Calls lock(true) at once, so constructing the fragment may already add or show it in
     * containerViewId.
     */
    public VerifyPasswdFragment(FragmentManager fm, Lifecycle lifecycle, int containerViewId, Result<Boolean> result) {
        this.fm = fm;
        this.containerViewId = containerViewId;
        lock(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = FragmentVerifyPasswdBinding.inflate(inflater);
        // Runs before onViewCreated, where updateErPasswd first reads the failure record.
        RecordErPasswd.init();
        // Bound to the main looper so delayed messages may touch views.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == Passwd) {
                    updateErPasswd();
                } else if (msg.what == ShowIMM) {
                    bind.inputBox.requestFocus();
                    ViewUtils.openIMM(getContext(), bind.inputBox);
                }
            }
        };
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons turn private mode off and dismiss the screen without checking a code.
        bind.normalPasswd.setOnClickListener(v -> {
            PublicData.Ins().setPrivateModel(false);
            next();
        });
        bind.normalPasswd1.setOnClickListener(v -> {
            PublicData.Ins().setPrivateModel(false);
            next();
        });
        // Hides the screen without touching the private-mode flag.
        bind.layoutTitle.leftButton.setOnClickListener(v -> getParentFragmentManager().beginTransaction().hide(this).commit());
        // Empty listeners make the root and the lock overlay consume taps so they don't reach
        // views beneath.
        bind.getRoot().setOnClickListener(v -> {
        });
        bind.lockModel.setOnClickListener(v -> {
        });
        bind.forgetPasswd.setOnClickListener(v -> forgetPasswd());
        boxs[0] = bind.box1;
        boxs[1] = bind.box2;
        boxs[2] = bind.box3;
        boxs[3] = bind.box4;
        boxs[4] = bind.box5;
        boxs[5] = bind.box6;
        bind.inputBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For input "123", boxes 0 to 2 are selected and 3 to 5 cleared.
                for (int i = 0; i < boxs.length; i++) {
                    if (i < s.length()) {
                        boxs[i].setSelected(true);
                    } else {
                        boxs[i].setSelected(false);
                    }
                }
                if (s.length() == 6) {
                    checkPasswd();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bind.inputBox.setCursorVisible(false);
        updateErPasswd();
    }

    void checkPasswd() {
        String passwd = bind.inputBox.getText().toString();
        // The reply is a JSON string parsed into CheckPasswdBean; the field is cleared before
        // anything else, even when parsing fails, so the next attempt starts empty.
        IM.callBack.checkPasswd(passwd, data -> {
            CheckPasswdBean checkPasswdBean = JsonUtils.toObject(data, CheckPasswdBean.class);
            bind.inputBox.setText("");
            if (checkPasswdBean == null) {
                Tools.toast("登录失败,请重试");
                return;
            }
            // A mode matching none of the cases only clears the field.
            switch (checkPasswdBean.mode) {
                case 0:
                    // Recording first lets updateErPasswd show the lock overlay as soon as
                    // RecordErPasswd reports a lock.
                    RecordErPasswd.add(checkPasswdBean);
                    updateErPasswd();
                    if (!lockPasswd)
                        Tools.toast("密码错误,请重试,三次错误将锁定10分钟");
                    break;
                case Constant.PrivateModel.Normal:
                    // Each successful mode clears the failure record and closes the keyboard
                    // before hiding the screen.
                    RecordErPasswd.clear();
                    ViewUtils.closeIMM(getContext(), bind.inputBox);
                    PublicData.Ins().setPrivateModel(false);
                    next();
                    break;
                case Constant.PrivateModel.Private:
                    RecordErPasswd.clear();
                    ViewUtils.closeIMM(getContext(), bind.inputBox);
                    PublicData.Ins().setPrivateModel(true);
                    next();
                    break;
                // Unlike the other modes this does not call next(), so the screen stays up while
                // PrivateApi.destroy reports its result by toast.
                case Constant.PrivateModel.Destroy:
                    RecordErPasswd.clear();
                    ViewUtils.closeIMM(getContext(), bind.inputBox);
                    PrivateApi.destroy(result -> {
                        if (Objects.equals(result, Result.OK)) {
                            Tools.toast("销毁成功");
                        } else {
                            Tools.toast("销毁失败,请重试");
                        }
                    });
                    break;
            }
        });
    }

    void updateErPasswd() {
        // While locked, the overlay shows RecordErPasswd.unLockTime and a Passwd message is posted
        // every 1000 ms to refresh it; once unlocked the else branch posts no Passwd, so the
        // polling loop ends.
        if (RecordErPasswd.isLock()) {
            ViewUtils.closeIMM(getContext(), bind.inputBox);
            bind.lockModel.setVisibility(View.VISIBLE);
            bind.countDown.setText("密码输错三次，已锁定，请" + RecordErPasswd.unLockTime + "分钟后重试");
            lockPasswd = true;
            handler.sendEmptyMessageDelayed(Passwd, 1000);
        } else {
            // The keyboard is requested only when forceSetPasswd() is false, and is posted with a
            // 100 ms delay.
            if (!PublicData.Ins().forceSetPasswd()) {
                handler.sendEmptyMessageDelayed(ShowIMM, 100);
            }
            bind.lockModel.setVisibility(View.GONE);
            lockPasswd = false;
        }
    }

    void next() {
        getParentFragmentManager().beginTransaction().hide(this).commit();
        // The renew dialog appears only after a success that left private mode on.
        if (PublicData.Ins().getPrivateModel()) {
            RenewDialog.show(VerifyPasswdFragment.this);
        }
    }

    void forgetPasswd() {
        if (PublicData.Ins().isSetPasswd()) {
            // The static flag is set before resetPasswd starts the reset flow.
            SetPasswdActivity.ResetPasswd = 2;
            IM.callBack.resetPasswd(getContext());
        } else {
            Tools.toast("你还未设置密码");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the screen again reruns updateErPasswd, which refreshes the lock overlay and
        // keyboard.
        if (hidden) {
            ViewUtils.closeIMM(getContext(), bind.inputBox);
        } else {
            updateErPasswd();
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending Passwd and ShowIMM messages, which also ends the lock polling loop.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns true when it puts a passcode screen up. That happens only if verifyPasswd is true
     * and getVipExpired() is nonzero: this fragment is added when the container is empty,
     * otherwise whatever fragment already fills it is shown. Any other call hides the container's
     * fragment if it is visible and returns false.
     */
    public boolean lock(boolean verifyPasswd) {
        if (verifyPasswd && PublicData.Ins().getVipExpired() != 0) {
            RenewDialog.hide(fm);
            Fragment fragment = fm.findFragmentById(containerViewId);
            if (fragment == null) {
                fm.beginTransaction()
                        .add(containerViewId, this)
                        .commit();
            } else {
                fm.beginTransaction()
                        .show(fragment)
                        .commit();
            }

            return true;
        } else {
            Fragment fragment = fm.findFragmentById(containerViewId);
            if (fragment != null && fragment.isVisible()) {
                fm.beginTransaction()
                        .hide(fragment)
                        .commit();
            }
            return false;
        }
    }
}
