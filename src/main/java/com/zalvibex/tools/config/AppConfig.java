/*
 * Wraps one private SharedPreferences file and the screen metrics in a single process-wide
 * instance. init must run before getInstance, which otherwise throws. The constructor opens the
 * file, caches the display metrics, then copies any older preferences file into it. saveData and
 * getData choose the preference type from the runtime class name of the value or default. dip2px
 * and px2dip use the cached density.
 */
package com.zalvibex.tools.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public class AppConfig {

    /**
     * Although static, it is assigned only in the constructor, so it refers to the file opened by
     * the single init call.
     */
    private static SharedPreferences mSharedPreferences;

    private static final String FILE_NAME = "skws_config_data";

    private static AppConfig instance;
    public int screenWidth;
    public int screenHeight;
    public float screenDensity;

    /**
     * The null check keeps the first instance, so a repeat call with another context does not
     * reopen the file or re-read the metrics.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            throw new RuntimeException("class should init!");
        }
        return instance;
    }

    private AppConfig(Context context) {
        mSharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // The metric fields are set only here, so they keep the values read at init.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenDensity = dm.density;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        // This runs last because the migration writes through saveData, which needs
        // mSharedPreferences already assigned.
        checkOldParameter(context);
    }

    /**
     * 规则
     */
    public static final String APP_RULES = "app.rules";
    /**
     * 用户Vip信息
     */
    public static final String USER_VIP_OPEN_INFO = "user.vip.open.info";

    /**
     * 保留数据到本地 [只接受String,int,long,float,boolean]
     *
     * @param key   key
     * @param value value
     */
    public void saveData(String key, Object value) {
        String vName;
        // A null value is stored as an empty String, so a later getData with a String default
        // returns "" rather than the default.
        if (value == null) {
            value = "";
            vName = "String";
        } else {
            vName = value.getClass().getSimpleName();
        }

        android.content.SharedPreferences.Editor editor = mSharedPreferences
                .edit();
        // Only the wrapper class names Integer, Boolean, String, Float and Long have branches. Any
        // other type, for example Double, is not put, and the commit changes nothing.
        if ("Integer".equals(vName)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(vName)) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ("String".equals(vName)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(vName)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(vName)) {
            editor.putLong(key, (Long) value);
        }

        // commit writes synchronously before returning; its boolean result is not checked.
        editor.commit();
    }

    public void removeKey(String key) {
        android.content.SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    public void clear() {
        android.content.SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 清除用户登录信息
     */
    public void clearUserSspData() {
        // These keys are blanked with empty strings rather than removed. For example,
        // getData("user.id", "x") afterwards returns "", not "x".
        saveData("user.id", "");
        saveData("game.ke3.exam.room.code", "");
        saveData("game.ke3.exam.room.name", "");
        saveData("area.code", "");
        saveData("area.name", "");
        saveData("mine.traintype", "");
        saveData("user.nick.name", "");
        saveData("user.sex", "");
        saveData("user.register.area.code", "");
        saveData("user.register.area.name", "");
        saveData("user.header", "");
        saveData("user.safetyCode", "");
        saveData("user.real.name", "");
        saveData("user.id.card", "");
        saveData("user.add.time", "");
        saveData("mine.traintype", "");
        saveData("ke3.vide.code", "");
        saveData("ke3.vide.name", "");
        saveData(AppConfig.USER_VIP_OPEN_INFO, "");
        saveData("user.gesture.pwd", false);
    }


    /**
     * Switching area stores the new code and name and blanks the keys that are tied to the
     * previous area.
     */
    public void clearSwitchArea(String areaCode, String areaName) {
        saveData("area.code", areaCode);
        saveData("area.name", areaName);
        saveData("ke3.vide.code", "");
        saveData("ke3.vide.name", "");
        saveData("mine.ads", "");
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(String key, T vItem) {
        // The default decides which getter runs, so a null default throws NullPointerException.
        // The default must have the same type that was stored: getData("area.code", "") reads a
        // String. An unrecognised default type is returned without any read.
        String vName = vItem.getClass().getSimpleName();
        if ("Integer".equals(vName)) {
            return (T) (Object) mSharedPreferences.getInt(key, (Integer) vItem);
        } else if ("Boolean".equals(vName)) {
            return (T) (Object) mSharedPreferences.getBoolean(key, (Boolean) vItem);
        } else if ("String".equals(vName)) {
            return (T) (Object) mSharedPreferences.getString(key, (String) vItem);
        } else if ("Float".equals(vName)) {
            return (T) (Object) mSharedPreferences.getFloat(key, (Float) vItem);
        } else if ("Long".equals(vName)) {
            return (T) (Object) mSharedPreferences.getLong(key, (Long) vItem);
        }
        return vItem;
    }

    /**
     * dp转px
     *
     * @param dpValue
     */
    public int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to nearest. With density 2.75, 10
        // dp gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * screenDensity + 0.5f);
    }

    /**
     * px转dp
     *
     * @param pxValue
     */
    public int px2dip(float pxValue) {
        // With density 2.75, 28 px gives 10.18 + 0.5 = 10.68, which the cast truncates to 10 dp.
        return (int) (pxValue / screenDensity + 0.5f);
    }


    /**
     * 将旧配置文件中的数据迁移到当前配置文件，然后删除旧文件
     */
    private void checkOldParameter(Context contextBase) {
        File f = new File(
                "/data/data/com.zalvibex.studentapp/shared_prefs/skws_studentapp_data.xml");
        // If the older file is absent there is nothing to migrate, and nothing is deleted.
        if (!f.exists()) {
            return;
        }
        try {
            // This local shadows the field. Reads come from the older file here, while saveData
            // writes to the field's file.
            SharedPreferences mSharedPreferences = contextBase
                    .getSharedPreferences("skws_studentapp_data",
                            Context.MODE_PRIVATE);

            Iterator<?> it = mSharedPreferences.getAll().entrySet().iterator();

            while (it.hasNext()) {
                // entry的输出结果如key0=value0等
                @SuppressWarnings("unchecked")
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) it
                        .next();
                String key = entry.getKey();
                // Entries with an empty or null key are skipped rather than copied.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (entry.getValue() instanceof String) {
                    saveData(key, (String) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    saveData(key, (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    saveData(key, (Integer) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    saveData(key, (Float) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    saveData(key, (Long) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    saveData(key, (Double) entry.getValue());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The older file is deleted in finally, even when copying throws, so the migration is
            // only attempted while that file exists.
            boolean isDelete = f.delete();
            Log.i("isDelete", "删除旧配置文件" + isDelete);
        }
    }
}
