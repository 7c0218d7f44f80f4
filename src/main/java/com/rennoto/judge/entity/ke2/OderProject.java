/*
 * Plain data holder that pairs a point number with an operation, its spoken text and an audio file
 * path.
 */
package com.rennoto.judge.entity.ke2;

import com.rennoto.judge.enums.OPERATION_TYPE;

public class OderProject {
    public String AudioFilePath="";//音频文件
    public String Sound;//发音文本
    public int Index; //第几个点
    public OPERATION_TYPE Project;//操作内容
}
