/*
 * Describes one exam-site resource that Gson reads from JSON and ORMLite stores in the
 * ExamSiteResources table, keyed by rescode. The int type field is paired with a readable
 * typename. The static constants give named numeric codes from 1 to 17.
 * LocalExamSiteResources.copyPulicResources turns an instance into a local row.
 */
package com.zalvibex.studentapp.entity.luck;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 驾校资源，指定资源等
 */
@DatabaseTable(tableName = "ExamSiteResources")
public class ExamSiteResources {



    /**
     * 资源唯一码
     */
    @DatabaseField(columnName = "rescode", canBeNull = false, id = true)
    @SerializedName("rescode")
    public String rescode;



    @DatabaseField(columnName = "sitecode")
    public String sitecode;

    /**
     * 资源类型
     */
    @DatabaseField(columnName = "type")
    @SerializedName("type")
    public int type;

    /**
     * 资源类型
     */
    @DatabaseField(columnName = "typename")
    @SerializedName("typename")
    public String typename;

    /**
     * 资源标题
     */
    @DatabaseField(columnName = "title")
    @SerializedName("title")
    public String title;

    /**
     * 资源内容
     */

    @DatabaseField(columnName = "content")
    public String content;

    /**
     * 资源时间
     */
    @DatabaseField(columnName = "resourcedt")
    @SerializedName("resourcedt")
    public long resourcedt;


    /**
     * 数据类型
     */
    public static final int CAR_MODE=1;
    /**
     * Codes run from 1 to 17 without gaps. A new one must not reuse an existing value, since only
     * the int is stored.
     */
    public static final int KE2_SCRIPT=2;
    public static final int KE2_PARAMETER=3;
    public static final int KE2_DEDUCT=4;
    public static final int KE2_MAP=5;
    public static final int KE3_SCRIPT=6;
    public static final int KE3_PARAMETER=7;
    public static final int KE3_DEDUCT=8;
    public static final int KE3_MAP=9;
    public static final int KE3_LIGHT=10;
    public static final int KE3_LINE=11;
    public static final int KE2_REAL_SCENE=12;
    public static final int KE3_REAL_SCENE=13;
    public static final int KE2_APP_TEACH_PLAN=14;
    public static final int KE3_APP_TEACH_PLAN=15;
    public static final int KE2_JUDGE_TEACH_PLAN=16;
    public static final int KE3_JUDGE_TEACH_PLAN=17;

}
