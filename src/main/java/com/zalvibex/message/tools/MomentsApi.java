package com.zalvibex.message.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.zalvibex.message.Constant;
import com.zalvibex.message.activity.ShareUserActivity;
import com.zalvibex.message.entity.GroupExBean;
import com.zalvibex.message.entity.customMsg.MomentContentMsg;
import com.zalvibex.message.entity.customMsg.MomentTicketMsg;
import com.zalvibex.message.store.PublicData;

import io.openim.android.sdk.models.Message;

/**
 * Moments (the app's circles) in IM: a post (custom type 10011) or a coupon (10012) as a chat
 * card, and a circle's chat group, whose id is the circle's and whose ex names it (momentId).
 */
public class MomentsApi {
    public static Message generateMomentContent(String id, String name, String text, String image) {
        MomentContentMsg msg = new MomentContentMsg();
        msg.id = id;
        msg.name = name;
        msg.text = text;
        msg.image = image;
        return MessageApi.generateCustomMsg(msg, Constant.CustomMessage.MomentContentMessage);
    }

    public static Message generateMomentTicket(String id, String title, String image, String time, String money,
                                               String category, String tips) {
        MomentTicketMsg msg = new MomentTicketMsg();
        msg.id = id;
        msg.title = title;
        msg.image = image;
        msg.time = time;
        msg.money = money;
        msg.category = category;
        msg.tips = tips;
        return MessageApi.generateCustomMsg(msg, Constant.CustomMessage.MomentTicketMessage);
    }

    /** Lets the user pick the chat to send the card to, behind the IM password. */
    public static void shareMessage(Context context, Message message) {
        ShareUserActivity.start(context, message, true);
    }

    /** The signed-in user (uid) joins the chat group of the circle he was invited to. */
    public static void addGroup(String inviteUserID, String momentId, String uid, Result<Pair<Integer, String>> result) {
        if (TextUtils.isEmpty(momentId) || !TextUtils.equals(uid, PublicData.Ins().getMyUid())) {
            if (result != null) result.observe(new Pair<>(Result.FAILED, "没有找到群组"));
            return;
        }
        GroupApi.getGroupInfo(momentId, info -> {
            if (info == null || !momentId.equals(GroupExBean.Ins(info.getEx()).momentId)) {
                if (result != null) result.observe(new Pair<>(Result.FAILED, "没有找到群组"));
                return;
            }
            GroupApi.joinGroup(momentId, result);
        });
    }
}
