/*
 * Shows a question's answering tip, with its comma-separated keywords coloured red, plus a picture
 * and an optional sound button. BaseDialog receives the layout, style, size and gravity, and
 * ButterKnife then binds the views. Callers set a listener, fill the content with setData and
 * setImage, then show the dialog. Clicks on the sound and continue buttons go to the listener, if
 * one is set, along with this dialog.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.widget.tools.GlideImageLoader;

public class AnswerSkillDialog extends BaseDialog {

    private AnswerSkillDialogListener answerSkillDialogListener;
    @BindView(R.id.tvSkill)
    TextView tvSkill;
    @BindView(R.id.tvSkillKey)
    TextView tvSkillKey;
    @BindView(R.id.skill_image)
    ImageView imageView;
    @BindView(R.id.answer_skill_sound_btn)
    LinearLayout answer_skill_sound_btn;
    private Context mContext;

    /**
     * Width matches the parent and height wraps the content. The constructor that takes cancelable
     * instead fills the screen in both directions.
     */
    public AnswerSkillDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_test_tips, R.style.DialogStyle2, Gravity.CENTER);
        this.setCancelable(true);
        // Binding comes after the super call, which is given the layout these views belong to.
        ButterKnife.bind(this);
        initView(context);
    }

    public AnswerSkillDialog(Context context, boolean cancelable) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.dialog_test_tips, R.style.DialogStyle2, Gravity.CENTER);
        this.setCancelable(cancelable);
        ButterKnife.bind(this);
        initView(context);
    }

    public void setImage(String path) {
        // A new loader is made on each call, and it draws into imageView using the context kept by
        // initView.
        GlideImageLoader imageLoader = new GlideImageLoader();
        imageLoader.displayImage(mContext, path, imageView);
    }

    public void setAnswerSkillDialogListener(AnswerSkillDialogListener answerSkillDialogListener) {
        this.answerSkillDialogListener = answerSkillDialogListener;
    }

    private void initView(Context context) {
        mContext = context;
    }


    @OnClick({R.id.answer_skill_sound_btn,
            R.id.continue_answer_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.answer_skill_sound_btn:
                // With no listener set, both buttons do nothing.
                if (answerSkillDialogListener != null) {
                    answerSkillDialogListener.onClickAnswerSkillSound(this, view);
                }
                break;
            case R.id.continue_answer_btn:
                if (answerSkillDialogListener != null) {
                    answerSkillDialogListener.onClickContinueAnswer(this, view);
                }
                break;
        }
    }


    /**
     * 显示问题话术详情
     *
     * @param question
     */

    public void setData(Question question) {
        // The sound button is shown or hidden on every call, so a reused dialog follows the
        // current question.
        answer_skill_sound_btn.setVisibility(TextUtils.isEmpty(question.VipVoice) ? View.GONE : View.VISIBLE);
        // Without keywords, the tip is shown plain with two leading spaces, and the keyword line
        // is hidden.
        if (TextUtils.isEmpty(question.SkillKey)) {
            tvSkill.setText("  " + question.Skill);
            tvSkillKey.setVisibility(View.GONE);
            return;
        }
        tvSkillKey.setVisibility(View.VISIBLE);

        tvSkillKey.setText("关键字：" + question.SkillKey);
        // The full keyword string is shown above, and each part is then highlighted inside the
        // tip.
        initVIPTitle(question.Skill, question.SkillKey);
    }


    /**
     * 高亮技巧文本
     *
     * @param content
     */
    private void initVIPTitle(String content, String titleHighlightStr) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(content);
        // Content "say hello first" with keys "hello,first" gives red spans over [4,9) and
        // [10,15). Only the first match of each key is coloured.
        String[] str = titleHighlightStr.split(",");
        for (String s : str) {
            try {
                // A key that is not in the content gives -1, so setSpan throws. The catch below
                // skips that key and keeps going with the rest.
                int startIndex = content.indexOf(s);
                int endIndex = startIndex + s.length();
                // Opaque red in ARGB form.
                ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF0000);
                spannableString.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvSkill.setText(spannableString);
    }

    //测试监听接口
    public interface AnswerSkillDialogListener {

        /**
         * Both callbacks receive this dialog and the clicked view.
         */
        void onClickContinueAnswer(Dialog dialog, View view);

        void onClickAnswerSkillSound(Dialog dialog, View view);
    }

}
