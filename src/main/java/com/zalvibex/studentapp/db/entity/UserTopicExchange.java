/*
 * Deprecated ORMLite row for a user's state on one question, with a TUID key assigned by the
 * caller, bookmark and correctness flags, chapter fields and answer details.
 */
package com.zalvibex.studentapp.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "UserTopicExchange")
@Deprecated
public class UserTopicExchange {

    /**
     * The caller assigns this key and it must be non-null; nothing in this class builds it.
     */
    @DatabaseField(canBeNull = false, id = true, columnName = "TUID")
    public String TUID;

    @DatabaseField(canBeNull = false, columnName = "TopicID")
    public int TopicID;

    @DatabaseField(columnName = "UserID")
    public String UserID;

    @DatabaseField(columnName = "IsStore")
    public boolean IsStore;//收藏

    /**
     * Ke1 and Ke4 are independent flags, so both may be set on one row.
     */
    @DatabaseField(columnName = "Ke1")
    public boolean Ke1;//小车专属

    @DatabaseField(columnName = "Ke4")
    public boolean Ke4;//货车专属

    @DatabaseField(columnName = "Chapter")
    public String Chapter;//章节标号

    @DatabaseField(columnName = "ChapterName")
    public String ChapterName;//章节

    /**
     * This is a String column; its comment says it holds the last uploaded answer ID, not a true
     * or false value.
     */
    @DatabaseField(columnName = "IsUpload")
    public String IsUpload;//上传最后的answerid

    @DatabaseField(columnName = "AnswerRight")
    public boolean AnswerRight;//是否正确

    @DatabaseField(columnName = "AnswerDetails")
    public String AnswerDetails;//答题详情

}
