/*
 * Shows the person who invited the user, with their avatar, name and a masked mobile number, and
 * closes when the single OK button is tapped. BaseDialog supplies a full-width, wrap-height,
 * centred window, and ButterKnife then binds the views from this dialog's own window.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbelix.student.entity.InviterDataBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.tools.GlideImageLoader;

public class BindInviteeInfoDialog extends BaseDialog {

    @BindView(R.id.imgInviteeHeader)
    ImageView imgInviteeHeader;
    @BindView(R.id.tvInviteeMobile)
    TextView tvInviteeMobile;
    @BindView(R.id.tvInviteeName)
    TextView tvInviteeName;
    private Context context;

    public BindInviteeInfoDialog(Context context) {
        super(context, MATCH_PARENT, WRAP_CONTENT, R.layout.dialog_bind_info_invitee, R.style.DialogStyle2, Gravity.CENTER);
        setCancelable(true);
        ButterKnife.bind(this);
        initView(context);
    }

    public BindInviteeInfoDialog(Context context, boolean canceledOnTouchOutSide) {
        super(context, MATCH_PARENT, WRAP_CONTENT, R.layout.dialog_bind_info_invitee, R.style.DialogStyle2, Gravity.CENTER);
        setCancelable(true);
        ButterKnife.bind(this);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
    }


    public void show(InviterDataBean bean) {

        /**
         * 处理邀请人手机号
         */
        String s1 = bean.getMobile().substring(0, 3);
        // The mask keeps the first three and last four characters, so "12345678901" becomes
        // "123****8901". A null mobile, or one shorter than four characters, makes this line
        // throw.
        String s = s1 + "****" + (bean.getMobile().substring(bean.getMobile().length() - 4, bean.getMobile().length()));

        GlideImageLoader loader = new GlideImageLoader();
        // The avatar is loaded with the context saved by initView.
        loader.createImageViewToHeader(context, bean.getPhoto(), imgInviteeHeader);
        tvInviteeName.setText(bean.getUserName());
        tvInviteeMobile.setText(s);

        // This calls BaseDialog.show, which prints rather than throws any display error.
        super.show();
    }

    @OnClick({R.id.btnOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                dismiss();
                break;
        }
    }
}
