/*
 * Shows the first cancellation screen: a line naming the bound mobile number, and a confirm button
 * that opens a reason dialog. Picking a reason closes the dialog, starts UnRegisterAccountActivity
 * with the reason as the cause extra, and finishes this screen.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.dialog.SelectUnRegisterReasonDialog;
import com.zalvibex.studentapp.utils.SpannableStringUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

/**
 * 注销账号提示
 */
public class UnRegisterAccountTipsActivity extends BaseActivity {
    @BindView(R.id.tvMobile)
    TextView tvMobile;

    private SelectUnRegisterReasonDialog mSelectUnRegisterReasonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unregister_account_tips);
        ButterKnife.bind(this);
        initAppTitleBar();

        // The stored number is passed through GetSystemInfoUtils.getMobile before display, with an
        // empty string as the fallback when none is stored.
        String mMobileNum = GetSystemInfoUtils.getMobile(AppConfig.getInstance().getData("mobile_number", ""));

        // Only the number span is underlined and coloured; the text before and after it stays
        // plain.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("你正在申请手机号（", mContext)
                .append(mMobileNum)
                .setUnderline(true)
                .setForegroundColor(getResources().getColor(R.color.color_fb6060))
                .append("）注销账号").create();
        tvMobile.setText(builder);
        // LinkMovementMethod lets spans in the text react to touch, and a highlight colour with
        // alpha 00 keeps a tap from tinting the text.
        tvMobile.setMovementMethod(LinkMovementMethod.getInstance());
        tvMobile.setHighlightColor(Color.parseColor("#00ffffff"));
    }

    @OnClick({R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // The dialog and its listener are built on the first tap and reused on later taps.
                if (mSelectUnRegisterReasonDialog == null) {
                    mSelectUnRegisterReasonDialog = new SelectUnRegisterReasonDialog(mContext);
                    mSelectUnRegisterReasonDialog.setReasonListener(reason -> {
                        mSelectUnRegisterReasonDialog.dismiss();
                        startActivity(new Intent(mContext, UnRegisterAccountActivity.class)
                                .putExtra("cause", reason));
                        // Finishing here means that going back from the SMS step does not land on
                        // this screen again.
                        finish();
                    });
                }
                mSelectUnRegisterReasonDialog.show();
                break;
            default:
                break;
        }
    }

}
