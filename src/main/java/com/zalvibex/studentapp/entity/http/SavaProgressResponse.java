/*
 * Holds progress counts, with percent and time as strings.
 */
package com.zalvibex.studentapp.entity.http;

public class SavaProgressResponse {

    public int AnswerNum;
    public int ErrorNum;
    public String Percent;
    public String Time;
}
