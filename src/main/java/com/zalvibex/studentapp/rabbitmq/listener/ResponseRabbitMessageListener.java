/*
 * Maps message type codes to the item listener for each, filled once from the array the subclass
 * returns.
 */
package com.zalvibex.studentapp.rabbitmq.listener;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口接收消息队列数据解析 的抽象类
 * 针对MQ消息数据格式不同而添加的接口回调
 */

public abstract class ResponseRabbitMessageListener {

    private Map<Integer, ItemResponseRabbitMessageListener> backMap;

    public ResponseRabbitMessageListener(){
        backMap = new HashMap<>();
        // registerCallBack runs before the subclass's field initializers, so it must not rely on
        // them. A null or empty array leaves the map empty, and a repeated type replaces the
        // earlier listener.
        ItemResponseRabbitMessageListener registerCallBack[] = registerCallBack();
        if(registerCallBack != null && registerCallBack.length > 0) {
            for (ItemResponseRabbitMessageListener listener : registerCallBack) {
                backMap.put(listener.getType(), listener);
            }
        }

    }

    /**
     * 获取当前类型对应的回调
     */
    public ItemResponseRabbitMessageListener getMessageCallBack(int type){
        // Returns null for an unregistered type.
        return backMap.get(type);
    }

    /**
     * 初始化回调接口
     */
    public abstract ItemResponseRabbitMessageListener[] registerCallBack();

}
