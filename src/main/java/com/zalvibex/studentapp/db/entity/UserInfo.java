/*
 * ORMLite row holding the signed-in user's profile, session token, device and region fields. Every
 * column is stored as text except the generated ID. Client settings live in ConfigJson as a JSON
 * string, and getUserConfigBean turns that string into a UserConfigBean when asked. Country and
 * DriveType get defaults in Java, while DriveType and AreaCode declare column defaults.
 */
package com.zalvibex.studentapp.db.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalvibex.network.http.entity.UserConfigBean;

import java.io.Serializable;
import java.lang.reflect.Type;

@DatabaseTable(tableName = "UserInfo")
public class UserInfo implements Serializable {
    /**
     * The database generates this on insert. Being transient keeps it out of Java serialization
     * and Gson output, so a deserialized copy holds 0 here.
     */
    @DatabaseField(generatedId = true, dataType = DataType.INTEGER, columnName = "ID")
    public transient int ID;

    @DatabaseField(dataType = DataType.STRING, columnName = "UserID")
    public String UserID;

    @DatabaseField(dataType = DataType.STRING, columnName = "Mobile")
    public String Mobile;

    @DatabaseField(dataType = DataType.STRING, columnName = "NickName")
    public String NickName;

    @DatabaseField(dataType = DataType.STRING, columnName = "Photo")
    public String Photo;

    @DatabaseField(dataType = DataType.STRING, columnName = "UserToken")
    public String UserToken;

    @DatabaseField(dataType = DataType.STRING, columnName = "LoginTime")
    public String LoginTime;

    @DatabaseField(dataType = DataType.STRING, columnName = "LoginIP")
    public String LoginIP;

    @DatabaseField(dataType = DataType.STRING, columnName = "Expire")
    public String Expire;

    @DatabaseField(dataType = DataType.STRING, columnName = "AddTimer")
    public String AddTimer;

    @DatabaseField(dataType = DataType.STRING, columnName = "Timer")
    public String Timer;

    @DatabaseField(dataType = DataType.STRING, columnName = "IDCard")
    public String IDCard;

    @DatabaseField(dataType = DataType.STRING, columnName = "RealName")
    public String RealName;

    @DatabaseField(dataType = DataType.STRING, columnName = "Sex")
    public String Sex;

    @DatabaseField(dataType = DataType.STRING, columnName = "Address")
    public String Address;

    /**
     * This default exists only in Java; the column declares none.
     */
    @DatabaseField(dataType = DataType.STRING, columnName = "Country")
    public String Country = "CN";

    @DatabaseField(dataType = DataType.STRING, columnName = "Area")
    public String Area;

    @DatabaseField(dataType = DataType.STRING, columnName = "City")
    public String City;

    @DatabaseField(dataType = DataType.STRING, columnName = "Province")
    public String Province;

    @DatabaseField(dataType = DataType.STRING, columnName = "IDCardExpireTime")
    public String IDCardExpireTime;

    /**
     * The default is set twice: in Java for new objects, and as the column default in the table
     * definition.
     */
    @DatabaseField(dataType = DataType.STRING, columnName = "DriveType", defaultValue = "C1")
    public String DriveType = "C1";

    @DatabaseField(dataType = DataType.STRING, columnName = "DeviceId")
    public String DeviceId;

    @DatabaseField(dataType = DataType.STRING, columnName = "ConfigJson")
    public String ConfigJson;

    @DatabaseField(dataType = DataType.STRING, columnName = "SafetyCode")
    public String SafetyCode;

    @DatabaseField(dataType = DataType.STRING, columnName = "SuitType")
    public String SuitType;

    /**
     * This is only a column default. The Java field has no initializer, so a new object holds null
     * here until something assigns it.
     */
    @DatabaseField(dataType = DataType.STRING, columnName = "AreaCode", defaultValue = "110000")
    public String AreaCode;

    /**
     * Returns a new default UserConfigBean when ConfigJson is null or empty. Otherwise every call
     * parses the JSON into a new object, so changes to the returned bean never reach ConfigJson.
     */
    public UserConfigBean getUserConfigBean() {
        if (TextUtils.isEmpty(ConfigJson)) {
            return new UserConfigBean();
        }

        Gson gson = new Gson();
        Type type = new TypeToken<UserConfigBean>() {
        }.getType();
        // Malformed JSON makes Gson throw here, and nothing catches it. The JSON text null parses
        // to null, which is returned unchanged.
        return gson.fromJson(ConfigJson, type);
    }
}
