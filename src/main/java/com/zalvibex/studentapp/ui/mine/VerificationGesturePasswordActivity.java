/*
 * Checks the user's gesture password and, on success, opens the screen chosen by the "type" intent
 * extra. onCreate binds the views and registers a completion listener on the gesture view. Each
 * completed pattern is wrapped with a fixed prefix and suffix, MD5-hashed, and sent to the server
 * through verificationGesturePassword. A failed check shows the server's message and clears the
 * pattern for another try. A success forwards to the next screen and closes this one.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.tools.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 验证手势密码
 */
public class VerificationGesturePasswordActivity extends BaseActivity {
    private static final String TAG = "VerificationGesturePasswordActivity";

    @BindView(R.id.gestureView)
    GesturePassWordView gestureView;
    @BindView(R.id.tvTips)
    TextView tvTips;


    /**
     * These three values are the accepted contents of the "type" extra, and onSuccess uses them to
     * pick the next activity.
     */
    public static final String MODIFY_MOBILE = "modify.mobile";
    public static final String MODIFY_PWD = "modify.pwd";
    public static final String ID_CARD = "id.card";
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_gesture_password);
        ButterKnife.bind(this);
        // type must be non-null, because switching on a null String in onSuccess throws
        // NullPointerException.
        type = getIntent().getStringExtra("type");
        //手势密码监听
        gestureView.setOnCompleteListener(password ->
                {
                    // The server only sees the hash of the wrapped pattern: a pattern string p is
                    // hashed as "YKY#" + p + "#YKY".
                    String pwd = MD5Utils.getMD5String("YKY#" + password + "#YKY");
                    verificationGesturePassword(pwd);
                }
        );
        initAppTitleBar();
    }


    /**
     * 验证手势密码
     *
     * @param pwd
     */
    public void verificationGesturePassword(String pwd) {
        Api.getInstance().verificationGesturePassword(pwd, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "验证中");
            }

            @Override
            public void onSuccess(String message, String response) {
                dismissWaitingDialog();
                // A type matching none of the cases starts nothing, but the activity still
                // finishes below.
                switch (type) {
                    case MODIFY_MOBILE:
                        startActivity(new Intent(mContext, ModifyMobileActivity.class).putExtra("type", "modify"));
                        break;
                    case MODIFY_PWD:
                        startActivity(new Intent(mContext, SettingPayPasswordActivity.class));
                        break;
                    case ID_CARD:
                        startActivity(new Intent(mContext, RealNameAuthActivity.class));
                        break;
                }
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                tvTips.setText(message);
                // Clears the drawn pattern so the user can draw again right away, with the
                // server's message left in tvTips.
                gestureView.clearPassword();
            }

            @Override
            public Type getType() {
                // Tells the callback to parse the reply as a BaseApiEntity wrapping a String; the
                // anonymous TypeToken subclass keeps the generic argument available at runtime.
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }


}
