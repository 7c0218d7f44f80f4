/*
 * Mutable record of one real-mode flow step, with public fields for state, type, start time,
 * duration, the user's value and verdict, and a linked flow.
 */
package com.rennoto.teaching.entity;

//真实模式业务流程封装类
public class RealBusinessFlow {
    //当前状态
    public int state ;
    //当前状态类型
    public int type ;
    //状态开始时间轴
    public long timerShaft ;
    //状态持续时间
    public int second ;
    //用户操作是否正确
    public boolean isRight;
    //用户操作值
    public Object operValue;
    //关联流程
    public RealBusinessFlow aboutFlow;
    //倒计时阶段
    public static final int COUNT_DOWN=1;
    //验证阶段
    public static final int CHECK_JUDGE=2;

    @Override
    public String toString() {
        // Leaves out isRight and aboutFlow, so printing never follows the linked flow.
        return "RealBusinessFlow{" +
                "type=" + type +
                ", timerShaft=" + timerShaft +
                ", second=" + second +
                ", operValue=" + operValue +
                ", state=" + state +
                '}';
    }
}
