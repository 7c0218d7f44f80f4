package com.rennoto.teaching.entity.uimark;

//文本显示标识
public class TextMarkEntity extends BaseMarkEntity{
    //显示的文本
    public String text;
}
