/*
 * Holds a single light command as public fields, which Gson writes under the keys named in the
 * SerializedName annotations.
 */
package com.rennoto.judge.entity.cmd;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

@Deprecated
public class JudgeRedGreedLightCommand {

    //道闸参数别名
    @SerializedName("Alias")
    public String alias;
    //灯类型 R红灯  G绿灯
    @SerializedName("Light")
    public String light;
    //红绿灯秒数, 绿灯时该字段无意义
    @SerializedName("Seconds")
    public int seconds;
    //精准时间戳 过期指令报错返回
    @SerializedName("Timestamp")
    public long timesTamp;
    //指令唯一标识符  通过该字段 判断上下位机指令接收 解析执行情况
    @SerializedName("Tag")
    public String tag;

    /**
     * Generates a fresh random UUID string as the tag, so each command built this way carries its
     * own tag.
     */
    public JudgeRedGreedLightCommand(String alias, String light, int seconds, long timesTamp) {
        this.alias = alias;
        this.light = light;
        this.seconds = seconds;
        this.timesTamp = timesTamp;
        this.tag = UUID.randomUUID().toString();
    }

    /**
     * Stores the given tag unchanged and generates none, so a null or repeated tag is kept as
     * passed.
     */
    public JudgeRedGreedLightCommand(String tag, String alias, String light, int seconds, long timesTamp) {
        this.alias = alias;
        this.light = light;
        this.seconds = seconds;
        this.timesTamp = timesTamp;
        this.tag = tag;
    }
}
