/*
 * A Gson- and Serializable bean holding a student's teaching-registration record.
 * TeachYunNanHomeActivity fills it from AppCache and passes it to TeachFaceYunNanActivity as the
 * "teachInfo" intent extra. The face upload takes its studentId from UserConfigBean, not from this
 * object.
 */
package com.zalvibex.studentapp.ui.teach.yunnan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeachYuNanInfo implements Serializable {

    /**
     * Each annotation fixes the JSON key, so renaming a field keeps the wire format, while
     * changing an annotation value does not.
     */
    @SerializedName("studentId")
    public int studentId;

    @SerializedName("schoolId")  //驾校ID
    public int schoolId;

    @SerializedName("name")
    public String name;

    @SerializedName("cardtype")  //证件类型
    public int cardtype;

    @SerializedName("idcard")
    public String idcard;

    @SerializedName("phone")
    public String phone;

    @SerializedName("traintype")  //准驾车类型
    public int traintype;

    @SerializedName("busitype")  //培训类型
    public int busitype;

    @SerializedName("photo")
    public String photo;

    @SerializedName("schoolName")  //驾校名称
    public String schoolName;

    @SerializedName("inscode")
    public String inscode;

    @SerializedName("applydate")  //报名时间
    public String applydate;

    @SerializedName("nationality")  //国籍
    public String nationality;


    @SerializedName("sex")  //性别
    public int sex;


    @SerializedName("address")  //地址
    public String address;


    @SerializedName("postcode")  //邮编
    public String postcode;

    @SerializedName("usertype") //用户类型
    public int usertype;

    @SerializedName("stunum")
    public String stunum;
}
