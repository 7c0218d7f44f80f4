/*
 * Centered, general-purpose message dialog with an optional title, two optional buttons and an
 * optional close area. Each showDialog overload fills the title, message and button labels, hiding
 * any part whose text is empty. It then stores the listener and shows the dialog. Left and right
 * taps go only to that listener and do not dismiss, while the close area dismisses. The window
 * starts non-cancelable, and only the seven-argument overload changes that.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;

public class MyCustomDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llClose)
    LinearLayout llClose;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnLeft)
    TextView btnLeft;
    @BindView(R.id.btnRight)
    TextView btnRight;
    @BindView(R.id.ffTitle)
    FrameLayout ffTitle;
    @BindView(R.id.v_line)
    View vLine;


    private String mMoney = "";

    private CustomDialogListener listener;

    public MyCustomDialog(Context context) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom, null);
        setContentView(v);
        ButterKnife.bind(this, v);
        // Back presses and outside taps do not close the dialog unless the seven-argument
        // showDialog passes cancelAble as true.
        setCancelable(false);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }


    /**
     * isClose toggles llClose, the area that dismisses. cancelAble stays in force for later
     * showings too, since the other overloads never reset it. btnClose is left as it was.
     */
    public void showDialog(String title, String content, String leftBtn, String rightBtn, boolean isClose, boolean cancelAble, CustomDialogListener listener) {
        if(TextUtils.isEmpty(title)){
            ffTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setText(title);
            ffTitle.setVisibility(View.VISIBLE);
        }
        // vLine is reset to visible first and hidden when either button is missing, so it shows
        // only with both buttons. For example, leftBtn "OK" with a null rightBtn hides both
        // btnRight and vLine.
        vLine.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(leftBtn)) {
            btnLeft.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnLeft.setText(leftBtn);
            btnLeft.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(rightBtn)) {
            btnRight.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnRight.setText(rightBtn);
            btnRight.setVisibility(View.VISIBLE);
        }

        if (isClose) {
            llClose.setVisibility(View.VISIBLE);
        } else {
            llClose.setVisibility(View.GONE);
        }
        tvContent.setText(content);

        this.listener = listener;
        setCancelable(cancelAble);
        show();

    }

    /**
     * Leaves llClose and cancelability as earlier calls set them, and hides btnClose.
     */
    public void showDialog(String title, String content, String leftBtn, String rightBtn, CustomDialogListener listener) {
        if(TextUtils.isEmpty(title)){
            ffTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setText(title);
            ffTitle.setVisibility(View.VISIBLE);
        }
        vLine.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(leftBtn)) {
            btnLeft.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnLeft.setText(leftBtn);
            btnLeft.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(rightBtn)) {
            btnRight.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnRight.setText(rightBtn);
            btnRight.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        btnClose.setVisibility(View.GONE);

        this.listener = listener;
        show();

    }
    /**
     * Same steps as the String overload, but the spans in content are kept.
     */
    public void showDialog(String title, SpannableStringBuilder content, String leftBtn, String rightBtn, CustomDialogListener listener) {
        if(TextUtils.isEmpty(title)){
            ffTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setText(title);
            ffTitle.setVisibility(View.VISIBLE);
        }
        vLine.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(leftBtn)) {
            btnLeft.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnLeft.setText(leftBtn);
            btnLeft.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(rightBtn)) {
            btnRight.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnRight.setText(rightBtn);
            btnRight.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        // LinkMovementMethod makes clickable spans in the message respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        //更改默认点击事件背景颜色,设置为透明
        tvContent.setHighlightColor(Color.parseColor("#00ffffff"));
        btnClose.setVisibility(View.GONE);

        this.listener = listener;
        show();

    }

    /**
     * These style setters act on the bound views at once and carry over to later showDialog calls,
     * which never reset colors or backgrounds.
     */
    public void setBtnLeftBackgroundResource(int resId) {
        btnLeft.setBackgroundResource(resId);
    }

    public void setBtnRightTextColor(int color) {
        btnRight.setTextColor(color);
    }

    public void setBtnRightBackgroundResource(int resId) {
        btnRight.setBackgroundResource(resId);
    }

    public void setBtnLeftTextColor(int color) {
        btnLeft.setTextColor(color);
    }

    /**
     * Left and right taps only invoke the listener from the latest showDialog call; the dialog
     * stays open unless that listener dismisses it.
     */
    @OnClick({R.id.llClose, R.id.btnLeft, R.id.btnRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llClose:
               dismiss();
                break;
            case R.id.btnLeft:
                listener.onBtnLeft();
                break;
            case R.id.btnRight:
                listener.onBtnRight();
                break;
            default:
                break;
        }
    }


    /**
     * Callbacks for the two action buttons, supplied with each showDialog call.
     */
    public interface CustomDialogListener {
        void onBtnLeft();

        void onBtnRight();
    }

}
