/*
 * Saves phone recharge history rows through one ORMLite DAO, held by a lazily created single
 * instance. It offers create-or-update, delete-all and a per-user query. Exceptions are printed
 * and returned as -1 or an empty list instead of being thrown.
 */
package com.zalvibex.studentapp.db.dao;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.db.entity.PhoneRechargeHistoryRecordData;

import java.util.ArrayList;
import java.util.List;

public class PhoneRechargeRecordDAL {
    private static final String TAG = "RechargeRecordDAL";

    private static volatile PhoneRechargeRecordDAL sInstance;

    private Dao<PhoneRechargeHistoryRecordData, Integer> mDao = null;

    private PhoneRechargeRecordDAL() {
        try {
            // If this fails, mDao stays null and the methods fall back to -1 or an empty list.
            mDao = DbHelper.getInstance().getDao(PhoneRechargeHistoryRecordData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PhoneRechargeRecordDAL getInstance() {
        if (sInstance == null) {
            synchronized (PhoneRechargeRecordDAL.class) {
                if (sInstance == null) {
                    sInstance = new PhoneRechargeRecordDAL();
                }
            }
        }
        return sInstance;
    }

    /**
     * 插入或更新充值记录
     */
    public int createOrUpdate(PhoneRechargeHistoryRecordData data) {
        try {
            CreateOrUpdateStatus status = mDao.createOrUpdate(data);
            // Rows created or updated. -1 reports an exception.
            return status.getNumLinesChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 删除全部充值记录
     */
    public int deleteAll() {
        try {
            DeleteBuilder<PhoneRechargeHistoryRecordData, Integer> deleteBuilder = mDao.deleteBuilder();
            // With no where clause, every recharge record is deleted. Returns the deleted count.
            return deleteBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * 根据考生用户ID查询充值历史记录
     */
    public List<PhoneRechargeHistoryRecordData> queryByUserRechargeRecords(String userID) {
        try {
            // A null or empty user ID returns null without querying, unlike a failed query, which
            // returns an empty list. Callers must handle both.
            if (TextUtils.isEmpty(userID)) {
                return null;
            }
            QueryBuilder<PhoneRechargeHistoryRecordData, Integer> queryBuilder = mDao.queryBuilder();
            // Matches the UserID column exactly. An unknown user gives an empty list.
            queryBuilder.where().eq("UserID", userID);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

}
