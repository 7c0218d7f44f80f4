/*
 * Binds an outgoing chat message whose content is text, an image or a voice clip into one shared
 * layout, showing only the view for that type. setData sets the header and hides all three content
 * views. It then routes by content type to setText, setImage or setVoice, and finally updates the
 * read mark and countdown through the base holder. Each content view gets a long press that opens
 * the base holder's dialog for the message.
 */
package com.zalvibex.message.viewholder.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.ImagePreviewActivity;
import com.zalvibex.message.databinding.LayoutMessageRightContentBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.view.PlayButton;

import io.openim.android.sdk.models.Message;

public class MessageRightContentHolder extends MessageBaseHolder {
    public LayoutMessageRightContentBinding bind;

    public MessageRightContentHolder(LayoutMessageRightContentBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    @Override
    public void setData(Message msg) {
        setHeader(msg, false);
       

        // Holders are reused for other rows, so every content view is hidden before one is shown
        // again. A content type outside the three cases leaves all three hidden.
        bind.contentText.setVisibility(View.GONE);
        bind.contentImage.setVisibility(View.GONE);
        bind.contentVoice.setVisibility(View.GONE);
        switch (msg.getContentType()) {
            case Constant.MsgType.TextMessage: // text
                bind.contentText.setVisibility(View.VISIBLE);
                setText(msg);
                break;
            case Constant.MsgType.ImageMessage: // picture
                bind.contentImage.setVisibility(View.VISIBLE);
                setImage(msg);
                break;
            case Constant.MsgType.SoundMessage: // voice
                bind.contentVoice.setVisibility(View.VISIBLE);
                setVoice(msg);
                break;
        }

        isRead(bind.isRead, msg);
        countDown(bind.countDown, msg);
    }

    void setText(Message msg) {
        bind.contentText.setText(msg.getContent());
        bind.contentText.setOnLongClickListener(v -> {
            showDialog(v, msg,false);
            return true;
        });

        // Background and text colour are set on every bind, so a reused view always ends up with
        // this outgoing style.
        bind.contentText.setBackgroundResource(R.drawable.bg_rectangle_3d88f9_ra_6);
        bind.contentText.setTextColor(0xFFFFFFFF);
    }


    void setImage(Message msg) {
        ViewGroup.LayoutParams layoutParams = bind.contentImage.getLayoutParams();
        // The cast only works while the image view's parent is a LinearLayout; any other parent
        // type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams1 =
            (LinearLayout.LayoutParams) layoutParams;
        layoutParams1.width = msg.getPictureElem().getSourcePicture().getWidth();
        layoutParams1.height = msg.getPictureElem().getSourcePicture().getHeight();
        // Images wider than 130 × density are scaled down with their aspect ratio kept. For
        // example, with density 2 and a 400×300 source, the cap is 260, so the width becomes 260
        // and the height (int)(300 / (400 / 260f)) = 195. Narrower images keep their source pixel
        // size.
        if (layoutParams1.width > density * 130.0f) {
            int w = (int) (density * 130.0f);
            int h =
                (int) (layoutParams1.height / (layoutParams1.width / (density * 130.0f)));
            layoutParams1.height = h;
            layoutParams1.width = w;
        }
        bind.contentImage.setLayoutParams(layoutParams1);
        String url = MessageApi.getImage(msg);

        ImageLoader.load(bind.contentImage, url);
        bind.contentImage.setOnClickListener(v -> {
            ImagePreviewActivity.start(mContext, msg,false);
        });
        bind.contentImage.setOnLongClickListener(v -> {
            showDialog(v, msg,false);
            return true;
        });
    }

    void setVoice(Message msg) {
        bind.contentVoice.setData(msg);
        // setData has already loaded this message into the PlayButton, so a tap only needs to
        // start playback.
        bind.contentVoice.setOnClickListener(v -> {
            ((PlayButton) v).play();
        });
        bind.contentVoice.setOnLongClickListener(v -> {
            showDialog(v, msg,false);
            return true;
        });
    }
}
