/*
 * Public extension data of a user, read from JSON in the user's ex text. It holds a findOpt bit
 * set for the find_ options, plus identity and address.
 */
package com.zalvibex.message.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zalvibex.message.tools.JsonUtils;

import io.openim.android.sdk.models.UserInfo;

public class UserExBean {
    //以下为findOpt中的位序号
    public static final int find_me = 0;
    public static final int find_Phone = 1;//手机号码
    public static final int find_group = 2;//我的群聊
    public static final int find_qrcode = 3;//二维码
    public static final int find_card = 4;//名片

    /**
     * 31 is binary 11111, so bits 0 to 4, all five find_ options, start on.
     */
    @SerializedName("findOpt")
    private int findOpt = 31;

    public boolean getFindOpt(int type){
        return (findOpt&(0x1<<type)) > 0;
    }

    /**
     * Example: setFindOpt(find_Phone, false) clears bit 1, which turns 31 into 29.
     */
    public void setFindOpt(int type,boolean isSet){
        if(isSet)
            findOpt = findOpt | (0x1<<type);
        else
            findOpt = findOpt &(~(0x1<<type));
    }


    @SerializedName("identity")
    public int identity;
    @SerializedName("address")
    public String address;

    public static UserExBean Ins(UserInfo info) {
        // Takes publicInfo's ex when publicInfo is present, else the user's own ex; a null result
        // from JsonUtils becomes a default bean.
        UserExBean ex = JsonUtils.toObject(info.getPublicInfo() != null ?
                info.getPublicInfo().getEx() : info.getEx(), UserExBean.class);
        if (ex == null)
            ex = new UserExBean();
        return ex;
    }

    public String toJson(){
        return new Gson().toJson(this);
    }

}
