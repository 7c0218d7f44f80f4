/*
 * Turns a raw response body into a typed result and routes it to onSuccess or onFailed. The target
 * type comes from getGenericityType: Object or String gets the body unparsed, and any other type
 * is parsed with Gson. A parsed BaseApiEntity counts as success only when its code equals
 * SUCCESS's 200, and then its data is passed on; any other parsed object is passed whole.
 */
package com.zenvitor.network.http.request;

import com.zenvitor.network.http.entity.BaseApiEntity;
import com.zenvitor.network.http.enums.API_CODE;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public abstract class RequestCallback<T,V> extends HttpCallback{

    @Override
    public void onFromJson(String body) {
        if (body == null) {
            onFailed("body==null");
            return;
        }
        Type type = getGenericityType();

        Object ob = null;
        boolean status=false;
        // Object/String 类型直接返回原始字符串，不做解析
        if(type instanceof Class){
            String name=((Class)type).getSimpleName();
            switch (name) {
                case "Object":
                case "String":
                    status=true;
                    break;
                default:
                    status=false;
                    break;
            }
        }
        if(status){
            onSuccess("", (V) body);
        }else{
            try {
                ob = new GsonBuilder()
                        .disableHtmlEscaping()
                        .create().fromJson(body, type);

            } catch (Exception e) {
                onFailed("数据解析异常!");
                return;
            }
            if (ob == null) {
                onFailed("t==null");
                return;
            }
            if(ob instanceof BaseApiEntity){
               BaseApiEntity baseEntity=(BaseApiEntity)ob;
                T t = (T) baseEntity.data;
                if(baseEntity.code==API_CODE.SUCCESS.getCode()){
                    onSuccess(baseEntity.message,(V)t);
                }else{
                    // A failure reads as the message then the code, e.g. "bad params(400)".
                    onFailed(String.format("%s(%s)",baseEntity.message,baseEntity.code));
                }
            }else{
                onSuccess("",(V)ob);
            }
        }
    }

    public abstract void onSuccess(String message,V v);
}
