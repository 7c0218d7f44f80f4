/*
 * Lazily created single instance for the config table. Its DAO comes from the shared DbHelper when
 * BaseConfigDAL's constructor calls getDao.
 */
package com.zalvibex.studentapp.db.dao;

import com.j256.ormlite.dao.Dao;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.tools.parameter.Config;

import java.sql.SQLException;

/**
 * 对配置表进行操作的DAL类(静态单例)
 */

public class ConfigDAL extends BaseConfigDAL {

    private static final String TAG = "ConfigDAL";

    private static ConfigDAL sInstance;

    private ConfigDAL() {
    }

    public static ConfigDAL getInstance() {
        if (sInstance == null) {
            synchronized (ConfigDAL.class) {
                if (sInstance == null) {
                    sInstance = new ConfigDAL();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Dao<Config, Integer> getDao() throws SQLException {
        // Returns DbHelper's DAO for Config. It is called once, from the inherited constructor.
        return DbHelper.getInstance().getDao(Config.class);
    }
}
