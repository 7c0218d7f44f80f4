/*
 * Shows a press-to-talk recording popup above an anchor view and turns a finished recording into a
 * sound message. show places the popup and then calls start, which resets the normal look, begins
 * recording and hands sbRadio a listener that, given a cancel flag, stops RecorderAudio and stores
 * the returned file path. stop dismisses the popup and stops sbRadio; a message is built only when
 * not cancelled, a path was stored and sbRadio.soundLong reaches 1000. changeStatus switches the
 * label, close icon and bar colour between the send look and the cancel look.
 */
package com.zalvibex.message.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalvibex.message.R;
import com.zalvibex.message.databinding.DialogSendAudioBinding;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.RecorderAudio;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.models.Message;

public class AudioPopup extends PopupWindow {
    public Result<Boolean> result;
    private DialogSendAudioBinding bind;
    private Context mContext;
    private int mHeight;
    private String soundFile;


    public AudioPopup(Context context) {
        mContext = context;
        bind = DialogSendAudioBinding.inflate(LayoutInflater.from(context));
        setContentView(bind.getRoot());

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bind.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measured height, used to place the popup above the anchor view
        mHeight = bind.getRoot().getMeasuredHeight();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        changeStatus(false);
    }

    /**
     * true selects the cancel look and false the normal send look; it only restyles views and can
     * be called any number of times.
     */
    public void changeStatus(boolean cancel) {
        if (cancel) {
            bind.tvLabel.setText("松开取消");
            bind.ivClose.setImageResource(R.mipmap.icon_audio_popup_white_close);
            bind.ivClose.setBackgroundResource(R.drawable.bg_oval_fb6060);
            bind.sbRadio.setBackground(Color.parseColor("#FB6060"));
        } else {
            bind.tvLabel.setText("松手发送  上滑取消");
            bind.ivClose.setImageResource(R.mipmap.icon_audio_popup_gray_close);
            bind.ivClose.setBackgroundResource(R.drawable.bg_oval_e9e9e9);
            bind.sbRadio.setBackground(Color.parseColor("#3D88F9"));
        }
    }

    void start() {
        changeStatus(false);
        // Clearing the path first means that a stop arriving before the listener has stored a new
        // path yields no message instead of an older recording.
        soundFile = null;
        RecorderAudio.startRecord();
        bind.sbRadio.start(cancel -> soundFile = RecorderAudio.stopRecord(cancel));
    }

    public Message stop(boolean cancel) {
        dismiss();
        bind.sbRadio.stop(cancel);
        // For example, a soundLong of 800 fails the 1000 threshold and null is returned even with
        // a file, while 1500 with cancel false and a non-empty path builds the message. The path
        // is then cleared so the same file is not turned into a second message.
        if (!cancel && !TextUtils.isEmpty(soundFile) && bind.sbRadio.soundLong >= 1000) {
            Message msg = MessageApi.generateSoundMsg(soundFile, bind.sbRadio.soundLong);
            soundFile = null;
            return msg;
        }
        return null;
    }

    public void show(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A y offset of minus the measured height lifts the popup from below the anchor so that it
        // sits over it; recording starts only after the popup is shown.
        showAsDropDown(view, 0, -mHeight, Gravity.CENTER);
        start();
    }
}
