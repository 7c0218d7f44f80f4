/*
 * Models the JSON payload of a custom moment content message, and Ins reads a message's custom
 * element data into these fields by their serialized names.
 */
package com.zalvibex.message.entity.customMsg;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.message.tools.JsonUtils;

import io.openim.android.sdk.models.Message;

public class MomentContentMsg extends MyCustomBase {

    @SerializedName("mid")
    public String mid;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("text")
    public String text;
    @SerializedName("id")
    public String id;

    /**
     * Never returns null: when JsonUtils.toObject yields null, a new instance with every field
     * null is returned.
     */
    public static MomentContentMsg Ins(Message message) {
        MomentContentMsg momentContentMsg = JsonUtils.toObject(message.getCustomElem().getData(), MomentContentMsg.class);
        if (null == momentContentMsg) {
            momentContentMsg = new MomentContentMsg();
        }
        return momentContentMsg;
    }

}
