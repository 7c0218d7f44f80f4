/*
 * Binds an outgoing card message, either a personal contact card or a group invitation, parsed
 * from the JSON content with Gson. It matches the incoming card holder in expiry, taps and layout
 * filling. It calls setHeader with isLeft false so the name label is left alone, opens the menu as
 * a right-side message, and also shows the read mark through isRead before the burn timer.
 */
package com.zalvibex.message.viewholder.message;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.LayoutMessageRightCardBinding;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.models.Message;

import java.util.HashMap;
import java.util.Map;

public class MessageRightCardHolder extends MessageBaseHolder {
    /**
     * Captured at bind time and read when tapped; a card older than 3,600,000 ms (one hour) after
     * its send time is expired.
     */
    private boolean expire;
    private LayoutMessageRightCardBinding bind;

    public MessageRightCardHolder(@NonNull LayoutMessageRightCardBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message message) {
        // Content keys read are "type", "face", "name" and "gid"; a type other than "user" or
        // "group" sets no card fields or tap handler.
        Map<String, String> map = new Gson().fromJson(message.getContent(), HashMap.class);
        setHeader(message, false);
        expire = System.currentTimeMillis() - message.getSendTime() > 1000 * 60 * 60;
        if ("user".equals(map.get("type"))) {
            ImageLoader.load(bind.carHeader, map.get("face"), R.drawable.user_header);
            bind.carTitle.setText(map.get("name"));
            bind.carStart.setVisibility(View.GONE);
            bind.carDest.setText("个人名片");
            bind.content.setOnClickListener(v -> {
                if (expire) Tools.toast("名片已经过期");
                else openCard(map);
            });
        } else if ("group".equals(map.get("type"))) {
            ImageLoader.loadGroupHeader(bind.carHeader, map.get("gid"), map.get("face"));
            bind.carTitle.setText(GroupApi.getName(map.get("name")));
            bind.carStart.setVisibility(View.VISIBLE);
            bind.carDest.setText("邀请你进入群聊");
            bind.content.setOnClickListener(v -> {
                if (expire) Tools.toast("邀请已经过期");
                else model.joinGroup(map.get("gid"));
            });
        }
        bind.content.setOnLongClickListener(v -> {
            showDialog(v, message, false);
            return true;
        });
        // isRead casts getEx() without a null check, so outgoing cards need their MessageExBean
        // set before binding.
        isRead(bind.isRead, message);
        countDown(bind.countDown, message);
    }

}
