/*
 * Question-and-answer entry for the service center, loaded from JSON that maps string keys to
 * lists of entries.
 */
package com.zalvibex.message.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class ServiceCenterQABean{
    //最基本的问题和回答
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
    //分支关键词
    @SerializedName("key")
    public String[] key;
    /**
     * Not annotated, but Gson still maps it under the name keyCount; it starts at 0.
     */
    public int keyCount = 0;

    public ServiceCenterQABean(String question){
        // A bean built in code answers with its own question text.
        this.question = question;
        this.answer = question;
    }

    public static Map<String,List<ServiceCenterQABean>> convertJson(String json){
        Gson gson = new Gson();
        // The TypeToken keeps the generic Map and List types, so Gson builds ServiceCenterQABean
        // elements instead of raw maps.
        Type type = new TypeToken<Map<String,List<ServiceCenterQABean>>>(){}.getType();
        return gson.fromJson(json, type);
    }

}
