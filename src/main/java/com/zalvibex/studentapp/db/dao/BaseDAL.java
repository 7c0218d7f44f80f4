/*
 * Base for table access classes: holds one Integer-keyed ORMLite DAO, which subclasses obtain
 * through getDao and assign.
 */
package com.zalvibex.studentapp.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import net.sqlcipher.database.SQLiteException;

/**
 * Base DAL
 */

public abstract class BaseDAL<T> {

    public Dao<T, Integer> mDao = null;

    /**
     * 获取dao对象。子类不得重复创建dao对象以避免重复消耗内存，建议所有子类以实现单例模式实现
     */
    public abstract Dao<T, Integer> getDao() throws SQLException, SQLiteException;
}
