/*
 * Base for a callback tied to one numeric message type. At construction it records the first type
 * argument its subclass supplies and exposes it through getGenericityType.
 */
package com.zalvibex.studentapp.rabbitmq.listener;

import com.zalvibex.studentapp.rabbitmq.entity.RabbitMessageResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 接口接收消息队列数据解析（单个item） 的抽象类
 * 针对MQ消息数据格式不同而添加的接口回调
 */

public abstract class ItemResponseRabbitMessageListener<T extends RabbitMessageResponse, V> {

    /**
     * 单个数据类型
     */
    private int msgType;

    /**
     * 继承的泛型类型
     */
    private Type genericityType;

    public ItemResponseRabbitMessageListener(int msgType) {
        this.msgType = msgType;
        // Only the direct superclass is read. For an anonymous subclass of
        // ItemResponseRabbitMessageListener<RabbitMessageResponse<Foo>, Foo>, the stored type is
        // RabbitMessageResponse<Foo>. A raw subclass, or a subclass of a non-generic subclass,
        // falls back to Object.class.
        Type type = getClass().getGenericSuperclass();      //getGenericSuperclass返回表示此Class表示的实体子类继承的直接超类，
        //再将其转换ParameterizedType。
        if (type instanceof ParameterizedType) {
            genericityType = ((ParameterizedType) type).getActualTypeArguments()[0];
            //返回表示此类型实际类型参数的Type对象的数组,[0]就是这个数组中第一个了。
            //简而言之就是获得超类的泛型参数的实际类型
        } else {
            genericityType = Object.class;
        }
    }

    /**
     * 获取类型编码
     */
    public int getType(){
        return msgType;
    }

    /**
     * 获取继承的泛型类型
     */
    public Type getGenericityType() {
        return genericityType;
    }

    /**
     * 有消息回调
     */
    public abstract void onReceiveMessage(boolean result, String message, V data);

}
