/*
 * Holds one user's answer to one question: the chosen option tags as a comma-separated string in
 * Answer, and a nullable Result. Selections are added and removed by rebuilding the string from a
 * sorted, de-duplicated list, so Answer stays in the form "A,C". The comparison methods treat
 * answers as sets and ignore order. The static helper marks each option of a question as right,
 * missed or wrong for display.
 */
package com.zalvibex.studentapp.entity.question;

import android.text.TextUtils;

import com.zalvibex.studentapp.entity.BaseBean;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.http.QuestionOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 *  "Answer": "A,C",
 "ID": 11163,
 "Result": true
 */

public class UserAnswer extends BaseBean {
    public int ID;
    public String Answer;
    public Boolean Result;

    /**
     * Example: with Answer "C", savaAnswer("A") stores "A,C". Calling savaAnswer("A") again still
     * stores "A,C" and still returns true, because the TreeMap drops the duplicate.
     */
    public boolean savaAnswer(String answer) {
        if(TextUtils.isEmpty(answer)) return false;
        List<String> answers = getAnswer();
        answers.add(answer);
        List<String> answersTmp = getOrderList(answers);
        StringBuffer sbr = new StringBuffer();
        for(int i = 0; i < answersTmp.size(); i++) {
            sbr.append(i == 0 ? "" : ",").append(answersTmp.get(i));
        }
        this.Answer = sbr.toString();
        return true;
    }

    /**
     * Returns false and leaves Answer untouched when the tag is absent. Removing the last tag
     * stores "", which getAnswer then reads as an empty list.
     */
    public boolean removeAnswer(String answer) {
        if(TextUtils.isEmpty(answer)) return false;
        List<String> answers = getAnswer();
        answers = getOrderList(answers);
        if(answers.contains(answer)) {
            answers.remove(answer);
            answers = getOrderList(answers);
        } else {
            return false;
        }
        StringBuffer sbr = new StringBuffer();
        for(int i = 0; i < answers.size(); i++) {
            sbr.append(i == 0 ? "" : ",").append(answers.get(i));
        }
        this.Answer = sbr.toString();
        return true;
    }

    /**
     * Builds a new list on every call, so callers such as savaAnswer can add to it without
     * touching Answer until they write it back.
     */
    public List<String> getAnswer() {
        if(!TextUtils.isEmpty(this.Answer)) {
            List<String> answer = new ArrayList<>();
            String[] answerStrs = this.Answer.split(",");
            if(answerStrs != null) {
                for(int i = 0; i < answerStrs.length; i++) {
                    answer.add(answerStrs[i]);
                }
                return answer;
            }
        }
        return new ArrayList<>();
    }

    /**
     * 标注已答题狀態
     * @return true 表示已答
     */
    public boolean isAnswered() {
        // An answer counts as answered only when Result has been set and at least one tag is
        // stored. Tags alone with a null Result return false.
        return (this.Result != null && getAnswer().size() > 0);
    }

    // 选项排序
    public List<String> getOrderList(List<String> answers)
    {
        if(answers == null) return null;
        TreeMap<String, Object> answerTree = new TreeMap<>();
        for(String key : answers)
        {
            answerTree.put(key, key);
        }
        List<String> keyList = new ArrayList<>();
        Set<String> keys = answerTree.keySet();
        for(String key : keys)
        {
            keyList.add(key);
        }
        return keyList;
    }

    /**
     * Same joining as savaAnswer but read-only. An empty Answer gives "".
     */
    public String getOrderAnswerStr()
    {
        List<String> orderList = getOrderList(getAnswer());
        StringBuffer sbf = new StringBuffer();
        for(int i = 0; i < orderList.size(); i++)
        {
            sbf.append(i == 0 ? "" : ",").append(orderList.get(i));
        }
        return sbf.toString();
    }

