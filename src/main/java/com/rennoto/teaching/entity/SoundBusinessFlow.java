/*
 * Mutable record of one sound-mode step: state, sound, duration, and the user's value and verdict.
 */
package com.rennoto.teaching.entity;

//声音模式业务流程封装类
public class SoundBusinessFlow {
    //当前状态
    public int state ;
    public String sound;
    public int soundId;
    //状态持续时间
    public int second ;
    //用户操作是否正确
    public boolean isRight;
    //用户操作值
    public Object operValue;
}
