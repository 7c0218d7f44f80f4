/*
 * Serializable line made of SubThreePoint entries, whose audio is kept as a JSON string in Sound.
 * setLineSound writes that string with Gson, and getSound parses it back into a LineSoundContent.
 * isPublic and ResourceID are transient, so both Java serialization and Gson skip them.
 */
package com.zalvibex.studentapp.mapback.entity.line;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 预定飞行（三级）内的线
 */
public class SubThreeLowLine implements Serializable {
    // 线的名称
    public String Name;
    // 线的描述
    public String Description;
    // 线上的点
    public List<SubThreePoint> Points;
    // 关联的二维地图Id
    public String correlateMapId;
    // 音频和TTS描述
    public String Sound;

    // 是否为公共项目
    public transient boolean isPublic;
    // 资源ID
    public transient String ResourceID;

    public class LineSoundContent {
        public String TtsText;
        public String AudioPath;
    }

    // 获取线的音频内容
    public LineSoundContent getSound() {
        try {
            // A null or empty Sound makes Gson return null, which falls through to the final null;
            // a parse failure is only printed and also yields null.
            LineSoundContent lineSoundContent=new Gson().fromJson(Sound, LineSoundContent.class);
            if (lineSoundContent!=null){
                return lineSoundContent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setLineSound(String TtsText,String AudioPath){
        LineSoundContent lineSoundContent=new LineSoundContent();
        lineSoundContent.AudioPath=AudioPath;
        lineSoundContent.TtsText=TtsText;
        // Replaces any earlier Sound string entirely, so both parts must be passed each time.
        Sound=new Gson().toJson(lineSoundContent);
    }

}
