/*
 * Maps one row of the LineMapData table through ORMLite, with each public field stored in the
 * column named in its annotation and id generated by the database on insert.
 */
package com.zalvibex.studentapp.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 线路图数据表
 */
@DatabaseTable(tableName = "LineMapData")
public class LineMapData {

    /**
     * generatedId means ORMLite fills id when a new row is created, so it need not be set before
     * insert.
     */
    @DatabaseField(generatedId = true)
    public int id;
    /**
     * 时间
     */
    @DatabaseField(columnName = "Date")
    public long Date;
    /**
     * 标题
     */
    @DatabaseField(columnName = "Title")
    public String Title;
    /**
     * 描述
     */
    @DatabaseField(columnName = "Description")
    public String Description;
    /**
     * 来源
     */
    @DatabaseField(columnName = "From")
    public String From;
    /**
     * 内容
     */
    @DatabaseField(columnName = "Content")
    public String Content;
    /**
     * 是否公开
     */
    @DatabaseField(columnName = "IsPublic")
    public boolean IsPublic;
    /**
     * 内容类型
     */
    @DatabaseField(columnName = "Type")
    public String Type;
    /**
     * 资源id
     */
    @DatabaseField(columnName = "ResourceID")
    public String ResourceID;
    /**
     * 站点id
     */
    @DatabaseField(columnName = "SiteID")
    public String SiteID;
}
