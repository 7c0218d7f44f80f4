/*
 * Holds one question with its options, related questions, media links and stats. It offers a copy
 * method plus two checks, one on its new flag and one on its area code.
 */
package com.zalvibex.studentapp.entity.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {
    public String AreaCode ;
    public String SkillKey ;
    public String TitleKey ;
    public String Analysis ;
    public String Skill ;
    public int AnswerNum;
    public String Answer;
    public int ID;
    public String Chapter;
    public String ChapterName;
    public String GistCode;
    public String GistName;
    public String Image;
    public String IsNew;
    public String TrainingModel;
    public int Mode;
    public int CollectNum;
    public int ErrorNum;
    public String Title ;
    public List<QuestionOption> Options;
    public List<CorrelationQuestion> FellowList;
    public String ShareQuestionUrl;
    public String Voice;
    public String VipVoice;

    public int Subject;
    public String VipVideo;
    public String VipVideoCover;

    /**
     * Copies by writing this object to JSON and reading it back. Nested lists become new objects,
     * while transient fields such as QuestionOption.OptionTag come back null.
     */
    public Question copy() {
        Gson gson = new Gson();
        Question question = gson.fromJson(gson.toJson(this),Question.class);
        Log.d("克隆", "clone: "+ this.equals(question));
       return question;
    }

    public boolean isNewQuestion(){
        return "Yes".equals(IsNew);
    }

    /**
     * Compares the first four characters of both codes, e.g. 123456 and 123499 match. A code that
     * is null, empty or shorter than four characters yields false.
     */
    public boolean isTownQuestion(String areaCode) {
        if(TextUtils.isEmpty(areaCode)){
            return false;
        }
        if(TextUtils.isEmpty(this.AreaCode)){
            return false;
        }
        try {
            String prefix = areaCode.substring(0,4);
            return prefix.equals(this.AreaCode.substring(0,4));
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
