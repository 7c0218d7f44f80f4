/*
 * Binds incoming text, image and voice messages in one layout holding three content views. setData
 * hides all three, shows the one that matches the content type, and hands it to setText, setImage
 * or setVoice. Each of those wires long-press to the message menu. The burn timer is applied last
 * for every type.
 */
package com.zalvibex.message.viewholder.message;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.ImagePreviewActivity;
import com.zalvibex.message.databinding.LayoutMessageLeftContentBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.view.PlayButton;

import io.openim.android.sdk.models.Message;

public class MessageLeftContentHolder extends MessageBaseHolder {
    public LayoutMessageLeftContentBinding bind;

    public MessageLeftContentHolder(@NonNull LayoutMessageLeftContentBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }


    public void setData(Message message) {
        setHeader(message, true);
        // Resetting all three first matters because holders are recycled; a content type outside
        // the three cases leaves every content view hidden.
        bind.contentText.setVisibility(View.GONE);
        bind.contentImage.setVisibility(View.GONE);
        bind.contentVoice.setVisibility(View.GONE);
        switch (message.getContentType()) {
            case Constant.MsgType.TextMessage: // 文本
                bind.contentText.setVisibility(View.VISIBLE);
                setText(message);
                break;
            case Constant.MsgType.ImageMessage: // 图片
                bind.contentImage.setVisibility(View.VISIBLE);
                setImage(message);
                break;
            case Constant.MsgType.SoundMessage: // 语音
                bind.contentVoice.setVisibility(View.VISIBLE);
                setVoice(message);
                break;
        }
        countDown(bind.countDown, message);
    }

    void setText(Message message) {
        bind.contentText.setText(message.getContent());
        bind.contentText.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
        // Background and text colour are set on every bind, so a recycled view always gets the
        // incoming-bubble style.
        bind.contentText.setBackgroundResource(R.drawable.bg_rectangle_ffffff_ra_6);
        bind.contentText.setTextColor(Color.parseColor("#333333"));
    }

    void setImage(Message message) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bind.contentImage.getLayoutParams();
        params.width = message.getPictureElem().getSourcePicture().getWidth();
        params.height = message.getPictureElem().getSourcePicture().getHeight();
        // Images wider than 130dp are scaled down with the aspect ratio kept. With density 3 the
        // cap is 390 px, so a 1170x780 source divides by 3 to give 390x260. Narrower images keep
        // their source pixel size.
        if (params.width > imageWidth * density) {
            params.height = (int) (params.height / (params.width / (imageWidth * density)));
            params.width = (int) (imageWidth * density);
        }
        bind.contentImage.setLayoutParams(params);

        String url = MessageApi.getImage(message);
        ImageLoader.load(bind.contentImage, url);

        // Tapping opens the full preview for this message.
        bind.contentImage.setOnClickListener(v -> ImagePreviewActivity.start(mContext, message, false));
        bind.contentImage.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
    }

    void setVoice(Message message) {
        // The PlayButton receives the message and handles playback itself; a tap only calls play.
        bind.contentVoice.setData(message);
        bind.contentVoice.setOnClickListener(v -> {
            ((PlayButton) v).play();
        });
        bind.contentVoice.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
    }

}
