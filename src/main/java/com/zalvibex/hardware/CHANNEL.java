/*
 * Maps a one-letter channel code to a CHANNEL value, with OTHER as the fallback.
 */
package com.zalvibex.hardware;

import android.text.TextUtils;

public enum CHANNEL {

    /** 非已知设备信道 */
    OTHER("OTHER"),
    /** 云控源 */
    YKY("Y"),
    /** 小米平台 */
    XM("X"),
    /** ustar */
    ST("S");

    private String mTypeText;

    private CHANNEL(String text){
        mTypeText = text;
    }

    public String getTypeText() {
        return mTypeText;
    }

    /**
     * Matching is exact and case-sensitive, so "y", "YK", null or "" all give OTHER.
     */
    public static CHANNEL getChannel(String channel){
        if(!TextUtils.isEmpty(channel)){
            if(channel.equals("Y")){
                return YKY;
            } else if(channel.equals("S")){
                return ST;
            } else if(channel.equals("X")){
                return XM;
            }
        }
        return OTHER;
    }
}
