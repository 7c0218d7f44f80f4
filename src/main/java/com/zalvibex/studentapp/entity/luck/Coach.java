/*
 * Holds one coach record that serves both as an ORMLite row in the coach table and as a Gson
 * object, so the same instance can be parsed from JSON and then stored.
 */
package com.zalvibex.studentapp.entity.luck;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "coach")
public class Coach  {

    /**
     * Primary key; it must be non-null before any save.
     */
    @DatabaseField(columnName = "userid", canBeNull = false, id = true)
    @SerializedName("userid")
    public String userid;

    @DatabaseField(columnName = "name")
    @SerializedName("name")
    public String name;


    @DatabaseField(columnName = "fullname")
    @SerializedName("fullname")
    public String fullname;

    @DatabaseField(columnName = "mobile")
    @SerializedName("mobile")
    public String mobile;

    @DatabaseField(columnName = "idcard")
    @SerializedName("idcard")
    public String idcard;

    @DatabaseField(columnName = "header")
    @SerializedName("header")
    public String header;

    @DatabaseField(columnName = "logindt")
    public long logindt;
    @DatabaseField(columnName = "logoutdt")
    public long logoutdt;

    @SerializedName("serial")
    public String serial;

    @SerializedName("imei")
    public String imei;
    @SerializedName("ts")
    public long ts;
}
