/*
 * A bottom-sheet settings panel for the answer sheet, with three font-size choices, a seek bar
 * tied to them, and three switches for moving to the next question, showing skills on wrong
 * answers, and sound. Tapping a font choice calls the listener and then setFonts, which marks one
 * choice as selected and snaps the seek bar to 0, 50 or 100. Releasing the seek bar maps its
 * position back to a choice through performClick. Switch changes go to the listener, and the skill
 * switch is gated on VIP status read from AppConfig. The listener is optional, and every callback
 * is skipped while it is null.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.tools.config.AppConfig;

/**
 * 答题卡设置dialog
 *
 */
public class QuestionSheetSettingDialog extends Dialog {
    private Context mContext;
    private View top_line;
    private TextView normal_textview_textview;
    private TextView large_textview;
    private TextView most_large_textview;
    private SwitchCompat answerNextQuestionSwitchcompat;
    private SwitchCompat answerErrorShowSkillSwitchcompat;
    private SwitchCompat answerSoundSwitchcompat;

    /**
     * 标准
     */
    public static final int NORMAL_TEXT = 1;
    /**
     * 大
     */
    public static final int LARGE_TEXT = 2;
    /**
     * 超大
     */
    public static final int MOST_LARGE_TEXT = 3;

    /**
     * Set through setQuestionSheetSettingDialogListener; while it is null, taps and seek-bar
     * releases still update the views but notify no one.
     */
    private QuestionSheetSettingDialogListener listener;

    private SeekBar seekBar;


    public QuestionSheetSettingDialog(Context context) {
        super(context, R.style.Question_Seting_BottomDialog);
        this.mContext = context;
        // Field initializers run right after super(), so the listener fields below are already set
        // when initView attaches them.
        initView();
    }

    private void initView() {
        LinearLayout item = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_questionsheet_setting_layout, null);
        normal_textview_textview = (TextView) item.findViewById(R.id.normal_textview_textview);
        top_line = item.findViewById(R.id.top_line);
        top_line.setOnClickListener(onClickListener);
        normal_textview_textview.setOnClickListener(onClickListener);
        large_textview = (TextView) item.findViewById(R.id.large_textview);
        large_textview.setOnClickListener(onClickListener);
        most_large_textview = (TextView) item.findViewById(R.id.most_large_textview);
        most_large_textview.setOnClickListener(onClickListener);
        answerNextQuestionSwitchcompat = item.findViewById(R.id.answer_next_question_switchcompat);
        answerErrorShowSkillSwitchcompat = item.findViewById(R.id.answer_error_show_skill_switchcompat);
        answerSoundSwitchcompat = item.findViewById(R.id.answer_sound_switchcompat);
        answerNextQuestionSwitchcompat.setOnCheckedChangeListener(onCheckedChangeListener);
        answerErrorShowSkillSwitchcompat.setOnCheckedChangeListener(onCheckedChangeListener);
        answerSoundSwitchcompat.setOnCheckedChangeListener(onCheckedChangeListener);
        setContentView(item);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        lp.width = displayMetrics.widthPixels;
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the measured height is the
        // layout's natural height, and that becomes the window height; the width is the full
        // screen width.
        item.measure(0, 0);
        lp.height = item.getMeasuredHeight();
        dialogWindow.setAttributes(lp);
        seekBar = (SeekBar) item.findViewById(R.id.Back_progress);
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.normal_textview_textview:
                    if (null != listener) {
                        listener.onClickNormalText(QuestionSheetSettingDialog.this, v);
                    }

                    // This runs after the listener call, so the listener sees the previous
                    // selection state before the seek bar snaps.
                    setFonts(QuestionSheetSettingDialog.NORMAL_TEXT);

                    break;
                case R.id.large_textview:
                    if (null != listener) {
                        listener.onClickLargeText(QuestionSheetSettingDialog.this, v);
                    }

                    setFonts(QuestionSheetSettingDialog.LARGE_TEXT);

                    break;
                case R.id.most_large_textview:
                    if (null != listener) {
                        listener.onClickMostLargeText(QuestionSheetSettingDialog.this, v);
                    }

                    setFonts(QuestionSheetSettingDialog.MOST_LARGE_TEXT);

