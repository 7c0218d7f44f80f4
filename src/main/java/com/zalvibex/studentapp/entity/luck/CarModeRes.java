/*
 * Maps one row of the CarModeRes table through ORMLite, keyed by the non-null code column, with
 * optional title, describe and content text plus a long regdt.
 */
package com.zalvibex.studentapp.entity.luck;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 车型资源
 */
@DatabaseTable(tableName = "CarModeRes")
public class CarModeRes  {

    /**
     * 资源唯一码
     */
    @DatabaseField(columnName = "code", canBeNull = false, id = true)
    public String code;

    @DatabaseField(columnName = "title")
    public String title;
    /**
     * 车型描述
     */
    @DatabaseField(columnName = "describe")
    public String describe;

    @DatabaseField(columnName = "content")
    public String content;

    @DatabaseField(columnName = "regdt")
    public long regdt;
}
