/*
 * Maps one teach plan row in the TeachPlan table, keyed by rescode. It holds a resource URL and a
 * script URL, each with a stored md5 string, plus the script text and an int subject.
 */
package com.zalvibex.studentapp.entity.luck;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * @description : 教学大纲
 */
@DatabaseTable(tableName = "TeachPlan")
public class TeachPlan {

    @DatabaseField(columnName = "rescode", canBeNull = false, id = true)
    public String rescode;


    @DatabaseField(columnName = "sitecode")
    public String sitecode;

    @DatabaseField(columnName = "resurl")
    public String resurl;
    @DatabaseField(columnName = "resmd5")
    public String resmd5;
    /**
     * The annotation still applies to scripturl despite the blank line below it.
     */
    @DatabaseField(columnName = "scripturl")

    public String scripturl;


    @DatabaseField(columnName = "scriptmd5")
    public String scriptmd5;


    @DatabaseField(columnName = "script")
    public String script;

    /**
     * 科目
     */
    @DatabaseField(columnName = "subject")
    public int subject;
}
