/*
 * Models the JSON payload of a custom ticket message, and Ins maps a message's custom element data
 * onto these string fields by their serialized keys.
 */
package com.zalvibex.message.entity.customMsg;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.message.tools.JsonUtils;

import io.openim.android.sdk.models.Message;

public class MomentTicketMsg extends MyCustomBase {

    @SerializedName("category")
    public String category;
    @SerializedName("image")
    public String image;
    @SerializedName("id")
    public String id;
    @SerializedName("tips")
    public String tips;
    @SerializedName("title")
    public String title;
    @SerializedName("time")
    public String time;
    /**
     * Kept as the raw string from the payload, like time, and no number parsing happens here.
     */
    @SerializedName("money")
    public String money;

    /**
     * Falls back to an empty instance when parsing yields null, so callers never receive null.
     */
    public static MomentTicketMsg Ins(Message message) {
        MomentTicketMsg momentContentMsg = JsonUtils.toObject(message.getCustomElem().getData(), MomentTicketMsg.class);
        if (null == momentContentMsg) {
            momentContentMsg = new MomentTicketMsg();
        }
        return momentContentMsg;
    }
}
