/*
 * A generic confirm dialog built on the dialog_custom layout, full width and centered, that the
 * user cannot cancel after construction. Three showDialog overloads fill the title, content and up
 * to two buttons; an empty title or button text hides that part. Left and right clicks go to the
 * listener from the latest showDialog without closing the dialog, while the close area closes it
 * without telling the listener. Setters restyle the buttons and work once the views are bound,
 * which happens in the constructor.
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
import android.view.ViewGroup;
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

public class PayConfirmDialog extends Dialog {

    //标题
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    //关闭按钮
    @BindView(R.id.btnClose)
    Button btnClose;
    //关闭视图
    @BindView(R.id.llClose)
    LinearLayout llClose;
    //内容
    @BindView(R.id.tvContent)
    TextView tvContent;
    //左边按钮
    @BindView(R.id.btnLeft)
    TextView btnLeft;
    //右边按钮
    @BindView(R.id.btnRight)
    TextView btnRight;
    //标题背景
    @BindView(R.id.ffTitle)
    FrameLayout ffTitle;
    //上下文
    private Context mContext;
    //回调
    private CustomDialogListener listener;

    private String mMoney = "";

    public PayConfirmDialog(Context context) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the size comes from the window attributes set below rather
        // than from the layout root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);
        Window window = getWindow();
        // Window attributes are changed after setContentView so that full width and centering
        // apply to the window already created.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    //显示弹框
    public void showDialog(String title, String content, String btnLeftText, String btnRightText, boolean isClose, boolean isCancelable, CustomDialogListener listener) {
        /**
         * 初始数据
         */
        if (TextUtils.isEmpty(title)){
            // Only this overload sets the close area and cancelability; the other two hide
            // btnClose and keep whatever cancelability was last set, false right after
            // construction.
            ffTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
            ffTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(btnLeftText)){
            btnLeft.setVisibility(View.GONE);
        }else {
            btnLeft.setText(btnLeftText);
            btnLeft.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(btnRightText)){
            btnRight.setVisibility(View.GONE);
        }else {
            btnRight.setText(btnRightText);
            btnRight.setVisibility(View.VISIBLE);
        }

        // The close area's click only dismisses, so turning it on gives a way out that reports
        // nothing to the listener.
        if (isClose){
            llClose.setVisibility(View.VISIBLE);
        }else {
            llClose.setVisibility(View.GONE);
        }

        tvContent.setText(content);

        this.listener = listener;
        // Cancelability set here stays in place for later calls of the other overloads.
        setCancelable(isCancelable);
        show();
    }

    //显示弹框
    public void showDialog(String title, String content, String btnLeftText, String btnRightText, CustomDialogListener listener) {
        /**
         * 初始数据
         */
        if (TextUtils.isEmpty(title)){
            ffTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
            ffTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(btnLeftText)){
            btnLeft.setVisibility(View.GONE);
        }else {
            btnLeft.setText(btnLeftText);
            btnLeft.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(btnRightText)){
            btnRight.setVisibility(View.GONE);
        }else {
            btnRight.setText(btnRightText);
            btnRight.setVisibility(View.VISIBLE);
        }

        tvContent.setText(content);

        // Only btnClose is hidden here; llClose keeps the visibility left by any earlier call of
        // the first overload.
        btnClose.setVisibility(View.GONE);
        this.listener = listener;
        show();
    }

    //显示弹框
    public void showDialog(String title, SpannableStringBuilder content, String btnLeftText, String btnRightText, CustomDialogListener listener) {
        /**
         * 初始数据
         */
        if (TextUtils.isEmpty(title)){
            ffTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
            ffTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(btnLeftText)){
            btnLeft.setVisibility(View.GONE);
        }else {
            btnLeft.setText(btnLeftText);
            btnLeft.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(btnRightText)){
            btnRight.setVisibility(View.GONE);
        }else {
            btnRight.setText(btnRightText);
            btnRight.setVisibility(View.VISIBLE);
        }

        tvContent.setText(content);
        // LinkMovementMethod lets ClickableSpans inside the content react to taps, and it stays on
        // tvContent for later plain-text calls.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//(只对文字设置，就是只对一端TextView设置)
        // The highlight colour has zero alpha, so a tapped span shows no highlight.
        tvContent.setHighlightColor(Color.parseColor("#00ffffff")); //背景色

        btnClose.setVisibility(View.GONE);
        this.listener = listener;
        show();
    }

    //接口
    public interface CustomDialogListener {
        //左边
        void onBtnLeft();
        //右边
        void onBtnRight();
    }

    @OnClick({R.id.btnLeft, R.id.btnRight, R.id.llClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                // The dialog stays open after a button tap; closing it is left to the listener.
                listener.onBtnLeft();
                break;
            case R.id.btnRight:
                listener.onBtnRight();
                break;
            case R.id.llClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    //设置左边按钮背景颜色
    public void setBtnLeftBackgroundResource(int resId){
        btnLeft.setBackgroundResource(resId);
    }

    //设置右边文字颜色
    public void setBtnRightTextColor(int btnRightText){
        // Takes a colour value, not a resource id, unlike the background setters.
        btnRight.setTextColor(btnRightText);
    }

    //设置有边按钮颜色
    public void setBtnRightBackgroundResource(int resId){
        btnRight.setBackgroundResource(resId);
    }

    //设置左边文字颜色
    public void setBtnLeftTextColor(int btnLeftText){
        btnLeft.setTextColor(btnLeftText);
    }
}
