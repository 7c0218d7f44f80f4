/*
 * Full-screen popup that presents the privacy notice before first use. The constructor inflates
 * and binds the layout, then fills two text views. One of them holds tappable links to the service
 * agreement and privacy policy pages, opened in BrowserActivity. The two buttons only report the
 * choice to the PrivacyPolicyPopupListener, and dismissing the popup is left to that listener.
 */
package com.zalvibex.studentapp.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.SpannableStringUtils;

public class PrivacyPolicyPopupWindow extends PopupWindow {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.user_answer_tv)
    TextView user_answer_tv;

    /**
     * Receives the button choices. It must be non-null, since clicks call it directly.
     */
    private PrivacyPolicyPopupListener mListener;

    /**
     * Kept for building styled text and for starting BrowserActivity from the link spans.
     */
    private Context context;
    public PrivacyPolicyPopupWindow(Context context,
                                    PrivacyPolicyPopupListener listener) {
        super(context);
        this.context = context;
        mListener = listener;

        View view = LinearLayout.inflate(context, R.layout.popupwindow_privacy_policy, null);
        setContentView(view);
        // Binding must come before initAgreement, which writes to tvContent and user_answer_tv.
        ButterKnife.bind(this, view);
        // Matching the parent in both directions makes the popup as large as its host window
        // allows.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable with no color set gives the popup a transparent background.
        setBackgroundDrawable(new ColorDrawable());
        initAgreement();
    }

    /**
     * Builds the intro line and the links line. Each styling call in the chains follows the
     * segment it decorates.
     */
    private void initAgreement() {
        SpannableStringBuilder stringBuilder = SpannableStringUtils
                .getBuilder("欢迎使用", context)
                .append("示例助手")
                .setUnderline(true)
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .append("！为了更好地保护您的权益，在此为您介绍在服务过程中我们将如何规范安全地收集、储存、保护、使用及对外提供您的信息，您有权同意或拒绝，请您充分了解：")
                .create();

        tvContent.setText(stringBuilder);
        // LinkMovementMethod is what lets a TextView pass taps on to ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder = SpannableStringUtils
                .getBuilder("更多详情，敬请查阅", context)
                .append("《服务协议》")
                .setUnderline(true)
                .setForegroundColor(context.getResources().getColor(R.color.color_00b277))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Each link opens BrowserActivity with the page title in the "title" extra
                        // and its address in the "url" extra.
                        context.startActivity(new Intent(context, BrowserActivity.class)
                                .putExtra("title", "用户服务协议")
                                .putExtra("url", "http://file.appvendor.example/h5/10000/user_agreement.html"));
                    }
                })
                .append("和")
                .append("《隐私条款》")
                .setUnderline(true)
                .setForegroundColor(context.getResources().getColor(R.color.color_00b277))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, BrowserActivity.class)
                                .putExtra("title", "隐私政策")
                                .putExtra("url", "http://file.appvendor.example/h5/10000/privacy_policy.html"));
                    }
                })
                .append("如果同意，请点" +
                        "击已阅并同意开始使“示例助手”，我们会全力" +
                        "守护您的个人信息安全。")
                .create();


        user_answer_tv.setText(builder);
        user_answer_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * btn_clear reports a decline through onClear, and btn_submit reports agreement through
     * onAgree.
     */
    @OnClick({R.id.btn_clear, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                mListener.onClear();
                break;
            case R.id.btn_submit:
                mListener.onAgree();
                break;
        }
    }

    /**
     * Shown as a drop-down anchored to the given image view.
     */
    public void show(ImageView imageView) {
        this.showAsDropDown(imageView);
    }


    /**
     * Implemented by the host screen. It is called from the button clicks and must dismiss the
     * popup itself.
     */
    public interface PrivacyPolicyPopupListener {
        /**
         * 不同意
         */
        void onClear();

        /**
         * 同意
         */
        void onAgree();
    }
}
