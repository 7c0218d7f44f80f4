/*
 * Deprecated ORMLite row for a practice session, recording subject, vehicle type, mode, upload
 * flag, answer text, and start and end times.
 */
package com.zalvibex.studentapp.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "PracticeRecord")
@Deprecated
public class PracticeRecord implements Serializable {
    /**
     * These are the values stored in Mode.
     */
    public final static int RANDOM = 1;//随机
    public final static int SEQUENCE = 2;//顺序

    /**
     * The database assigns this on insert, so it is 0 until the row is created.
     */
    @DatabaseField(generatedId = true)
    public int ID;

    @DatabaseField(columnName = "UserID")
    public String UserID;

    @DatabaseField(columnName = "Subject")
    public int Subject;//驾考科目

    @DatabaseField(columnName = "TrainType")
    public String TrainType;//车型

    @DatabaseField(columnName = "IsUpload")
    public boolean IsUpload;//上传

    @DatabaseField(columnName = "Mode")
    public int Mode; //1:随机模式 2：顺序模式

    /**
     * Stored as raw text; nothing in this class parses or checks it.
     */
    @DatabaseField(columnName = "Answers")
    public String Answers;

    @DatabaseField(columnName = "StartTime")
    public long StartTime;

    @DatabaseField(columnName = "EndTime")
    public long EndTime;
}
