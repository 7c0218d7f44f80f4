package com.rennoto.judge.listener;

/**
 * @ClassName : IOnSecondListener
 * @Description : 秒计少的监听
 */
public interface IOnSecondListener {
    /**
     * Called with no arguments; implementers get no elapsed value, only the event itself.
     */
    void OneSecond();
}
