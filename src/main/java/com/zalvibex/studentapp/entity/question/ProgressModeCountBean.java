/*
 * Gson target for a progress-mode answer summary: answer and error counts, right, pass and percent
 * rates, and an elapsed time.
 */
package com.zalvibex.studentapp.entity.question;

import com.google.gson.annotations.SerializedName;

/**
 * 进度模式答题记录如下接口中返回字段的解析
 *
 */

public class ProgressModeCountBean {
    /**
     * The sample payload sends AnswerNum as a JSON number. Gson reads a numeric token into this
     * String field as its text.
     */
    @SerializedName("AnswerNum")
    public String answerNum;
    @SerializedName("ErrorNum")
    public String errorNum;
    @SerializedName("RightRate")
    public float rightRate;
    @SerializedName("Percent")
    public float percent;
    /**
     * Kept as the text received, such as "07:05", not parsed into a duration.
     */
    @SerializedName("Time")
    public String time;
    @SerializedName("PassRate")
    public float passRate;

    /*
    // 获取进度模式答案及时间
    // 获取专区模式答题及时间
    {
    "AnswerNum": 6,
        "PassRate": 56.2,
        "ErrorNum": 4,
        "RightRate": 33.3,
        "Percent": 16.0,
        "Time": "07:05"
    }*/
}
