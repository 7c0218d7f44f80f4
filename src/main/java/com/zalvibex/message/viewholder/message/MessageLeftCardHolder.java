/*
 * Binds an incoming card message, either a personal contact card or a group invitation, from the
 * JSON map in the message content. setData parses the content, sets the avatar and name through
 * the base holder and fills the card by its "type" key. Taps go to openCard or MessageVM.joinGroup
 * unless the card is expired. Long-press opens the message menu, and countDown handles the burn
 * timer.
 */
package com.zalvibex.message.viewholder.message;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvibex.message.R;
import com.zalvibex.message.databinding.LayoutMessageLeftCardBinding;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.models.Message;

import java.util.HashMap;
import java.util.Map;

public class MessageLeftCardHolder extends MessageBaseHolder {

    /**
     * Set on each bind and read later in the click lambdas, so expiry is fixed at the time the row
     * was bound.
     */
    private boolean expire;
    private LayoutMessageLeftCardBinding bind;

    public MessageLeftCardHolder(@NonNull LayoutMessageLeftCardBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message message) {
        Map<String, String> map = JsonUtils.toObject(message.getContent(),HashMap.class);
        setHeader(message, true);
        // A card counts as expired more than 3,600,000 ms (one hour) after its send time.
        expire = System.currentTimeMillis() - message.getSendTime() > 1000 * 60 * 60;
        // The map values come from content keys "type", "face", "name", "gid"; a type that is
        // neither "user" nor "group" sets no card fields or tap handler.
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
            // The group title is passed through GroupApi.getName before it is displayed.
            bind.carTitle.setText(GroupApi.getName(map.get("name")));
            bind.carStart.setVisibility(View.VISIBLE);
            bind.carDest.setText("邀请你进入群聊");
            bind.content.setOnClickListener(v -> {
                if (expire) Tools.toast("邀请已经过期");
                else model.joinGroup(map.get("gid"));
            });
        }
        bind.content.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
        countDown(bind.countDown, message);
    }
}
