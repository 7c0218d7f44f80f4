/*
 * Handles the second step of setting a gesture password. The pattern drawn here is compared with
 * the one passed in the PASSWORD extra, and a match is hashed and sent to the server as a
 * user-info key/value pair. A mismatch shows a red hint and clears the view so the user can draw
 * again. After a successful save the screen closes. If the local user.gesture.pwd flag was not yet
 * set, it also closes the running SettingGesturePasswordActivity, then sets the flag to true.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.MD5Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：确认 设置手势密码
 */
public class ConfirmGesturePasswordActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller passes the first drawn pattern.
     */
    public final static String PASSWORD = "password";
    @BindView(R.id.gestureView)
    GesturePassWordView gestureView;
    @BindView(R.id.tvTips)
    TextView tvTips;
    private String pwdStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_gesture_password);
        ButterKnife.bind(this);
        initAppTitleBar();
        // Reads the first pattern, which the listener below compares against.
        pwdStr = getIntent().getStringExtra(PASSWORD);
        if (TextUtils.isEmpty(pwdStr)) {
            finish();
        }
        gestureView.setOnCompleteListener(password -> {
            // The match is plain string equality between the two drawings.
            if (!pwdStr.equals(password)) {
                tvTips.setText("与上次绘制不一致，请重新操作");
                tvTips.setTextColor(getResources().getColor(R.color.color_ff5b5b));
                gestureView.clearPassword();
            } else {
                //MD5代替手势密码
                saveGesturePassword(MD5Utils.getMD5String("YKY#"+password+"#YKY"));
            }
        });

    }

    //存储用户手势密码
    private void saveGesturePassword(String pwd){
        // The listener passes only the MD5 of the pattern wrapped in fixed markers to this method,
        // and the server stores it under the key GesturePwd.
        Map<String,Object> params=new HashMap<>();
        params.put("Key", "GesturePwd");
        params.put("Value", pwd);
        Api.getInstance().saveUserInfo(params, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext,"输入正确，正在保存");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                // The flag is read before it is set to true below, so the setting screen is closed
                // only on the first save; when an existing gesture password is replaced, that
                // screen is left alone.
                if(!(boolean)AppConfig.getInstance().getData("user.gesture.pwd",false) && SettingGesturePasswordActivity.getInstance() != null) {
                    SettingGesturePasswordActivity.getInstance().finish();
                }
                AppConfig.getInstance().saveData("user.gesture.pwd",true);
                finish();
            }

            @Override
            public void onFailed(String error) {
                dismissWaitingDialog();
                // On failure the drawing is cleared and the activity stays open, so the user can
                // draw again.
                gestureView.clearPassword();
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }
}
