/*
 * Migrates practice history from the PracticeRecord table into the ModeRecord table and then drops
 * the old table. update() reads old rows for mode 2 and then mode 1. It groups them by the key
 * that ModeRecord.getPrimaryKeyId builds from user, train type, configured area code, subject and
 * mode name, and folds each group into one ModeRecord. That record's time span covers every row in
 * the group, and its answers are the merged JSON lists. Both DAOs come from the DbHelper passed to
 * the constructor. The old table is dropped only after every group has been written; any exception
 * returns false and leaves the old table in place for another run.
 */
package com.zalvibex.studentapp.db.update;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.db.entity.PracticeRecord;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.tools.config.AppConfig;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

public class TableUpdatePracticeRecord {
    private static final String TAG="DbHelper";
    private SQLiteDatabase database;
    private ConnectionSource connectionSource;
    /**
     * DAO over the legacy table; rows are read from it by Mode, and it is the handle used to drop
     * the table at the end.
     */
    private Dao<PracticeRecord, Integer> oldTableDao;
    private Dao<ModeRecord, Integer> newTableDao;

    /**
     * Throws SQLException when either DAO can't be obtained, so update() is never reached without
     * both DAOs.
     */
    public TableUpdatePracticeRecord(SQLiteDatabase database,
                                     ConnectionSource connectionSource,
                                     DbHelper dbHelper) throws SQLException {
        this.database = database;
        this.connectionSource = connectionSource;
        oldTableDao = dbHelper.getDao(PracticeRecord.class);
        newTableDao = dbHelper.getDao(ModeRecord.class);
    }

