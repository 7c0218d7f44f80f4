/*
 * ORMLite row for one user's state on one question within an area, subject and vehicle type:
 * whether it is bookmarked, whether it was answered correctly, the answer details, and separate
 * upload flags for the bookmark and error lists.
 */
package com.zalvibex.studentapp.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TopicExchange")
public class TopicExchange {
    /**
     * The caller assigns this key, normally from getPrimaryKeyId.
     */
    @DatabaseField(canBeNull = false, id = true, columnName = "ID")
    public String id;

    @DatabaseField(columnName = "UserID")
    public String userId;

    @DatabaseField(columnName = "AreaCode")
    public String areaCode;//地区

    @DatabaseField(columnName = "Subject")
    public int subject;//驾考科目

    @DatabaseField(columnName = "TrainType")
    public String trainType;//车型

    @DatabaseField(columnName = "IsStore")
    public boolean isStore;//收藏

    @DatabaseField(columnName = "StoreUpload")
    public boolean storeUpload;//收藏上传

    @DatabaseField(columnName = "ErrorsUpload")
    public boolean errorsUpload;//错题上传

    @DatabaseField(columnName = "TopicID", canBeNull = false)
    public int topicId;//题库id

    @DatabaseField(columnName = "AnswerDetails")
    public String answerDetails;//答题详情

    @DatabaseField(columnName = "IsRight")
    public boolean isRight;//是否正确

    /**
     * The argument order differs from ModeRecord.getPrimaryKeyId, because trainType comes before
     * subject here. For example, u1, 110000, C1, 1 and 42 give "u1-110000-C1-1-42"; a null string
     * argument appears as the text null.
     */
    public static String getPrimaryKeyId(String userId, String areaCode, String trainType, int subject, int topicId) {
        return String.format("%s-%s-%s-%d-%d", userId, areaCode, trainType, subject, topicId);
    }
}
