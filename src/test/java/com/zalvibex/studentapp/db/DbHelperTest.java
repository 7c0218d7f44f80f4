package com.zalvibex.studentapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.db.entity.PhoneRechargeHistoryRecordData;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The local database on the SQLCipher stand-in: a new file gets its tables and default config; a
 * file of version 9 is upgraded (exam records get the area code stored at that time, the config is
 * rebuilt, the newer tables appear).
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void aNewDatabaseGetsItsDefaultsAndAnOldOneIsUpgraded() throws Exception {
        DbHelper.init(RuntimeEnvironment.getApplication());
        fresh();
        Dao<Config, ?> config = DbHelper.getInstance().getDao(Config.class);
        assertFalse(config.queryForEq("Name", "EnableLowPrecisionSignal").isEmpty());
        assertTrue(DbHelper.getInstance().getDao(ExamRecord.class).isTableExists());

        // A version 9 file: ExamRecord without its AreaCode column, one record, a stale config.
        fresh();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(Constant.LOCAL_DB_PATH, null);
        AndroidConnectionSource source = new AndroidConnectionSource(old);
        for (String sql : TableUtils.getCreateTableStatements(source, ExamRecord.class)) {
            old.execSQL(sql.replace("`AreaCode` VARCHAR , ", ""));
        }
        old.execSQL("INSERT INTO ExamRecord (UserID, Subject) VALUES ('u1', 1)");
        TableUtils.createTable(source, Config.class);
        old.execSQL("INSERT INTO Config (Name, Value) VALUES ('Stale', '1')");
        old.setVersion(9);
        old.close();
        AppConfig.getInstance().saveData("area.code", "510107");

        List<ExamRecord> records = DbHelper.getInstance().getDao(ExamRecord.class).queryForAll();
        assertEquals(1, records.size());
        assertEquals("510107", records.get(0).AreaCode);
        config = DbHelper.getInstance().getDao(Config.class);
        assertTrue(config.queryForEq("Name", "Stale").isEmpty());
        assertFalse(config.queryForEq("Name", "EnableLowPrecisionSignal").isEmpty());
        assertTrue(DbHelper.getInstance().getDao(ModeRecord.class).isTableExists());
        assertTrue(DbHelper.getInstance().getDao(PhoneRechargeHistoryRecordData.class).isTableExists());
    }

    /** Closes the open database, deletes its file and drops the helper, as a new process would. */
    private static void fresh() throws Exception {
        Field instance = DbHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        DbHelper helper = (DbHelper) instance.get(null);
        if (helper != null) {
            helper.close();
            instance.set(null, null);
        }
        File file = new File(Constant.LOCAL_DB_PATH);
        file.getParentFile().mkdirs();
        file.delete();
    }
}
