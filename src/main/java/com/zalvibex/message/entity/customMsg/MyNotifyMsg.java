/*
 * Builds and reads the payload of a custom notify message that carries a single text field.
 */
package com.zalvibex.message.entity.customMsg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zalvibex.message.Constant;
import com.zalvibex.message.tools.MessageApi;

import io.openim.android.sdk.models.Message;

public class MyNotifyMsg extends MyCustomBase {


    @SerializedName("text")
    public String text;

    /**
     * Wraps str in a payload and passes it to MessageApi.generateCustomMsg tagged with the
     * MyNotifyMessage type.
     */
    public static Message generate(String str) {
        MyNotifyMsg jsonPayMsg = new MyNotifyMsg();
        jsonPayMsg.text = str;
        return MessageApi.generateCustomMsg(jsonPayMsg, Constant.CustomMessage.MyNotifyMessage);
    }

    /**
     * Gson returns null for null input, which is replaced by an empty instance, while malformed
     * JSON throws Gson's JsonSyntaxException to the caller.
     */
    public static MyNotifyMsg Ins(String customJson) {
        MyNotifyMsg jsonPayMsg = new Gson().fromJson(customJson, MyNotifyMsg.class);
        if (null == jsonPayMsg) {
            jsonPayMsg = new MyNotifyMsg();
        }
        return jsonPayMsg;
    }
}
