/*
 * Runs a two-step, six-character password setup for one of three password kinds, chosen by the
 * "model" extra. Typing six characters into the input with its cursor hidden stores the first
 * entry, sets verify, and after 200 ms clears the input and switches the prompt to confirmation
 * with the submit button shown. submit compares the two entries, sends the password through
 * IM.callBack.setPasswd, parses a SetPasswdBean, records the matching flag in PublicData, clears
 * RecordErPasswd and shows a dialog whose confirm or cancel closes the screen. finish is
 * overridden so that leaving during confirmation returns to the first step.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;

import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.ActivitySetPasswdBinding;
import com.zalvibex.message.databinding.DialogTitleContentConfirmBinding;
import com.zalvibex.message.dialog.CustomDialogFragment;
import com.zalvibex.message.entity.SetPasswdBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.RecordErPasswd;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;

/**
 * 设置密码
 */
public class SetPasswdActivity extends BaseActivity {
    private ActivitySetPasswdBinding bind;
    private CustomDialogFragment dialogFragment;
    private String title;
    /**
     * Holds the first entry, which the confirmation entry must equal in submit.
     */
    private String passwd;
    //是否验证过一次
    private boolean verify = false;
    /**
     * Selects the password kind; it decides the title and which PublicData flag is set on success.
     */
    private int model;
    private String smcode;
    /**
     * Six indicator views, matching the fixed length of six checked in onTextChanged and submit.
     */
    private TextView[] boxes = new TextView[6];

    /**
     * Default for the "model" extra; the start overload that passes only smcode leaves model at
     * this value.
     */
    public static int ResetPasswd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySetPasswdBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initParams();
        init();
    }

    void initParams() {
        model = getIntent().getIntExtra("model", ResetPasswd);
        smcode = getIntent().getStringExtra("smcode");
        // If model matches none of the three cases, title stays unset.
        switch (model) {
            case Constant.PrivateModel.Normal: {
                title = "消息密码";
                break;
            }
            case Constant.PrivateModel.Private: {
                title = "密聊密码";
                break;
            }
            case Constant.PrivateModel.Destroy: {
                title = "密聊粉碎密码";
                break;
            }
        }
    }

    void init() {
        dialogFragment = CustomDialogFragment.getInstance(DialogTitleContentConfirmBinding.class);
        // The callback fills in the dialog when it is built; both the confirm button and a cancel
        // call finish, which closes the screen because submit resets verify before showing the
        // dialog.
        dialogFragment.callBack = (custom) -> {
            DialogTitleContentConfirmBinding b = (DialogTitleContentConfirmBinding) custom.bind;
            b.title.setText("设置成功");
            b.content.setText("请妥善保存密码，密码输错3次将会锁定10分钟，同时粉碎“密聊”中所有聊天记录");
            b.confirm.setText("确定");
            b.confirm.setOnClickListener(v -> {
                custom.dismiss();
                finish();
            });

            custom.getDialog().setOnCancelListener(dialog -> {
                finish();
            });
        };

        bind.layoutTitle.title.setText(title);
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        boxes[0] = bind.box1;
        boxes[1] = bind.box2;
        boxes[2] = bind.box3;
        boxes[3] = bind.box4;
        boxes[4] = bind.box5;
        boxes[5] = bind.box6;

        bind.inputBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lights one box per typed character; for example, three characters select boxes 0
                // to 2 and deselect 3 to 5.
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setSelected(i < s.length());
                }

                // Fires only when the first entry reaches six characters; during confirmation
                // verify is already true, so the user must tap submit instead.
                if (s.length() == 6 && !verify) {
                    passwd = s.toString();
                    verify = true;
                    // Clearing is deferred by 200 ms, so the sixth filled box stays visible that
                    // long; the clearing then fires onTextChanged with length 0, which deselects
                    // every box without re-triggering, because verify is now true.
                    bind.inputBox.postDelayed(SetPasswdActivity.this::initData, 200);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bind.inputBox.setCursorVisible(false);
        bind.submit.setOnClickListener(v -> submit());
        // The first call runs with verify false, so it shows the first-entry prompt and hides
        // submit.
        initData();
        ViewUtils.openIMM(SetPasswdActivity.this, bind.inputBox);
    }

    void initData() {
        bind.inputBox.setText("");
        if (verify) {
            bind.tips.setText("请再次确认" + title);
            bind.submit.setVisibility(View.VISIBLE);
        } else {
            bind.tips.setText("设置您的" + title);
            bind.submit.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Back or the title button in the confirmation step returns to the first step rather than
        // closing; passwd is overwritten by the next six-character entry.
        if (verify) {
            verify = false;
            initData();
        } else super.finish();
    }

    void submit() {
        String verifyPasswd = bind.inputBox.getText().toString();
        // Rejects an entry shorter or longer than six characters before comparing.
        if (TextUtils.isEmpty(verifyPasswd) || verifyPasswd.length() != 6) {
            Tools.toast("请再次输入密码");
            return;
        }

        // ObjectsCompat.equals compares safely even if passwd were still null.
        if (!ObjectsCompat.equals(passwd, verifyPasswd)) {
            Tools.toast("两次密码不一致");
            return;
        }

        IM.callBack.setPasswd(model, verifyPasswd, data -> {
            // An empty reply counts as failure; verify stays true, so the user can tap submit
            // again.
            if (TextUtils.isEmpty(data)) {
                Tools.toast("设置失败,请重试");
                return;
            }
            SetPasswdBean bean = JsonUtils.toObject(data, SetPasswdBean.class);
            // On success only the flag for the current kind is set; a model value outside the
            // three cases sets none.
            if (bean.result) {

                switch (model) {
                    case Constant.PrivateModel.Normal: { //普通消息密码
                        PublicData.Ins().setNormalPasswd(true);
                        break;
                    }
                    case Constant.PrivateModel.Private: { //密聊
                        PublicData.Ins().setPrivatePasswd(true);
                        break;
                    }
                    case Constant.PrivateModel.Destroy: { //密聊粉碎密码
                        PublicData.Ins().setDestroyPasswd(true);
                        break;
                    }
                }

                // verify must be cleared before the dialog is shown, or the dialog's finish call
                // would reset to the first step instead of closing.
                verify = false;
                RecordErPasswd.clear();
                dialogFragment.show(getSupportFragmentManager(), "dialog");
            } else {
                // A mode of 0 is reported as a general failure; any other mode is reported as a
                // repeated password.
                if (bean.mode == 0) {
                    Tools.toast("设置失败,请重试");
                } else {
                    Tools.toast("密码重复,请重新设置密码");
                }
            }
        });
    }

    public static void start(Context context, int model) {
        Intent starter = new Intent(context, SetPasswdActivity.class);
        starter.putExtra("model", model);
        context.startActivity(starter);
    }

    /**
     * Puts no "model" extra, so initParams falls back to ResetPasswd.
     */
    public static void start(Context context, String smcode) {
        Intent starter = new Intent(context, SetPasswdActivity.class);
        starter.putExtra("smcode", smcode);
        context.startActivity(starter);
    }

}