    /**
     * Returns true when the migration finished, or when there was no old table to copy from.
     * Returns false after any exception, which is only printed.
     */
    public boolean update() {
        try {
            // PracticeRecord carries no area code, so this single configured value goes into every
            // key and every migrated row.
            String areaCode =AppConfig.getInstance().getData("area.code", "");
            // ModeRecord is always created when missing. Copying happens whenever PracticeRecord
            // still exists. Rows left by an earlier unfinished run are written again with the same keys.
            TableUtils.createTableIfNotExists(connectionSource, ModeRecord.class);
            if(oldTableDao.isTableExists()){
                if(oldTableDao.isTableExists()){
                    //判断顺序练习还是随机练习
                    int[] paramsArray = new int[]{2, 1};
                    for(int i=0;i<2;i++){
                        //按当前模式获取以前模式的数据
                        int mode=paramsArray[i];
                        QueryBuilder<PracticeRecord, Integer> queryBuilder=oldTableDao.queryBuilder();
                        // Only rows with Mode 2 or 1 are read, so rows with any other Mode are not
                        // copied before the drop.
                        queryBuilder.where().eq("Mode", mode);
                        List<PracticeRecord> practiceRecordList=queryBuilder.query();
                        //划分科目，只分主科目，暂未按分类划分科目
                        Map<String, List<PracticeRecord>> practiceRecordMap=new HashMap<>();
                        for(PracticeRecord practiceRecord:practiceRecordList){
                            // Null entries are skipped rather than failing the whole migration.
                            if(practiceRecord==null){
                                continue;
                            }
                            // The key also decides grouping: rows sharing user, train type,
                            // subject and mode land in one list and become one ModeRecord. Mode 2
                            // maps to "Sequence", and mode 1 (the only other value queried) maps
                            // to "Random".
                            String id= ModeRecord.getPrimaryKeyId(practiceRecord.UserID,
                                    practiceRecord.TrainType,
                                    areaCode,
                                    practiceRecord.Subject,
                                    practiceRecord.Mode==2?"Sequence":"Random",
                                    null);
                            // The bucket is created on the first row seen for a key, so later rows
                            // with that key append to it.
                            List<PracticeRecord> tempRecordList=practiceRecordMap.get(id);
                            if(tempRecordList==null){
                                tempRecordList=new ArrayList<>();
                                practiceRecordMap.put(id, tempRecordList);
                            }
                            tempRecordList.add(practiceRecord);
                        }
                        //合成ModeRecord数据
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        List<ModeRecord> modeRecordList=new ArrayList<>();
                        // HashMap iteration order is unspecified, so rows are built and written in
                        // no particular order.
                        for(String key:practiceRecordMap.keySet()){
                            List<PracticeRecord> tempRecordList=practiceRecordMap.get(key);
                            // A bucket is always created together with its first add, so this
                            // guard never skips a real group.
                            if(tempRecordList==null||tempRecordList.size()==0){
                                continue;
                            }
                            ModeRecord modeRecord=new ModeRecord();
                            modeRecord.id=key;
                            // Identity fields are copied from the first row of the bucket, the
                            // same values that went into its key.
                            modeRecord.userId=tempRecordList.get(0).UserID;
                            modeRecord.subject=tempRecordList.get(0).Subject;
                            modeRecord.areaCode=areaCode;
                            modeRecord.trainType=tempRecordList.get(0).TrainType;
                            modeRecord.mode=tempRecordList.get(0).Mode==2?"Sequence":"Random";
                            modeRecord.subMode=ModeRecord.getSubMode("");
                            modeRecord.isUpload=false;
                            //合并答案数据
                            List<UserAnswer> allPracticeAnswerList=new ArrayList<>();
                            Gson gson=new Gson();
                            // Extreme starting values let any real time replace them. Example:
                            // rows with StartTime 1000 and 5000 and EndTime 3000 and 9000 give a
                            // span from 1000 to 9000.
                            long modeMinStartTime=Long.MAX_VALUE;
                            long modeMaxEndTime=Long.MIN_VALUE;
                            for(PracticeRecord practiceRecord:tempRecordList){
                                if(practiceRecord.StartTime<modeMinStartTime){
                                    modeMinStartTime=practiceRecord.StartTime;
                                }
                                if(practiceRecord.EndTime>modeMaxEndTime){
                                    modeMaxEndTime=practiceRecord.EndTime;
                                }
                                // Null or empty Answers adds nothing. Malformed JSON makes Gson
                                // throw, which aborts the whole migration through the catch and
                                // keeps the old table.
                                if(!TextUtils.isEmpty(practiceRecord.Answers)){
                                    List<UserAnswer> answerList=gson.fromJson(practiceRecord.Answers,
                                            new TypeToken<List<UserAnswer>>(){}.getType());
                                    if(answerList!=null){
                                        allPracticeAnswerList.addAll(answerList);
                                    }
                                }
                            }
                            // All rows' answers are concatenated first, so entries repeated across
                            // rows of one bucket pass through ModeRecord.removeDuplicates
                            // together.
                            List<UserAnswer> answerList=ModeRecord.removeDuplicates(allPracticeAnswerList);
                            modeRecord.startTime=simpleDateFormat.format(new Date(modeMinStartTime));
                            modeRecord.endTime=simpleDateFormat.format(new Date(modeMaxEndTime));
                            // Both Sequence and Random rows take the same configured
                            // SequenceLastCurrent value, which is 0 when unset.
                            modeRecord.current=AppConfig.getInstance().getData("SequenceLastCurrent", 0);
                            modeRecord.currentTopicId="";
                            modeRecord.answers=new Gson().toJson(answerList);
                            modeRecordList.add(modeRecord);
                        }
                        if(modeRecordList.size()>0){
                            // count is the number of rows written. The mode is read from
                            // the first row because every row in this list shares it.
                            int count=0;
                            for(ModeRecord record:modeRecordList){
                                newTableDao.createOrUpdate(record);
                                count++;
                            }
                            Log.d(TAG, "update: 更新ModeRecord数据" + count+"条 模式"+modeRecordList.get(0).mode);
                        }
                    }

                }
            }
            // Reached only when nothing above threw. The true argument tells ORMLite to ignore
            // errors from the drop itself.
            if(oldTableDao.isTableExists()){
                TableUtils.dropTable(oldTableDao, true);
            }
            return true;
        } catch (Exception e) {
            // Failures are only printed; the caller has to act on the false result.
            e.printStackTrace();
            return false;
        }
    }
}
