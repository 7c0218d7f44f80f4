/*
 * Base for light commands, with a tag, alias and timestamp that Gson writes under the annotated
 * keys, plus a type code that stays out of the serialized form.
 */
package com.rennoto.judge.entity.cmd;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * 红绿灯 指令基类
 */
public class RedGreedLightCmd {

    /**
     * Gson skips transient fields by default, so type is missing from the JSON but still shown by
     * toString.
     */
    public transient int type;

    //指令唯一标识符  通过该字段 判断上下位机指令接收 解析执行情况
    @SerializedName("Tag")
    public String tag;
    //道闸参数别名
    @SerializedName("Alias")
    public String alias;
    //精准时间戳 过期指令报错返回
    @SerializedName("Timestamp")
    public long timesTamp;

    /**
     * Each construction generates a new random UUID tag, since this constructor takes none.
     */
    public RedGreedLightCmd(int type, String alias, long timesTamp) {
        this.type = type;
        this.tag = UUID.randomUUID().toString();
        this.alias = alias;
        this.timesTamp = timesTamp;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "RedGreedLightCmd{" +
                "type=" + type +
                ", tag='" + tag + '\'' +
                ", alias='" + alias + '\'' +
                ", timesTamp=" + timesTamp +
                '}';
    }
}
