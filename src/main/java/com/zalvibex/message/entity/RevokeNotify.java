/*
 * Gson model of a revocation notice: who revoked, their role and nickname, and the source
 * message's sender, send time, sequence and client id.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

public class RevokeNotify {

    @SerializedName("revokerID")
    public String revokerID;
    @SerializedName("revokerRole")
    public Integer revokerRole;
    @SerializedName("revokerNickname")
    public String revokerNickname;
    /**
     * Long here but Integer for revokeTime; both are boxed, so each reads null when absent.
     */
    @SerializedName("sourceMessageSendTime")
    public Long sourceMessageSendTime;
    @SerializedName("sourceMessageSendID")
    public String sourceMessageSendID;
    @SerializedName("sourceMessageSenderNickname")
    public String sourceMessageSenderNickname;
    @SerializedName("sessionType")
    public Integer sessionType;
    @SerializedName("seq")
    public Integer seq;
    /**
     * ex arrives as a plain string and is not parsed here.
     */
    @SerializedName("ex")
    public String ex;
    @SerializedName("clientMsgID")
    public String clientMsgID;
    @SerializedName("revokeTime")
    public Integer revokeTime;
}
