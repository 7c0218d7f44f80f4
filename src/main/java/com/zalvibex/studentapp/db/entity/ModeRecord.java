/*
 * ORMLite row holding a user's progress in one practice mode: the current position, the answered
 * questions as JSON, and upload and timing fields. Its string primary key comes from
 * getPrimaryKeyId, built from user, area, mode, subject, vehicle type and sub-mode, so each
 * combination maps to one row. removeDuplicates reduces an answer list to one answered entry per
 * question ID. getAndCheckLastCurrent turns the stored progress into an index within a given
 * comma-separated list of topic IDs, and falls back to the last stored answer when the saved topic
 * is not in that list.
 */
package com.zalvibex.studentapp.db.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalvibex.studentapp.entity.BaseBean;
import com.zalvibex.studentapp.entity.question.UserAnswer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DatabaseTable(tableName = "ModeRecord")
public class ModeRecord extends BaseBean {

    /**
     * These are the values stored in mode and passed to getPrimaryKeyId.
     */
    public static final String MAIN_MODE_SEQUENCE = "Sequence";//顺序练习
    public static final String MAIN_MODE_RANDOM = "Random";//随机练习
    public static final String MAIN_MODE_SIMPLIFY = "Simplify";//精简练习
    public static final String MAIN_MODE_QUESTIONTYPE = "QuestionType";//题型练习
    public static final String MAIN_MODE_ERRORS = "Errors";//错题练习
    public static final String MAIN_MODE_COLLECT = "Collect";//收藏练习
    public static final String MAIN_MODE_AREA = "Area";//地区练习
    public static final String MAIN_MODE_ERRORS_EXAM = "ExamErrors";//错题练习
    public static final String MAIN_MODE_ABOUT_QUESTIONS = "AboutQuestions";//关联问题解答
    public static final String MAIN_MODE_HIGHERROR_QUESTION = "HighErrorQuestion";//最易错题
    public static final String MAIN_MODE_NO_UPLOAD = "NoUpload";

    /**
     * The caller assigns this key, normally from getPrimaryKeyId; the database does not generate
     * it.
     */
    @DatabaseField(canBeNull = false, id = true, columnName = "ID")
    public String id;

    @DatabaseField(columnName = "UserID")
    public String userId;

    @DatabaseField(columnName = "Subject")
    public int subject;//:驾考类型1,4

    @DatabaseField(columnName = "Mode")
    public String mode;//:练习模式顺序Sequence，随机Random，模拟，技巧,分章，易错，取消，收藏

    @DatabaseField(columnName = "SubMode")
    public String subMode;//:分章模式下具体为某地区、某个章节

    @DatabaseField(columnName = "TrainType")
    public String trainType;//: 车型

    @DatabaseField(columnName = "Current")
    public int current;//:当前第几题

    @DatabaseField(columnName = "Answers")
    public String answers;//:答案明细

    @DatabaseField(columnName = "CurrentTopicID")
    public String currentTopicId;//:当前题目id

    @DatabaseField(columnName = "AreaCode")
    public String areaCode;//:地区

    @DatabaseField(columnName = "IsUpload")
    public boolean isUpload;//:是否上传

    @DatabaseField(columnName = "StartTime")
    public String startTime;//:开始做答时间

    @DatabaseField(columnName = "EndTime")
    public String endTime;//:交卷时间

    /**
     * Formatter kept per instance. Being transient keeps Gson from serializing it, and it has no
     * DatabaseField, so it is not stored.
     */
    public transient SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Joins the parts with dashes and passes subMode through getSubMode, so a null subMode becomes
     * empty. For example, u1, 110000, Random, 1, C1 and null give "u1-110000-Random-1-C1-". Any
     * other null argument is formatted as the text null.
     */
    public static String getPrimaryKeyId(String userId, String areaCode, String mode, int subject, String trainType, String subMode) {
        return String.format("%s-%s-%s-%s-%s-%s", userId, areaCode, mode, subject, trainType, getSubMode(subMode));
    }

    public static String getSubMode(String sub) {
        if (TextUtils.isEmpty(sub)) {
            return "";
        } else {
            return sub;
        }
    }

    /**
     * Skips entries with no Answer or no Result, then keys the rest by ID, so a later entry
     * replaces an earlier one for the same question. The result follows HashMap order, not input
     * order. An empty input gives an empty list, and a null list throws.
     */
    public static List<UserAnswer> removeDuplicates(List<UserAnswer> exams) {
        Map<Integer, UserAnswer> answersById = new HashMap<>();
        for (UserAnswer answer : exams) {
            //如果该题未作答或未判断，则过滤掉
            if (TextUtils.isEmpty(answer.Answer) || answer.Result == null) continue;

            //根据Id去重.
            answersById.put(answer.ID, answer);
        }

        final List<UserAnswer> result = new ArrayList<>();
        for (UserAnswer answer : answersById.values()) {
            result.add(answer);
        }

        return result;
    }

    /**
     * Returns the zero-based position of currentTopicId in topicIds; for example, "11,12,13" with
     * current "12" gives 1. Only the whole string is trimmed, so an entry with a space after its
     * comma never matches. Returns 0 for empty input or when nothing matches.
     */
    public int getAndCheckLastCurrent(String topicIds) {
        if (TextUtils.isEmpty(topicIds)) {
            return 0;
        }

        topicIds = topicIds.trim();
        List<String> idArr = new ArrayList<>(Arrays.asList(topicIds.split(",")));
        if (idArr.contains(currentTopicId)) {
            for (int i = 0; i < idArr.size(); i++) {
                String s = idArr.get(i);
                if (s.equals("" + currentTopicId)) return i;
            }
        } else if (!TextUtils.isEmpty(answers)) {//当前题目Id不在列表中时，按答题记录定位
            Gson gson = new Gson();
            Type type = new TypeToken<List<UserAnswer>>() {
            }.getType();
            List<UserAnswer> answerArr = gson.fromJson(answers, type);
            if (answerArr == null || answerArr.size() == 0) return 0;

            //有记录,根据最后一条记录的ID号定位。
            UserAnswer topicAnswer = answerArr.get(answerArr.size() - 1);
            for (int i = 0; i < idArr.size(); i++) {
                String s = idArr.get(i);
                if (s.equals("" + topicAnswer.ID)) return i;
            }
        }

        return 0;
    }
}
