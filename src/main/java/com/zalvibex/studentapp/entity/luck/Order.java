/*
 * Records one order as an ORMLite row in the Order table, keyed by the non-null orderNum. It holds
 * student, coach, subject, timing and car details plus two boolean flags, isUpload and isServer.
 * Every field except minute is a column.
 */
package com.zalvibex.studentapp.entity.luck;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Order")
public class Order {

    /**
     * 记录时间
     */
    @DatabaseField(columnName = "recordTime")
    public long recordTime;

    @DatabaseField(columnName = "orderNum", canBeNull = false, id = true)
    public String orderNum;


    @DatabaseField(columnName = "stuNum")
    public String stuNum;

    @DatabaseField(columnName = "stuName")
    public String stuName;

    @DatabaseField(columnName = "coachName")
    public String coachName;

    @DatabaseField(columnName = "coachNum")
    public String coachNum;

    @DatabaseField(columnName = "subject")
    public int subject;

    @DatabaseField(columnName = "commodity")
    public String commodity;

    @DatabaseField(columnName = "module")
    public int module;

    @DatabaseField(columnName = "time")
    public int time;

    public int minute;
    @DatabaseField(columnName = "endTime")
    public String endTime;
    @DatabaseField(columnName = "startTime")
    public String startTime;

    @DatabaseField(columnName = "carNum")
    public String carNum;

    /**
     * 是否上传
     */
    @DatabaseField(columnName = "isUpload")
    public boolean isUpload;

    @DatabaseField(columnName = "isServer")
    public boolean isServer;


    /**
     * ORMLite builds rows through this no-argument constructor.
     */
    public Order(){

    }
}