    //问题-核对和答案。有些问题的答案是 A。另一些则是 A,B 等,看来就是错误，选 A 对比 A,B 则不正确
    public boolean isAnswersRight(String rightAnswer)
    {
        if(TextUtils.isEmpty(rightAnswer)) return true;
        String[] answers = rightAnswer.split(",");
        if(answers == null) return true;
        List<String> rightAnswers = Arrays.asList(answers);
        List<String> userAnswers = getAnswer();
        for(String answer : userAnswers)
        {
            if(!rightAnswers.contains(answer)) return false;
        }
        for(String answer : rightAnswers)
        {
            if(!userAnswers.contains(answer)) return false;
        }
        return true;
    }

    public boolean isAnswersRight2(String rightAnswer)
    {
        if(TextUtils.isEmpty(rightAnswer)) return true;
        String rightAnswerCopy = new String(rightAnswer);
        if(TextUtils.isEmpty(rightAnswerCopy)) return true;
        if (rightAnswerCopy.length()==2) {
            rightAnswerCopy = rightAnswerCopy.replace("A", "✔");
            rightAnswerCopy = rightAnswerCopy.replace("B", "✖");
        }

        String[] answers = rightAnswerCopy.split(",");

        if(answers == null) return true;
        List<String> rightAnswers = Arrays.asList(answers);
        List<String> userAnswers = getAnswer();
        for(String answer : userAnswers)
        {
            if(!rightAnswers.contains(answer)) return false;
        }
        for(String answer : rightAnswers)
        {
            if(!userAnswers.contains(answer)) return false;
        }
        return true;
    }

    /**
     * 获取题目选项 - 专门给解析使用
     */
    public static List<QuestionOption> getQuestionOption(boolean questionParsing, Question question,String userAnswerStr)
    {
        List<QuestionOption> questionOptions = new ArrayList<>();
        if(question == null || question.Options == null) return questionOptions;
        List<String> questionAnswers = Arrays.asList(question.Answer.split(","));
        // Parsing mode marks only the correct options and ignores userAnswerStr.
        if(questionParsing)
        {
            for(QuestionOption option : question.Options)
            {
                QuestionOption optionTmp = new QuestionOption();
                optionTmp.Tag = option.Tag;
                optionTmp.Title = option.Title;
                optionTmp.KeyWords = option.KeyWords;
                if(questionAnswers.contains(optionTmp.Tag))
                {
                    optionTmp.OptionTag = QuestionOption.OPTION_RIGHT;
                }
                questionOptions.add(optionTmp);
            }
        }
        else
        {
            if(TextUtils.isEmpty(userAnswerStr)) return question.Options;
            String[] userAnswersArray = userAnswerStr.split(",");
            if(userAnswersArray == null || userAnswersArray.length == 0) return question.Options;
            List<String> userAnswers = Arrays.asList(userAnswersArray);
            // Example: key "A,C" and user answer "A,B" give A OPTION_RIGHT, B OPTION_ERROR, C
            // OPTION_NO_SELECT, and D the default tag. Only this branch trims Tag before matching.
            for(QuestionOption option : question.Options)
            {
                QuestionOption optionTmp = new QuestionOption();
                optionTmp.Tag = option.Tag.trim();
                optionTmp.Title = option.Title;
                optionTmp.KeyWords = option.KeyWords;
                if(questionAnswers.contains(optionTmp.Tag) && userAnswers.contains(optionTmp.Tag))// 客户选择
                {
                    optionTmp.OptionTag = QuestionOption.OPTION_RIGHT;
                }
                else if(questionAnswers.contains(optionTmp.Tag) && !userAnswers.contains(optionTmp.Tag)) // 标准答案
                {
                    optionTmp.OptionTag = QuestionOption.OPTION_NO_SELECT;
                }
                else if(!questionAnswers.contains(optionTmp.Tag) && userAnswers.contains(optionTmp.Tag)) // 你的选择
                {
                    optionTmp.OptionTag = QuestionOption.OPTION_ERROR;
                }
                questionOptions.add(optionTmp);
            }
        }
        return questionOptions;
    }
}
