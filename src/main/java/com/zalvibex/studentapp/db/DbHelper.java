/*
 * Owns the app's single SQLCipher database through ORMLite: init stores the application context,
 * and getInstance makes sure the database's parent directory exists, then lazily builds one shared
 * helper. On a fresh database onCreate creates six tables and writes default configuration; on a
 * version bump onUpgrade migrates according to the stored version and always ends with
 * DefaultConfig.checkUpdateGearRatioData. The key comes from JniUtil.getDbSec through getPassword,
 * and the static isCreate lets onUpgrade stop later onCreate calls from writing defaults.
 */
package com.zalvibex.studentapp.db;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.db.entity.PhoneRechargeHistoryRecordData;
import com.zalvibex.studentapp.db.entity.TopicExchange;
import com.zalvibex.studentapp.db.entity.UserInfo;
import com.zalvibex.studentapp.db.update.TableUpdatePracticeRecord;
import com.zalvibex.studentapp.db.update.TableUpdateTopicExchange;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.JniUtil;

import java.io.File;
import java.sql.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

/**
 * 数据库辅助类
 */
public class DbHelper extends OrmLiteSqliteOpenHelper {
    /**
     * debug标签
     */
    private static final String TAG = "DbHelper";
    /**
     * 静态变量
     */
    private static volatile DbHelper sInstance;
    /**
     * android上下文
     */
    private static Context mContext;

    /**
     * 数据库地址
     */
    private static final String DATABASE_PATH = Constant.LOCAL_DB_PATH;
    /**
     * 数据库版本号
     */
    private static final int DATABASE_VERSION = 13;
    /**
     * Starts true so a fresh database gets default config in onCreate; onUpgrade sets it false and
     * nothing resets it.
     */
    private static boolean isCreate = true;

    /**
     * 私有化构造方法，防止子类继承，保证安全性
     */
    private DbHelper() {
        // mContext must already be set by init, because it is read here when getInstance first
        // builds the helper.
        super(mContext, DATABASE_PATH, null, DATABASE_VERSION);
    }

    /**
     * 单例实现
     *
     * @return DbHelper
     */
    public static DbHelper getInstance() {
        try {
            // Directory creation is best effort: any exception is only printed, and the finally
            // block still builds the helper.
            File dbParent = new File(DATABASE_PATH).getParentFile();
            if (dbParent != null) {
                if (!dbParent.exists()) {
                    Log.d(TAG, "getInstance: 创建" + dbParent.mkdirs());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Double-checked locking on the volatile sInstance: the unsynchronized check keeps
            // later calls lock-free, and the second check inside the lock stops two threads from
            // both constructing a helper.
            if (sInstance == null) {
                synchronized (DbHelper.class) {
                    if (sInstance == null) {
                        sInstance = new DbHelper();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化上下文
     */
    public static void init(Context context) {
        // Only the first context is kept, and as its application context, so a later call with
        // another context changes nothing.
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
    }

    /**
     * 重写创建数据库的方法
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, Config.class);
            TableUtils.createTableIfNotExists(connectionSource, UserInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ExamRecord.class);
            TableUtils.createTableIfNotExists(connectionSource, TopicExchange.class);
            TableUtils.createTableIfNotExists(connectionSource, ModeRecord.class);
            TableUtils.createTableIfNotExists(connectionSource, PhoneRechargeHistoryRecordData.class);
            if (isCreate) {
                new DefaultConfig().generateDefault(this);
            }
        } catch (Exception e) {
            Log.e(TAG, "数据库创建失败");
            e.printStackTrace();
            // Rethrown unchecked because onCreate cannot declare SQLException; the failure reaches
            // whoever opened the database.
            throw new RuntimeException(e);
        }
        Log.e(TAG, "数据库创建完成");
    }

    /**
     * 重写更新数据库的方法
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        isCreate = false;
        try {
            if (oldVersion < 10) {
                String areaCode = AppConfig.getInstance().getData("area.code", "");
                if (getDao(ExamRecord.class).isTableExists()) {
                    // 转义单引号，避免破坏SQL语句
                    String safeAreaCode = String.valueOf(areaCode).replace("'", "''");
                    getDao(ExamRecord.class).executeRaw("ALTER TABLE 'ExamRecord' ADD COLUMN AreaCode VARCHAR(255) DEFAULT '" + safeAreaCode + "';");
                    Log.i(TAG, "onUpgrade: ExamRecord表存在增加字段areaCode");
                } else {
                    TableUtils.createTableIfNotExists(connectionSource, ExamRecord.class);
                }

                new TableUpdatePracticeRecord(database, connectionSource, getInstance()).update();
                new TableUpdateTopicExchange(database, connectionSource, getInstance()).update();
            }

            TableUtils.createTableIfNotExists(connectionSource, PhoneRechargeHistoryRecordData.class);

            // Steps are cumulative by oldVersion: from 9 the AreaCode step, both table updaters,
            // the PhoneRechargeHistoryRecordData creation and this Config rebuild all run, while
            // from 12 only the last two run.
            if (oldVersion < 13) {
                // Dropping and recreating Config discards all stored rows, so generateDefault
                // repopulates it from scratch.
                TableUtils.dropTable(connectionSource, Config.class, true);
                TableUtils.createTableIfNotExists(connectionSource, Config.class);
                new DefaultConfig().generateDefault(this);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            // In finally, so checkUpdateGearRatioData runs even when a migration step threw and
            // the exception is about to propagate.
            new DefaultConfig().checkUpdateGearRatioData(this);
        }
        Log.d(TAG, "onUpgrade: 数据库升级+" + oldVersion + "--->" + newVersion);
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    protected String getPassword() {
        return JniUtil.getDbSec();
    }

    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException, SQLiteException {
        return super.getDao(clazz);
    }
}
