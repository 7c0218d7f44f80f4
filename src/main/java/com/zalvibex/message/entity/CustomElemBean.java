/*
 * Decodes a custom message in two passes: the message content is parsed as this envelope, then its
 * data string is parsed into the caller's type.
 */
package com.zalvibex.message.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.openim.android.sdk.models.Message;

public class CustomElemBean {
    @SerializedName("data")
    public String data;
    @SerializedName("description")
    public String description;
    @SerializedName("extension")
    public String extension;

    public static <T> T getBean(Message msg, Class<T> bean){
        Gson gson = new Gson();
        CustomElemBean customElemBean = gson.fromJson(msg.getContent(), CustomElemBean.class);
        // The data field is itself JSON text, which is why it needs this second parse.
        return gson.fromJson(customElemBean.data, bean);
    }

}
