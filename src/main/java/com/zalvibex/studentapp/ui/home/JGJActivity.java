/*
 * Presents a login form with account, password and captcha fields plus two web views, which
 * ButterKnife binds to the fields once the content view is set. A tap on the image clears the
 * captcha field and a tap on the agreement text toggles the checkbox. The button requires all
 * three fields to be filled, then the agreement to be ticked, and toasts the first rule that
 * fails.
 */
package com.zalvibex.studentapp.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;

/**
 * 账号、密码、验证码的登录表单，下方两个网页视图；只剩 JGJActivity_ViewBinding，按它补齐（没有页面打开它）。
 * 登录前须填写完整并勾选协议。
 */
@SuppressLint("NonConstantResourceId")
public class JGJActivity extends BaseActivity {
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_pass)
    EditText edtPass;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.form)
    LinearLayout mForm;
    @BindView(R.id.webview)
    WebView mJgjWebView;
    @BindView(R.id.webview2)
    WebView mYkyWebView;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.ch_box_login_agreement)
    AppCompatCheckBox chBoxLoginAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jgj);
        // ButterKnife looks up the annotated ids in the layout set just above, so this call must
        // come after setContentView or it finds no views.
        ButterKnife.bind(this);
        initAppTitleBar();
    }

    @OnClick({R.id.img, R.id.tv_user_agreement, R.id.btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                edtCode.setText("");
                break;
            case R.id.tv_user_agreement:
                // The agreement text is a second tap target for the checkbox and flips its current
                // state.
                chBoxLoginAgreement.setChecked(!chBoxLoginAgreement.isChecked());
                break;
            case R.id.btn:
                if (TextUtils.isEmpty(edtName.getText()) || TextUtils.isEmpty(edtPass.getText())
                        || TextUtils.isEmpty(edtCode.getText())) {
                    showToast("请填写账号、密码和验证码");
                } else if (!chBoxLoginAgreement.isChecked()) {
                    showToast("请先阅读并同意用户协议");
                }
                break;
        }
    }
}
