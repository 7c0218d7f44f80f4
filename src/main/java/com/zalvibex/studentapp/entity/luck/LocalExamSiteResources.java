/*
 * Stores a local copy of an exam-site resource in the LocalExamSiteResources table, keyed by
 * rescode. It has the same columns as ExamSiteResources plus an ispulic flag. copyPulicResources
 * builds such a row from an ExamSiteResources and marks it as public.
 */
package com.zalvibex.studentapp.entity.luck;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 本地资源
 */
@DatabaseTable(tableName = "LocalExamSiteResources")
public class LocalExamSiteResources  {

    @DatabaseField(columnName = "rescode", canBeNull = false, id = true)
    public String rescode;


    @DatabaseField(columnName = "sitecode")
    public String sitecode;

    /**
     * 资源类型
     */
    @DatabaseField(columnName = "type")
    public int type;

    /**
     * 资源类型
     */
    @DatabaseField(columnName = "typename")
    public String typename;

    /**
     * 资源标题
     */
    @DatabaseField(columnName = "title")
    public String title;

    /**
     * 是否公共资源
     */
    @DatabaseField(columnName = "ispulic")
    public boolean ispulic;

    /**
     * 资源内容
     */

    @DatabaseField(columnName = "content")
    public String content;

    /**
     * 资源时间
     */
    @DatabaseField(columnName = "resourcedt")
    public long resourcedt;

    /**
     * Copies every field one by one into a new row. A null argument throws NullPointerException on
     * the first read.
     */
    public static  LocalExamSiteResources copyPulicResources(ExamSiteResources examSiteResources){

        LocalExamSiteResources localExamSiteResources=new LocalExamSiteResources();

        localExamSiteResources.rescode=examSiteResources.rescode;
        localExamSiteResources.sitecode=examSiteResources.sitecode;
        localExamSiteResources.type=examSiteResources.type;
        localExamSiteResources.typename=examSiteResources.typename;
        localExamSiteResources.title=examSiteResources.title;
        // Set here rather than copied, since ExamSiteResources has no such field, so any row made
        // by this method is flagged public.
        localExamSiteResources.ispulic=true;
        localExamSiteResources.content=examSiteResources.content;
        localExamSiteResources.resourcedt=examSiteResources.resourcedt;

        return localExamSiteResources;
    }
}
