/*
 * Gson model of one sign-up record. It holds the chosen school, campus, entry site, class and
 * coach, the student's ID details and photos, and the school's audit result. Every field but
 * auditStatus is a string, so dates, car type and ID numbers arrive unparsed. Any key missing from
 * the JSON leaves its field null, or 0 for auditStatus.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 报名 details: what the student filled in and the school's audit (auditStatus 0 = waiting).
 */
public class StudentBmDetailsData implements Serializable {
    /**
     * Each choice from school through class comes as a code with its name; the coach adds a user
     * id, a mobile and a time.
     */
    @SerializedName("SchoolCode")
    public String schoolCode;
    @SerializedName("SchoolName")
    public String schoolName;
    @SerializedName("CampusCode")
    public String campusCode;
    @SerializedName("CampusName")
    public String campusName;
    @SerializedName("EntrySiteCode")
    public String entrySiteCode;
    @SerializedName("EntrySiteName")
    public String entrySiteName;
    @SerializedName("CarType")
    public String carType;
    @SerializedName("ClassCode")
    public String classCode;
    @SerializedName("ClassName")
    public String className;
    @SerializedName("CoachCode")
    public String coachCode;
    @SerializedName("CoachUserID")
    public String coachUserID;
    @SerializedName("CoachName")
    public String coachName;
    @SerializedName("CoachMobile")
    public String coachMobile;
    @SerializedName("CoachTime")
    public String coachTime;
    /**
     * IDCardFront, IDCardBack and HeadPhoto hold only the strings the server sends; no image data
     * is read here.
     */
    @SerializedName("IDCardFront")
    public String iDCardFront;
    @SerializedName("IDCardBack")
    public String iDCardBack;
    @SerializedName("HeadPhoto")
    public String headPhoto;
    @SerializedName("IDName")
    public String iDName;
    @SerializedName("IDNum")
    public String iDNum;
    @SerializedName("Nation")
    public String nation;
    @SerializedName("Sex")
    public String sex;
    /**
     * BirthDate and ExpiresDate are not parsed, so any date format passes through as is.
     */
    @SerializedName("BirthDate")
    public String birthDate;
    @SerializedName("SignAdds")
    public String signAdds;
    @SerializedName("SignArea")
    public String signArea;
    @SerializedName("ExpiresDate")
    public String expiresDate;
    /**
     * The only int field; absent from the JSON, it stays 0.
     */
    @SerializedName("AuditStatus")
    public int auditStatus;
    @SerializedName("AuditTime")
    public String auditTime;
    /**
     * Holds the school's text as sent, null when the key is absent.
     */
    @SerializedName("AuditReason")
    public String auditReason;
}
