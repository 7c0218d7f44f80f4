/*
 * Describes a route with its name, description, linked navigation route and points. Its spoken
 * prompt is stored in Sound as a JSON string, which setLineSound writes and getSound parses back.
 */
package com.rennoto.judge.entity.ke3;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * @Description  3科 专业车辆控制  线路
 */

public class SubThreeLowLine implements Serializable {
    public String Name;             //名称
    public String Description;      //描述
    public String Extend;           //扩展字段
    public String Sound;        //线路 对应的语音
    public String correlateMapId;   //对应导航路线
    /**
     * Parses Sound with a new Gson on each call. A null Sound gives null, and malformed JSON is
     * caught, printed and also yields null.
     */
    public LineSoundContent getSound(){
        try {
            LineSoundContent soundContent = new Gson().fromJson(Sound,LineSoundContent.class);
            if (soundContent!=null){
                return soundContent;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overwrites Sound entirely by serializing both values into a LineSoundContent, so getSound
     * later returns them together.
     */
    public void setLineSound(String tts,String audioPath){
        LineSoundContent lineSoundContent = new LineSoundContent();
        lineSoundContent.AudioPath = audioPath;
        lineSoundContent.TtsText = tts;
        Sound = new Gson().toJson(lineSoundContent);
    }

    public class LineSoundContent{
        public String TtsText;
        public String AudioPath;
    }

    public List<SubThreePoint> Points;        //其中包含同类项目个节点配置
}
