/*
 * Carries the outcome of one light command back with its tag, alias and timestamp, and records
 * when the response object itself was built.
 */
package com.rennoto.judge.entity.cmd;

/**
 * 裁判 红绿灯指令 回复
 */
public class JudgeRedGreedLightCommandResponse {
    //指令唯一Tag
    public String tag;
    //是否控制成功
    public boolean isSucceed;
    //控制成功是 成功信息  发生异常是 报错信息
    public String message;
    //控制的红绿灯 别名
    public String alias;
    //指令精准时间戳 用以判断指令超时
    public long timesTamp;
    //指令控制执行的完成时间
    public long acceptTime;

    /**
     * acceptTime is not a parameter: it is stamped with the current wall-clock milliseconds during
     * construction, so it marks when this object was created rather than any time passed in.
     */
    public JudgeRedGreedLightCommandResponse(String tag, boolean isSucceed, String message, String alias, long timesTamp) {
        this.tag = tag;
        this.isSucceed = isSucceed;
        this.message = message;
        this.alias = alias;
        this.timesTamp = timesTamp;
        acceptTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers and the boolean are not, so a
        // null message prints as message='null'.
        return "JudgeRedGreedLightCommandResponse{" +
                "tag='" + tag + '\'' +
                ", isSucceed=" + isSucceed +
                ", message='" + message + '\'' +
                ", alias='" + alias + '\'' +
                ", timesTamp=" + timesTamp +
                ", acceptTime=" + acceptTime +
                '}';
    }
}
