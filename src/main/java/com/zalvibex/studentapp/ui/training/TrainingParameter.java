/*
 * Process-wide configuration store that backs the Parameter base with an in-memory map of Config
 * rows. The first getInstance loads every row from ConfigDAL into the shared map and passes it to
 * the base. Each setValue writes the database first and updates the map only when the write
 * returned a row. The Object overloads choose a typed overload from the runtime class and store
 * booleans as 1 or 0.
 */
package com.zalvibex.studentapp.ui.training;

import android.text.TextUtils;
import android.util.Log;

import com.zalvibex.studentapp.db.dao.ConfigDAL;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.parameter.Parameter;

import java.util.Map;

/**
 * 参数配置
 */
public class TrainingParameter extends Parameter {
    private static final String TAG = "AppParameter";
    /**
     * Static so the constructor can pass it to super; filled in getInstance just before
     * construction. If loading fails it stays null, and every setValue then returns false even
     * after the database write has run.
     */
    private static Map<String, Config> mConfigMap;

    private static TrainingParameter sInstance;

    private TrainingParameter() {
        super(mConfigMap);
    }

    /**
     * Loads the map once under the class lock; later calls return the same instance.
     */
    public static TrainingParameter getInstance() {
        if (null == sInstance) {
            synchronized (TrainingParameter.class) {
                if (null == sInstance) {
                    mConfigMap = ConfigDAL.getInstance().queryAllConfig();
                    if (mConfigMap == null) {
                        Log.e(TAG, "获取数据库中local配置失败");
                    }
                    sInstance = new TrainingParameter();
                }
            }
        }
        return sInstance;
    }

    public boolean setValue(String name, String value) {
        Config config = ConfigDAL.getInstance().createOrUpdate(name, value);
        if (config != null && mConfigMap != null) {
            // The map is updated from the returned row, keyed by its Name.
            mConfigMap.put(config.Name, config);
            return true;
        } else {
            Log.e(TAG, "保存参数失败");
            return false;
        }
    }

    public boolean setValue(String name, int value) {
        Config config = ConfigDAL.getInstance().createOrUpdate(name, value);
        if (config != null && mConfigMap != null) {
            mConfigMap.put(config.Name, config);
            return true;
        } else {
            Log.e(TAG, "保存参数失败");
            return false;
        }
    }

    public boolean setValue(String name, double value) {
        Config config = ConfigDAL.getInstance().createOrUpdate(name, value);
        if (config != null && mConfigMap != null) {
            mConfigMap.put(config.Name, config);
            return true;
        } else {
            Log.e(TAG, "保存参数失败");
            return false;
        }
    }

    public boolean setValue(Config c) {
        Config config = ConfigDAL.getInstance().createOrUpdate(c);
        if (config != null && mConfigMap != null) {
            // Unlike the other overloads, this puts the passed Config c into the map, not the row
            // returned by the database.
            mConfigMap.put(c.Name, c);
            return true;
        } else {
            Log.e(TAG, "保存参数失败");
            return false;
        }
    }

    public Map<String, Config> getAllConfig() {
        return mConfigMap;
    }

    public boolean clearValue(String name) {
        int col = ConfigDAL.getInstance().deleteByName(name);
        // col is the number of deleted rows; the map entry is removed only when at least one row
        // was deleted.
        if (col > 0) {
            mConfigMap.remove(name);
            return true;
        } else return false;
    }

    public boolean setValue(String name, Object value) {
        // Types are checked in the order Integer, String, Double, Float, Long, Boolean; any other
        // type, such as a Short, returns false without saving.
        if (TextUtils.isEmpty(name) || value == null) {
            return false;
        }
        if (value instanceof Integer) {
            return setValue(name, (int) value);//保存int
        }

        if (value instanceof String) {
            return setValue(name, (String) value);//保存String
        }

        if (value instanceof Double) {
            return setValue(name, (double) value);//保存double
        }
        if (value instanceof Float) {
            return setValue(name, (float) value);//保存float
        }
        if (value instanceof Long) {
            return setValue(name, (long) value);//保存Long
        }
        if (value instanceof Boolean) {
            // true is stored as 1 and false as 0, matching the Boolean branch of getValue.
            return setValue(name, (boolean) value ? 1 : 0);//保存boolean
        }
        return false;
    }

    public Object getValue(String name, Object defaultValue) {
        // A null default or an empty name returns the default unchanged; otherwise the default's
        // runtime type chooses the typed getter.
        if (TextUtils.isEmpty(name) || defaultValue == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) {
            return getValue(name, (int) defaultValue);//获取int
        }

        if (defaultValue instanceof String) {
            return getValue(name, (String) defaultValue);//获取String
        }

        if (defaultValue instanceof Double) {
            return getValue(name, (double) defaultValue);//获取double
        }
        if (defaultValue instanceof Float) {
            return getValue(name, (float) defaultValue);//获取float
        }
        if (defaultValue instanceof Long) {
            return getValue(name, (long) defaultValue);//获取Long
        }
        if (defaultValue instanceof Boolean) {
            int i = (boolean) defaultValue ? 1 : 0;
            // Reads with 1 or 0 as the default, and any nonzero int counts as true.
            return getValue(name, i) != 0;
        }
        return defaultValue;
    }
}
