/*
 * A bounded, synchronized FIFO pool that hands back released objects before creating new ones by
 * reflection. Objects released into the pool are added at the tail and taken from the head. Once
 * the pool holds its capacity, the oldest entry is dropped to make room. The constructor records
 * the generic type argument, but get() builds new instances only from the class passed to it.
 */
package com.cyrenex.android.common.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ObjectPool<T> {
    private List<T> mPoolList;
    private static final int FIX = 20;
    private int mSize;
    private Class<T> mClass;

    public ObjectPool(){
        this(FIX);
    }

    public ObjectPool(int size) {
        // Zero or negative capacities fall back to the default of 20.
        if(size <= 0){
            mSize = FIX;
        }else{
            this.mSize = size;
        }
        mPoolList = Collections.synchronizedList(new LinkedList<T>());

        // Walks up the superclass chain to find the first concrete type argument. A direct new
        // ObjectPool<Foo>() has Object as its superclass, so the loop ends with mClass still null;
        // only a subclass that fixes T fills it in.
        Class clazz = getClass();
        do {
            Type type = clazz.getGenericSuperclass();
            if(type instanceof ParameterizedType){
                Type temp = ((ParameterizedType) type).getActualTypeArguments()[0];
                if(temp instanceof Class){
                    mClass = (Class<T>) temp;
                    break;
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != Object.class);
    }



    /**
     * With an empty pool, a new instance comes from the class's no-argument constructor, and any
     * reflection failure is rethrown as a RuntimeException. Otherwise the oldest released object
     * is removed from the head.
     */
    public T get(Class<T> claz){
        T object = null;
        if(0 == mPoolList.size()){
            try {
                object = getIntance(claz);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }else{
            object = mPoolList.remove(0);
        }
        return object;
    }

    private T getIntance(Class<T> claz) throws IllegalAccessException, InstantiationException {
        T object;
        object = claz.newInstance();
        return object;
    }

    public void release(T object){
        if(object == null)
            return ;
        // At capacity, the head entry is evicted before the new object is appended, so the size
        // never exceeds mSize.
        if(mPoolList.size() >= mSize){
            mPoolList.remove(0);
        }
        mPoolList.add(object);
    }

    List<T> getPoolList() {
        return mPoolList;
    }
}
