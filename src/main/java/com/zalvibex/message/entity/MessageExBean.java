/*
 * Message extension holding a self-destruct mode and time; Ins turns whatever the message's ex
 * holds into this type and stores it back on the message.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.message.tools.JsonUtils;

import io.openim.android.sdk.models.Message;

public class MessageExBean {
    public static final int Normal = 0;
    public static final int Read = 1;
    public static final int Destroy = 2;
    //自毁模式
    @SerializedName("mode")
    public int mode = Normal;
    //自毁时间
    @SerializedName("destroyTime")
    public long destroyTime = 0;
    //是否开始阅后即焚
    public transient boolean isDestroy = false;

    public static MessageExBean Ins(Message message){
        Object exObj = message.getEx();
        MessageExBean ex;
        if(exObj instanceof String){
            // A String is parsed as JSON, and a null result becomes a default bean.
            ex = JsonUtils.toObject((String) exObj, MessageExBean.class);
            if(ex == null)
                ex = new MessageExBean();
        }else if(exObj == null){
            ex = new MessageExBean();
        }else{
            // Any other non-null value is cast, so it must already be a MessageExBean.
            ex = (MessageExBean)exObj;
        }

        // After this write-back, later calls take the cast branch and share this instance,
        // including the transient isDestroy flag that JSON does not carry.
        message.setEx(ex);

        return ex;
    }
}
