package com.zalvibex.studentapp.ui.training.entity;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

//教练员信息
@DatabaseTable(tableName = "coach")
public class Coach {

    //管理员ID
    @DatabaseField(canBeNull = false, id = true,columnName = "userid")
    @SerializedName("userid")
    public String userid;

    //管理员登录名
    @DatabaseField(columnName = "name")
    @SerializedName("name")
    public String name;

    //头像路径
    @DatabaseField(columnName = "header")
    @SerializedName("header")
    public String header;

    //管理员姓名
    @DatabaseField(columnName = "fullname")
    @SerializedName("fullname")
    public String fullname;

    //身份证号码
    @DatabaseField(columnName = "idcard")
    @SerializedName("idcard")
    public String idcard;

    //管理员联系电话
    @DatabaseField(columnName = "mobile")
    @SerializedName("mobile")
    public String mobile;

    //登陆时间戳
    @DatabaseField(columnName = "logindt")
    public long logindt;

    //退出时间戳
    @DatabaseField(columnName = "logoutdt")
    public long logoutdt;


    //远程登录授权专用字段

    //登陆时间戳
    @SerializedName("ts")
    public long ts;

    //分校ID
    @SerializedName("nodeid")
    public String nodeid;

    //IMEI
    @SerializedName("imei")
    public String imei;

    //设备出厂序列号
    @SerializedName("serial")
    public String serial;
}
