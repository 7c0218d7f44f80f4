package com.rennoto.teaching.entity.uimark;

//倒计时ui标识类
public class CountDownTimerMarkEntity extends BaseMarkEntity{
    //剩余时间  秒
    public int second;
}
