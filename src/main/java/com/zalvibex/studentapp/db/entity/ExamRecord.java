/*
 * ORMLite row for one exam attempt, holding scores, timing, upload and hand-in flags, and the
 * per-question answers kept as a JSON string in AnswerDetails. Callers edit answers through the
 * list returned by getAnswerDetails. They must then call saveAnswerDetails to write that list back
 * into the persisted column. formatMinuteSecond is a standalone helper that shows a count of
 * seconds as minutes and seconds.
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
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "ExamRecord")
public class ExamRecord extends BaseBean {
    /**
     * These are the values stored in Type.
     */
    public static final int EXAMTYPE_TYPE_SIMULATE = 1;//模拟考试
    public static final int EXAMTYPE_TYPE_REALITY_SIMULATE = 2;//实培考试
    public static final int EXAMTYPE_TYPE_SECRECY_SIMULATE = 3;//模拟保密考试

    /**
     * The database fills this in on insert, so it stays 0 on a new object until the row is
     * created.
     */
    @DatabaseField(generatedId = true)
    public int ID;

    @DatabaseField(columnName = "UserID")
    public String UserID;

    @DatabaseField(columnName = "AreaCode")
    public String AreaCode;//试卷地区

    @DatabaseField(columnName = "Subject")
    public int Subject;//驾考科目

    @DatabaseField(columnName = "TrainType")
    public String TrainType;//车型

    @DatabaseField(columnName = "ExamTime")
    public int ExamTime;//考试时间分钟

    @DatabaseField(columnName = "UsedTime")
    public int UsedTime;//考试用时秒

    @DatabaseField(columnName = "IsHandPaper")
    public boolean IsHandPaper;//是否交卷

    @DatabaseField(columnName = "IsUpload")
    public boolean IsUpload;//是否上传

    @DatabaseField(columnName = "DeductScore")
    public int DeductScore;//失去分数

    @DatabaseField(columnName = "Score")
    public int Score;//实际考试得分

    @DatabaseField(columnName = "Type")
    public int Type;//考试类型模拟或实培

    @DatabaseField(columnName = "StartTime")
    public long StartTime;

    @DatabaseField(columnName = "EndTime")
    public long EndTime;//结束时间

    @DatabaseField(columnName = "AnswerDetails")
    public String AnswerDetails;//答题详情

    /**
     * Parsed copy of AnswerDetails. Being transient keeps Gson from writing it next to the JSON
     * column, and ORMLite does not store it because it has no DatabaseField.
     */
    private transient List<UserAnswer> answerDetails;

    /**
     * When AnswerDetails is non-empty, every call parses it again and replaces the cached list, so
     * unsaved edits to a list returned earlier are lost. A null or empty column gives an empty
     * mutable list.
     */
    public List<UserAnswer> getAnswerDetails() {
        if (!TextUtils.isEmpty(AnswerDetails)) {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<UserAnswer>>() {
            }.getType();
            answerDetails = gson.fromJson(AnswerDetails, type);
        }

        // This also covers JSON that parses to null, such as the text null.
        if (answerDetails == null) {
            answerDetails = new ArrayList<>();
        }

        return answerDetails;
    }

    /**
     * Serializes the cached list into AnswerDetails, and writes an empty JSON array if nothing was
     * cached. The row still has to be saved through ORMLite for the change to reach the database.
     */
    public void saveAnswerDetails() {
        if (answerDetails == null) {
            answerDetails = new ArrayList<>();
        }
        Gson gson = new Gson();
        AnswerDetails = gson.toJson(answerDetails);
    }

    /**
     * Splits seconds into mm:ss with zero padding. For example, 125 gives min 2 and sec 5, so
     * "02:05". Minutes have no upper limit, so 6000 gives "100:00".
     */
    public static String formatMinuteSecond(int second) {
        int sec = second % 60;
        int min = second / 60;
        return "" + (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
    }
}
