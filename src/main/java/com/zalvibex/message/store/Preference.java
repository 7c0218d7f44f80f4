/*
 * Persists app settings and the login identity in a Jetpack DataStore named by the OpenIM
 * constant, through one eagerly built instance. Each setter copies the current preferences, sets
 * one key and submits the result with updateDataAsync without waiting for it. Each getter blocks
 * the calling thread on the first emission of the data stream and substitutes a default for a
 * missing key. Fixed keys cover the user ID, the token and three flags, while setTag/getTag and
 * setKey/getKey take caller-chosen names.
 */
package com.zalvibex.message.store;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava3.RxDataStore;

import com.zalvibex.message.IM;

import io.reactivex.rxjava3.core.Single;

public class Preference {
    private static final String OpenIM = "OpenIM";
    public static final String ErPasswd = "ErPasswd";
    public static final String showDestroyMsg = "showDestroyMsg";
    /**
     * Built when the class is first loaded, so IM.app must already be set by then; the constructor
     * also fills the static dataStore that every method uses.
     */
    private static Preference preference = new Preference(IM.app);
    private static RxDataStore<Preferences> dataStore;

    /**
     * Keys are matched by name, so a string key built elsewhere with the same name reads the same
     * entry.
     */
    private final Preferences.Key<String> UserID = PreferencesKeys.stringKey("UserID");
    private final Preferences.Key<String> Token = PreferencesKeys.stringKey("Token");
    private final Preferences.Key<Boolean> Notify = PreferencesKeys.booleanKey("Notify");
    private final Preferences.Key<Boolean> Vibrate = PreferencesKeys.booleanKey("Vibrate");
    private final Preferences.Key<Boolean> DestroyMsg = PreferencesKeys.booleanKey("DestroyMsg");
    private Preference(Context context) {
        dataStore = new RxPreferenceDataStoreBuilder(context, OpenIM).build();
    }

    public static Preference getInstance() {
        return preference;
    }

    public void setUserID(String UserID) {
        // Returns as soon as the update is submitted; the Single it returns is not awaited.
        dataStore.updateDataAsync(pref -> {
            MutablePreferences mutablePreferences = pref.toMutablePreferences();
            mutablePreferences.set(this.UserID, UserID);
            return Single.just(mutablePreferences);
        });
    }

    public String getUserID() {
        // blockingFirst waits for the data stream's first value, so this blocks the calling thread
        // until the stored preferences are read; a missing ID yields an empty string.
        return dataStore.data()
                .map(pref -> {
                    String result = pref.get(this.UserID);
                    if (result == null) return "";
                    return result;
                }).blockingFirst();
    }

    public void setToken(String Token) {
        dataStore.updateDataAsync(pref -> {
            MutablePreferences mutablePreferences = pref.toMutablePreferences();
            mutablePreferences.set(this.Token, Token);
            return Single.just(mutablePreferences);
        });
    }

    public String getToken() {
        return dataStore.data()
                .map(pref -> {
                    String result = pref.get(this.Token);
                    if (result == null) return "";
                    return result;
                }).blockingFirst();
    }

    /**
     * Uses the caller's name as a string key, which shares names with the fixed string keys:
     * getTag("Token") reads the same entry as getToken.
     */
    public void setTag(String key, String value) {
        dataStore.updateDataAsync(pref -> {
            MutablePreferences mutablePreferences = pref.toMutablePreferences();
            mutablePreferences.set(PreferencesKeys.stringKey(key), value);
            return Single.just(mutablePreferences);
        });
    }

    public String getTag(String key) {
        return dataStore.data()
                .map(pref -> {
                    // Builds a fresh string key per call; a missing entry reads as an empty
                    // string, so an empty stored value and no value look alike.
                    String result = pref.get(PreferencesKeys.stringKey(key));
                    if (result == null) return "";
                    return result;
                }).blockingFirst();
    }

