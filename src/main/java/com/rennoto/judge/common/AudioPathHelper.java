/*
 * Builds .wav file paths for light announcements, deduction announcements and general audio under
 * an audio root directory read from the configuration. All three builders go through
 * getAudioMainRootPath and return an empty string when the parameter is null or no root is
 * configured.
 */
package com.rennoto.judge.common;

import android.text.TextUtils;
import android.util.Log;

import com.zalvibex.tools.parameter.Parameter;

/**
 * 用于读取音频资源的管理工具类
 */
public class AudioPathHelper {
    private static final String TAG = "AudioPathHelper";

    //音频文件后缀
    public static final String fileSuffix = ".wav";

    //文件夹命名
    //灯亮
    public static final String lightDir = "light";
    public static final String deductDir = "deduct";

    //一般语音文件
    public static final String generalDir = "general";

    public static String getBaseLightAudioPath(int subject, Parameter parameter, String voiceId){
        Log.i(TAG, "getBaseLightAudioPath: " + voiceId);
        String audioRootPath = getAudioMainRootPath(subject, parameter);
        if(TextUtils.isEmpty(audioRootPath)){
            return "";
        }
        // With root R and voice id 101, this gives R/light/101.wav; getDeductAudioPath builds the
        // same shape with deduct instead of light.
        return audioRootPath + "/" + lightDir + "/" + voiceId + fileSuffix;
    }

    public static String getDeductAudioPath(int subject, Parameter parameter, String voiceId){
        Log.i(TAG, "getDeductAudioPath: " + voiceId);
        String audioRootPath = getAudioMainRootPath(subject, parameter);
        if(TextUtils.isEmpty(audioRootPath)){
            return "";
        }

        return audioRootPath + "/" + deductDir + "/" + voiceId + fileSuffix;
    }

    public static String getGeneralDirPath(int subject, Parameter parameter){
        String audioRootPath = getAudioMainRootPath(subject, parameter);
        if(TextUtils.isEmpty(audioRootPath)){
            return "";
        }
        // Returns the directory itself, with no trailing slash or file name.
        return audioRootPath + "/" + generalDir;
    }

    private static String getAudioMainRootPath(int subject, Parameter parameter){
        if(parameter == null){
            return "";
        }

        // Subject 2 reads Ke2AudioMainRootPath and any other subject reads Ke3AudioMainRootPath;
        // both default to empty.
        return subject == 2 ? parameter.getValue("Ke2AudioMainRootPath","") : parameter.getValue("Ke3AudioMainRootPath","");
    }
}
