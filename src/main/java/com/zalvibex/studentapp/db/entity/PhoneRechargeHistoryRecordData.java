/*
 * ORMLite row remembering a mobile number that a user recharged, keyed so that each user and
 * number pair maps to one row.
 */
package com.zalvibex.studentapp.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalvibex.studentapp.entity.BaseBean;

/**
 * Description:最近充值记录
 */
@DatabaseTable(tableName = "PhoneRechargeRecord")
public class PhoneRechargeHistoryRecordData extends BaseBean {
    @DatabaseField(canBeNull = false, id = true, columnName = "ID")
    public String id;

    @DatabaseField(columnName = "Mobile")
    public String moblie;

    @DatabaseField(columnName = "UserID")
    public String userID;

    @DatabaseField(columnName = "Area")
    public String area;

    public PhoneRechargeHistoryRecordData(String userID, String moblie, String area) {
        super();
        // The key is plain concatenation with no separator, so user "u1" with number "23" gives
        // "u123", the same key as user "u12" with number "3".
        this.id = userID + moblie;
        this.moblie = moblie;
        this.userID = userID;
        this.area = area;
    }

    /**
     * ORMLite uses this no-argument constructor to create instances when it reads rows.
     */
    public PhoneRechargeHistoryRecordData() {
        super();
    }
}
