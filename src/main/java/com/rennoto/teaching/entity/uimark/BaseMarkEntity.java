/*
 * Base for UI marks; each instance gets a random UUID string as tagId when it is constructed.
 */
package com.rennoto.teaching.entity.uimark;

import java.util.UUID;

//ui标识基类
public class BaseMarkEntity {
    //唯一标识
    public String tagId = UUID.randomUUID().toString();
    public long overTime;

    //获取唯一标识
    public String getTagId(){
        return tagId;
    }

}
