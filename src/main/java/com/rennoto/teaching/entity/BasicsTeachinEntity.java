/*
 * Holds what one teaching run needs: the script text, the mode, the Android context and a list of
 * Config entries, and turns that list into a Parameter keyed by config name.
 */
package com.rennoto.teaching.entity;

import android.content.Context;

import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.parameter.Parameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//教学流程实体，携带教案与配置信息
public class BasicsTeachinEntity {
    //教案
    private String script;
    //模式
    private int mode;
    private Context mContext;
    //配置信息集合
    private List<Config> configs;
    //声音模式
    public final static int MODE_SOUND=2;
    // 真实模式
    public final static int MODE_REAL=1;
    public BasicsTeachinEntity(Context context, String script, List<Config> configs, int mode){
        this.script=script;
        // mode is stored as given; nothing checks it against MODE_REAL or MODE_SOUND.
        this.mode=mode;
        this.mContext=context;
        this.configs=configs;
    }
    public int getMode() {
        return mode;
    }
    public Context getContext(){
        return mContext;
    }
    public String  getScript() {
        return script;
    }
    public List<Config> getConfigs(){
        // A null list yields a new empty list on each call, so anything a caller adds to that list
        // is not kept.
        if(configs==null){
            return new ArrayList<>();
        }
        return configs;
    }

    //按配置名称建立参数表
    public Parameter getParameter(){
        List<Config> configs1=getConfigs();
        Map<String,Config> map=new HashMap<>();
        for (Config c:configs1) {
            // Keyed by Name, so when two configs share a name the later one in the list replaces
            // the earlier.
            map.put(c.Name,c);
        }
        return new Parameter(map);
    }

}
