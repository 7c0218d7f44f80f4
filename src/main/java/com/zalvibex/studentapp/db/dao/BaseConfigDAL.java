/*
 * Wraps an ORMLite DAO for configuration name/value rows, using the Name column rather than the
 * numeric ID to identify them. The constructor gets the DAO from the subclass's getDao. Every
 * write first looks up the row through queryByName, so an existing row is updated instead of
 * duplicated. Failures are printed and returned as null, -1 or an empty list rather than thrown.
 */
package com.zalvibex.studentapp.db.dao;

import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.zalvibex.tools.parameter.Config;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteException;

/**
 * 针对配置表的DAL基类
 */

public abstract class BaseConfigDAL extends BaseDAL<Config> {

    public BaseConfigDAL() {
        try {
            // This runs during construction, so a subclass's getDao cannot rely on that subclass's
            // own instance fields yet. If it throws, mDao stays null and later calls end up in
            // their catch blocks.
            mDao = getDao();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新/添加配置(更新配置属性值，若配置不存在，则添加配置)
     */
    public Config createOrUpdate(String name, String value) {
        // Null or empty names are rejected before any database access and return null, the same
        // result as a failed write.
        if (name == null || name.length() == 0) {
            return null;
        }

        Config config = null;
        try {
            // Reusing the stored object keeps its ID, so createOrUpdate updates that row. An
            // unknown name gets a new Config, which is inserted.
            config = queryByName(name);
            if (config != null) {
                config.Name = name;
                config.Value = value;
            } else {
                config = new Config("", name, value);
            }
            CreateOrUpdateStatus status = mDao.createOrUpdate(config);
            // The config is returned only when ORMLite reports at least one row created or
            // updated. Zero changed rows gives null.
            if (status.getNumLinesChanged() > 0) {
               return config;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新/添加配置（以数值类型）
     */
    public Config createOrUpdate(String name, int value) {
        if (name == null || name.length() == 0) {
            return null;
        }

        Config config = null;
        try {
            config = queryByName(name);
            if (config != null) {
                config.Name = name;
                // The int is stored as decimal text, e.g. 42 becomes "42".
                config.Value = "" + value;
            } else {
                config = new Config("", name, value);
            }
            CreateOrUpdateStatus status = mDao.createOrUpdate(config);
            if (status.getNumLinesChanged() > 0) {
                return config;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新/添加配置（以数值类型）
     */
    public Config createOrUpdate(String name, double value) {
        if (name == null || name.length() == 0) {
            return null;
        }

        Config config = null;
        try {
            config = queryByName(name);
            if (config != null) {
                config.Name = name;
                // The double is stored as Java's double text, e.g. 1.5 becomes "1.5" and 2 becomes
                // "2.0".
                config.Value = "" + value;
            } else {
                config = new Config("", name, value);
            }
            CreateOrUpdateStatus status = mDao.createOrUpdate(config);
            if (status.getNumLinesChanged() > 0) {
                return config;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 添加或更新配置
     */
    public Config createOrUpdate(Config config) {
        if (config == null || config.Name == null || config.Name.length() == 0) {
            return null;
        }
        try {
            Config stored = queryByName(config.Name);
            if (stored != null) {
                // Copying the stored ID onto the caller's object makes createOrUpdate overwrite
                // the row with that name instead of adding a second one. The caller's object is
                // changed in place.
                config.ID = stored.ID;
            }
            CreateOrUpdateStatus status = mDao.createOrUpdate(config);
            if (status.getNumLinesChanged() > 0) {
                return config;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询全部配置（以配置名称为索引存放至字典）
     */
    public Map<String, Config> queryAllConfig() {
        try {
            List<Config> configList = mDao.queryForAll();
            if (configList != null) {
                Map<String, Config> configMap = new HashMap<>();
                for (Config config : configList) {
                    // Rows that share a name overwrite each other here, so the map keeps the one
                    // listed last, while queryByName returns the first.
                    configMap.put(config.Name, config);
                }
                return configMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据配置名称查询配置
     */
    public Config queryByName(String name) {
        try {
            // Matches on the Name column. With duplicate names only the first returned row is
            // used, and no match gives null.
            List<Config> configList = mDao.queryForEq("Name", name);
            if (configList != null && configList.size() > 0) {
                return configList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据配置名称删除配置
     */
    public int deleteByName(String name) {
        try {
            List<Config> configList = mDao.queryForEq("Name", name);
            if (configList != null) {
                // Deletes every row with this name and returns ORMLite's deleted-row count. -1
                // means the query or delete threw.
                return mDao.delete(configList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 查询所有配置
     */
    public List<Config> queryAllConfigs(){
        List<Config> configs;
        try {
            // Only SQLException is caught here, and it yields an empty list, whereas
            // queryAllConfig returns null on failure.
            configs = mDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<Config>();
        }
        return configs;
    }

}
