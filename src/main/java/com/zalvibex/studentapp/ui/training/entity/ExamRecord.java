/*
 * ORMLite maps this class to the ExamRecord table, one row per local exam result, with an id
 * generated on insert. It is Serializable, so a record can also pass through Java serialization.
 * All fields are public and written directly by callers, since the class holds no logic.
 */
package com.zalvibex.studentapp.ui.training.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalvibex.studentapp.entity.luck.DeductDetail;

import java.io.Serializable;
import java.util.List;

//本地考试记录
@DatabaseTable(tableName = "ExamRecord")
public class ExamRecord implements Serializable {

    //自增主键
    @DatabaseField(generatedId = true, columnName = "id", dataType = DataType.INTEGER)
    public int id;

    //考试关联的考试编号
    @DatabaseField(columnName = "orderNum")
    public String orderNum;

    //学员身份证
    @DatabaseField(columnName = "stuNum")
    public String stuNum;

    //教练员账号
    @DatabaseField(columnName = "coachNum")
    public String coachNum;

    //模拟器模块                科一 -> 0x01，科二 -> 0x02，科三 -> 0x03“
    @DatabaseField(columnName = "module")
    public int module;

    //考试科目                     // 1. 科一、科四 -> 0x01，2. 科二 -> 0x02，3. 科三 -> 0x03，4. 模拟器 -> 0x04
    @DatabaseField(columnName = "subject")
    public int subject;

    // 扣分信息
    @DatabaseField(columnName = "deduct")
    public String deducts;

    // 总成绩
    @DatabaseField(columnName = "score")
    public int score;

    // 最近一次考试的总时间
    @DatabaseField(columnName = "time")
    public int time;

    // 最近一次考试开始时间
    @DatabaseField(columnName = "startTime")
    public String startTime;

    // 最近一次考试结束时间
    @DatabaseField(columnName = "endTime")
    public String endTime;

    // 模拟器原始轨迹数据zip包相对路径（相对于本地存储位置）
    @DatabaseField(columnName = "traceFile")
    public String traceFile;

    //服务器路径
    @DatabaseField(columnName = "serverUrl")
    public String serverUrl;

    /**
     * Time of the last data operation, stored as a long column.
     */
    @DatabaseField(columnName = "recordTime")
    public long recordTime;//数据操作时间

    /**
     * A Java boolean, so a newly created record starts as false until a caller sets it.
     */
    @DatabaseField(columnName = "isUpload")
    public boolean isUpload;

    //考试资源包
    @DatabaseField(columnName = "resources")
    public String resources;

    /**
     * Has no DatabaseField annotation, so ORMLite neither saves nor loads it; the stored deduction
     * data is the string in the deduct column.
     */
    public List<DeductDetail> deductDetails;


}
