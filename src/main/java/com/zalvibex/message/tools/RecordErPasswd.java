package com.zalvibex.message.tools;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.message.entity.CheckPasswdBean;
import com.zalvibex.message.store.Preference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wrong private-password tries, kept in Preference (ErPasswd): three within ten minutes lock the
 * password for ten minutes from the last of them.
 */
public class RecordErPasswd {
    static final int MaxTimes = 3;
    static final long LockTime = 10 * 60 * 1000;
    /** Minutes left until the lock ends, as isLock last found it. */
    public static long unLockTime;
    private static List<Long> times = new ArrayList<>();

    public static void init() {
        List<Long> saved = JsonUtils.toObject(Preference.getInstance().getTag(Preference.ErPasswd),
                new TypeToken<List<Long>>() {}.getType());
        times = saved == null ? new ArrayList<>() : saved;
    }

    /** Records a wrong try (the reply tells only that it was wrong). */
    public static void add(CheckPasswdBean bean) {
        times.add(System.currentTimeMillis());
        save();
    }

    public static void clear() {
        times = new ArrayList<>();
        save();
    }

    public static boolean isLock() {
        long now = System.currentTimeMillis();
        int n = times.size();
        if (n < MaxTimes || times.get(n - 1) + LockTime <= now
                || times.get(n - MaxTimes) + LockTime <= times.get(n - 1)) {
            for (Iterator<Long> it = times.iterator(); it.hasNext(); ) {
                if (it.next() + LockTime <= now) it.remove();
            }
        }
        if (times.size() < MaxTimes) {
            unLockTime = 0;
            return false;
        }
        long left = times.get(times.size() - 1) + LockTime - now;
        unLockTime = (left + 60 * 1000 - 1) / (60 * 1000);
        return true;
    }

    static void save() {
        Preference.getInstance().setTag(Preference.ErPasswd, JsonUtils.toString(times));
    }
}
