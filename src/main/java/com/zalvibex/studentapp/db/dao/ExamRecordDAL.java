/*
 * Stores and looks up exam records through one ORMLite DAO, held by a lazily created single
 * instance. Each query builds an AND of equality conditions on columns such as UserID, Subject,
 * Type, IsHandPaper and IsUpload, and some also filter on training type and area code. Failures
 * are printed and returned as -1, null or an empty list instead of being thrown. This also covers
 * a DAO that could not be obtained in the constructor.
 */
package com.zalvibex.studentapp.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.db.entity.ExamRecord;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @see com.zalvibex.studentapp.db.entity.ExamRecord
 */

public class ExamRecordDAL {

    private static final String TAG="ExamRecordDAL";

    private static volatile ExamRecordDAL sInstance;

    private Dao<ExamRecord, Integer> mDao = null;

    private ExamRecordDAL() {
        try {
            // If this throws, mDao stays null and every method below ends up in its catch block.
            mDao = DbHelper.getInstance().getDao(ExamRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked creation on a volatile field: the lock is taken only while no instance exists
     * yet.
     */
    public static ExamRecordDAL getInstance() {
        if (sInstance == null) {
            synchronized (ExamRecordDAL.class) {
                if (sInstance == null) {
                    sInstance = new ExamRecordDAL();
                }
            }
        }
        return sInstance;
    }

    /**
     * 插入或更新考试记录
     */
    public int createOrUpdate(ExamRecord data) {
        try {
            CreateOrUpdateStatus status = mDao.createOrUpdate(data);
            // The number of rows ORMLite created or updated, normally 1. -1 signals an exception.
            return status.getNumLinesChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 删除全部考试记录
     */
    public int deleteAll() {
        try {
            DeleteBuilder<ExamRecord, Integer> deleteBuilder = mDao.deleteBuilder();
            // A delete builder with no where clause removes every exam record. The result is the
            // deleted-row count.
            return deleteBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 根据ID查询ExamRecord
     */
    public ExamRecord queryByID(int examID) {
        try {
            QueryBuilder<ExamRecord, Integer> queryBuilder = mDao.queryBuilder();
            queryBuilder.where().eq("ID", examID);
            // Returns the first row whose ID column equals examID, or null if none matches.
            return queryBuilder.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询指定用户、科目、类型的考试记录
     * @param uid 用户ID
     * @param subject 科目
     * @param type 类型
     */
    public List<ExamRecord> queryByUserAndSubject(String uid,int subject,int type){
        try {
            QueryBuilder<ExamRecord, Integer> queryBuilder = mDao.queryBuilder();
            // All three conditions must hold. No match gives an empty list, the same result as a
            // failure.
            queryBuilder.where().eq("UserID", uid).and().eq("Subject",subject)
                    .and().eq("Type",type);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 查询指定训练类型、地址码、用户、科目、类型的考试记录
     * @param uid 用户ID
     * @param subject 科目
     * @param type 类型
     */
    public List<ExamRecord> queryByUserAndSubject(String uid,int subject,int type,String trainType,String areaCode){
        try {
            QueryBuilder<ExamRecord, Integer> queryBuilder = mDao.queryBuilder();
            // Adds training type and area code to the three conditions above, so a record is
            // returned only when all five columns match.
            queryBuilder
                    .where().eq("UserID", uid).and().eq("Subject",subject)
                    .and().eq("Type",type)
                    .and().eq("TrainType",trainType)
                    .and().eq("AreaCode",areaCode);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    /**
     * 根据考试科目查询一条未提交试卷记录
     */
    public ExamRecord queryNotHandPaperBySubject(String uid, int subject,int type){
        try {
            QueryBuilder<ExamRecord, Integer> queryBuilder = mDao.queryBuilder();
            // Only one unsubmitted record is returned even if several match. Callers get null both
            // when none matches and on an error.
            queryBuilder.where().eq("UserID",uid)
                    .and().eq("Subject", subject)
                    .and().eq("Type",type)
                    .and().eq("IsHandPaper",false);
           return queryBuilder.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据考试科目查询未提交试卷记录
     */
    public List<ExamRecord> queryNotHandPaperBySubject(String uid, int subject,int type,String trainType,String areaCode){
        try {
            QueryBuilder<ExamRecord, Integer> queryBuilder = mDao.queryBuilder();
            // List form of the query above, further narrowed by training type and area code.
            queryBuilder.where().eq("UserID",uid)
                    .and().eq("Subject", subject)
                    .and().eq("Type",type)
                    .and().eq("IsHandPaper",false)
                    .and().eq("TrainType",trainType)
                    .and().eq("AreaCode",areaCode);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 查询未提交试卷记录
     */
    public ExamRecord queryNoHandPaper(){
        try {
            QueryBuilder<ExamRecord, Integer> queryBuilder = mDao.queryBuilder();
            // No user or subject filter here: returns the first unsubmitted record of any user.
            queryBuilder.where().eq("IsHandPaper",false);
            return queryBuilder.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询未上传考试记录
     */
    public List<ExamRecord> queryNotUpload(){
        try {
            QueryBuilder<ExamRecord, Integer> queryBuilder = mDao.queryBuilder();
            // Returns the not-uploaded records of every user, or an empty list on failure.
            queryBuilder.where().eq("IsUpload",false);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