                    break;
                // A tap on top_line closes the panel.
                case R.id.top_line:
                    QuestionSheetSettingDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    //调节进度条监听事件
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Only the release position matters: below 25 picks normal, 25 to 74 picks large, and
            // 75 or more picks the largest. For example, releasing at 60 clicks large_textview,
            // whose handler calls setFonts and snaps the bar to 50.
            int progress = seekBar.getProgress();
            if (progress < 25) {
                // performClick goes through onClickListener, so the listener is notified exactly
                // as for a direct tap.
                normal_textview_textview.performClick();
            } else if (progress >= 25 && progress < 75) {
                large_textview.performClick();
            } else {
                most_large_textview.performClick();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Left empty, so dragging alone changes nothing; the setProgress calls in setFonts also
        // land here without effect and cannot loop back into a click.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }
    };

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (buttonView == answerNextQuestionSwitchcompat) {
                if (null != listener) {
                    listener.onAnswerNextQuestionCheckedChanged(QuestionSheetSettingDialog.this, buttonView, isChecked);
                }
            } else if (buttonView == answerErrorShowSkillSwitchcompat) {
                if (null != listener) {

                    // Without VIP, the pay prompt is shown, the switch is turned back off, and the
                    // skill callback is not sent.
                    if (!isOpenVip()) {
                        listener.onShowVipPay();
                        answerErrorShowSkillSwitchcompat.setChecked(false);
                        return;
                    }
                    listener.onAnswerErrorShowSkillCheckedChanged(QuestionSheetSettingDialog.this, buttonView, isChecked);
                }
            } else if (buttonView == answerSoundSwitchcompat) {
                if (null != listener) {
                    listener.onAnswerSoundSwitchcompatCheckedChanged(QuestionSheetSettingDialog.this, buttonView, isChecked);
                }
            }


        }
    };


    /**
     * setChecked notifies onCheckedChangeListener whenever the state actually changes, so these
     * setters also reach the listener, and turning the skill switch on without VIP is reverted
     * just as for a tap.
     */
    public void setAnswerNextQuestion(boolean isChecked) {
        answerNextQuestionSwitchcompat.setChecked(isChecked);
    }

    public void AnswerErrorShowSkill(boolean isChecked) {
        answerErrorShowSkillSwitchcompat.setChecked(isChecked);
    }

    public void AnswerSoundSwitchcompat(boolean isChecked) {
        answerSoundSwitchcompat.setChecked(isChecked);
    }

    /**
     * set fonts
     *
     * @param type
     */
    public void setFonts(int type) {
        // Values other than the three constants leave the selection and the seek bar unchanged.
        // Positions 0, 50 and 100 fall in the same bands that onStopTrackingTouch uses, so a
        // snapped bar maps back to the same choice.
        if (NORMAL_TEXT == type) {
            normal_textview_textview.setSelected(true);
            large_textview.setSelected(false);
            most_large_textview.setSelected(false);

            seekBar.setProgress(0);
        } else if (LARGE_TEXT == type) {
            normal_textview_textview.setSelected(false);
            large_textview.setSelected(true);
            most_large_textview.setSelected(false);

            seekBar.setProgress(50);
        } else if (MOST_LARGE_TEXT == type) {
            normal_textview_textview.setSelected(false);
            large_textview.setSelected(false);
            most_large_textview.setSelected(true);

            seekBar.setProgress(100);
        }
    }


    public void setQuestionSheetSettingDialogListener(QuestionSheetSettingDialogListener listener) {
        this.listener = listener;
    }


    public interface QuestionSheetSettingDialogListener {
        /**
         * Each font callback receives this dialog and the text view that was clicked; after a
         * seek-bar release, that is the text view matching the band.
         */
        void onClickNormalText(Dialog dialog, View view);

        void onClickLargeText(Dialog dialog, View view);

        void onClickMostLargeText(Dialog dialog, View view);

        void onAnswerNextQuestionCheckedChanged(Dialog dialog, CompoundButton buttonView, boolean isChecked);

        void onAnswerErrorShowSkillCheckedChanged(Dialog dialog, CompoundButton buttonView, boolean isChecked);

        void onAnswerSoundSwitchcompatCheckedChanged(Dialog dialog, CompoundButton buttonView, boolean isChecked);

        /**
         * Called when the skill switch is flipped either way while the user has no VIP.
         */
        void onShowVipPay();

    }

    public boolean isOpenVip() {
        // Reads a JSON string stored under this key; missing or empty data counts as no VIP.
        String vipOpenInfoBean = AppConfig.getInstance().getData("user.vip.open.info", "");
        if (TextUtils.isEmpty(vipOpenInfoBean)) {
            return false;
        }
        // The JSON is parsed into VipOpenInfoBean with Gson on every call, and malformed JSON
        // makes fromJson throw instead of returning false.
        boolean openVip = new Gson().fromJson(vipOpenInfoBean, VipOpenInfoBean.class).isOpenVip();
        return openVip;
    }

}
