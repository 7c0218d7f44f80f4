/*
 * Keeps per-user practice mode records in one ORMLite table, reached through a lazily created
 * single instance. ModeRecord.getPrimaryKeyId derives a record's ID from user, training type, area
 * code, subject, mode and sub-mode. Writing and reading with the same six values therefore hit the
 * same row. Other queries filter by equality on UserID, TrainType, AreaCode, Subject or IsUpload,
 * and errors are printed and returned as -1, null or an empty list.
 */
package com.zalvibex.studentapp.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.stmt.QueryBuilder;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.db.entity.ModeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @see com.zalvibex.studentapp.db.entity.ModeRecord
 */

public class ModeRecordDAL {

    private static final String TAG="ModeRecordDAL";

    private static volatile ModeRecordDAL sInstance;

    private Dao<ModeRecord, Integer> mDao = null;

    private ModeRecordDAL() {
        try {
            // On failure mDao stays null and each method returns its fallback value.
            mDao = DbHelper.getInstance().getDao(ModeRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ModeRecordDAL getInstance() {
        if (sInstance == null) {
            synchronized (ModeRecordDAL.class) {
                if (sInstance == null) {
                    sInstance = new ModeRecordDAL();
                }
            }
        }
        return sInstance;
    }

    /**
     * 插入或更新模式记录（主键由用户、训练类型、地方代码、科目、模式、子模式生成）
     */
    public int createOrUpdate(ModeRecord data) {
        try {
            // Overwrites any id the caller set, changing the passed object. Two records with equal
            // values in these six fields get the same id, so the second write updates the first
            // row instead of inserting a new one.
            data.id = ModeRecord.getPrimaryKeyId(data.userId,data.trainType,data.areaCode,data.subject,data.mode,data.subMode);
            CreateOrUpdateStatus status = mDao.createOrUpdate(data);
            // Rows created or updated, normally 1. -1 means an exception.
            return status.getNumLinesChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 根据ID查询ModeRecord
     */
    public ModeRecord queryByID(String id) {
        try {
            QueryBuilder<ModeRecord, Integer> queryBuilder = mDao.queryBuilder();
            // Matches the ID column against the derived key. Returns null when no row has it.
            queryBuilder.where().eq("ID", id);
            return queryBuilder.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询指定科目模式的记录
     */
    public ModeRecord query(String userId, String trainType, String areaCode, int subject, String mode, String submode){

      // Builds the same key that createOrUpdate assigns, so this finds the row saved with these
      // six values, or null.
      return queryByID(ModeRecord.getPrimaryKeyId(userId, trainType, areaCode, subject, mode, submode));
    }


    /**
     * 获取某个用户全部科目的模式记录
     * @param userId 用户ID
     * @param trainType 训练类型
     * @param areaCode 地方代码
     */
    public List<ModeRecord> query(String userId,String trainType,String areaCode){
        try {
            QueryBuilder<ModeRecord, Integer> queryBuilder = mDao.queryBuilder();
            // Returns all subjects and modes of one user under a training type and area code.
            queryBuilder.where().eq("UserID",userId).and()
                    .eq("TrainType",trainType).and()
                    .eq("AreaCode",areaCode);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取某个用户指定科目的记录
     * @param subject 科目
     */
    public List<ModeRecord> queryBySubject(String userId,String trainType,String areaCode,int subject){
        try {
            QueryBuilder<ModeRecord, Integer> queryBuilder = mDao.queryBuilder();
            // Same filter narrowed to one subject, covering all of its modes and sub-modes.
            queryBuilder.where().eq("UserID",userId).and()
                    .eq("TrainType",trainType).and()
                    .eq("AreaCode",areaCode).and()
                    .eq("Subject",subject);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * 获取某个用户全部未上传的答题记录
     * @param userId 用户ID
     * @param trainType 训练类型
     */

    public List<ModeRecord> queryNotUpload(String userId,String trainType,String areaCode){
        try {
            QueryBuilder<ModeRecord, Integer> queryBuilder = mDao.queryBuilder();
            // Returns only not-uploaded records, restricted to the given user, training type and
            // area code.
            queryBuilder
                    .where().eq("IsUpload",false).and()
                    .eq("UserID",userId).and()
                    .eq("TrainType",trainType).and()
                    .eq("AreaCode",areaCode);

            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

}
