/*
 * Swaps the UserTopicExchange table for a TopicExchange table without copying any rows. update()
 * first creates TopicExchange when it is absent and then drops the old table. Both steps sit in
 * one try block, with the DAOs taken from the DbHelper given to the constructor.
 */
package com.zalvibex.studentapp.db.update;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.db.entity.TopicExchange;
import com.zalvibex.studentapp.db.entity.UserTopicExchange;
import com.zalvibex.tools.config.AppConfig;

import java.sql.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public class TableUpdateTopicExchange {
    private static final String TAG="DbHelper";
    private SQLiteDatabase database;
    private ConnectionSource connectionSource;
    private Dao<UserTopicExchange, Integer> oldTableDao;
    private Dao<TopicExchange, Integer> newTableDao;

    public TableUpdateTopicExchange(SQLiteDatabase database,
                                    ConnectionSource connectionSource,
                                    DbHelper dbHelper) throws SQLException {
        this.database = database;
        this.connectionSource = connectionSource;
        oldTableDao = dbHelper.getDao(UserTopicExchange.class);
        newTableDao = dbHelper.getDao(TopicExchange.class);
    }

    /**
     * Returns false on every path, success or failure; exceptions are only printed.
     */
    public boolean update() {
        try {
            String trainType = AppConfig.getInstance().getData("mine.traintype", "");
            String areaCode =AppConfig.getInstance().getData("area.code", "");
            // If creating the new table throws, the catch is reached before the drop, so the old
            // table is left untouched.
            if(!newTableDao.isTableExists()){
                TableUtils.createTableIfNotExists(connectionSource, TopicExchange.class);
            }
            if(oldTableDao.isTableExists()){
                TableUtils.dropTable(oldTableDao, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