    public void setNotify(boolean Notify) {
        dataStore.updateDataAsync(pref -> {
            MutablePreferences mutablePreferences = pref.toMutablePreferences();
            mutablePreferences.set(this.Notify, Notify);
            return Single.just(mutablePreferences);
        });
    }

    public boolean getNotify() {
        return dataStore.data()
                .map(pref -> {
                    Boolean result = pref.get(this.Notify);
                    // Notifications default to on when never set, unlike vibrate and message
                    // destruction, which default to off.
                    if (result == null) return true;
                    return result;
                }).blockingFirst();
    }

    public void setVibrate(boolean Vibrate) {
        dataStore.updateDataAsync(pref -> {
            MutablePreferences mutablePreferences = pref.toMutablePreferences();
            mutablePreferences.set(this.Vibrate, Vibrate);
            return Single.just(mutablePreferences);
        });
    }

    public boolean getVibrate() {
        return dataStore.data()
                .map(pref -> {
                    Boolean result = pref.get(this.Vibrate);
                    if (result == null) return false;
                    return result;
                }).blockingFirst();
    }

    public void setDestroyMsg(boolean DestroyMsg) {
        dataStore.updateDataAsync(pref -> {
            MutablePreferences mutablePreferences = pref.toMutablePreferences();
            mutablePreferences.set(this.DestroyMsg, DestroyMsg);
            return Single.just(mutablePreferences);
        });
    }

    public boolean getDestroyMsg() {
        return dataStore.data()
                .map(pref -> {
                    Boolean result = pref.get(this.DestroyMsg);
                    if (result == null) return false;
                    return result;
                }).blockingFirst();
    }

    /**
     * Picks the key type from the value's runtime class, e.g. setKey("n", 5) stores an int key
     * named n. A value of any other type, or null, throws IllegalArgumentException before anything
     * is written.
     */
    public <V> void setKey(String key, V value) {
        Preferences.Key k;
        if (value instanceof Integer)
            k = PreferencesKeys.intKey(key);
        else if (value instanceof Boolean)
            k = PreferencesKeys.booleanKey(key);
        else if (value instanceof Double)
            k = PreferencesKeys.doubleKey(key);
        else if (value instanceof String)
            k = PreferencesKeys.stringKey(key);
        else if (value instanceof Long)
            k = PreferencesKeys.longKey(key);
        else if (value instanceof Float)
            k = PreferencesKeys.floatKey(key);
        else
            throw new IllegalArgumentException("参数错误");
        dataStore.updateDataAsync(pref -> {
            MutablePreferences mutablePreferences = pref.toMutablePreferences();
            mutablePreferences.set(k, value);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * The requested class selects both the key type and the default returned for a missing entry:
     * 0, false, 0.0, an empty string, 0L or 0f. Any other class throws IllegalArgumentException.
     */
    public <V> V getKey(String key, Class<V> value) {
        Preferences.Key k;
        Object v;
        if (Integer.class.equals(value)) {
            k = PreferencesKeys.intKey(key);
            v = new Integer(0);
        } else if (Boolean.class.equals(value)) {
            k = PreferencesKeys.booleanKey(key);
            v = new Boolean(false);
        } else if (Double.class.equals(value)) {
            k = PreferencesKeys.doubleKey(key);
            v = new Double(0);
        } else if (String.class.equals(value)) {
            k = PreferencesKeys.stringKey(key);
            v = new String();
        } else if (Long.class.equals(value)) {
            k = PreferencesKeys.longKey(key);
            v = new Long(0);
        } else if (Float.class.equals(value)) {
            k = PreferencesKeys.floatKey(key);
            v = new Float(0);
        } else {
            throw new IllegalArgumentException("参数错误");
        }

        return dataStore.data()
                .map(pref -> {
                    V result = (V) pref.get(k);
                    if (result == null) return (V) v;
                    return result;
                }).blockingFirst();
    }

}
