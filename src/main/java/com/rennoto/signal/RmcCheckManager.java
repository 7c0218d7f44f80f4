/*
 * Collects NMEA sentences from three serial channels, keeps the last GGA fix for each channel, and
 * measures how the time in each RMC sentence drifts against the device uptime clock. putSentence
 * picks a channel from the serial code and updates that channel's running statistics. It then
 * posts the result to a main-thread Handler, which hands it to every registered RmcCallback.
 * startRecord, reset and stopRecord control a timestamped path prefix; while the prefix is set,
 * each sentence and each statistics line is appended to per-channel text files. getInstance
 * returns one shared instance, created on first use.
 */
package com.rennoto.signal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.zalvibex.tools.utils.FileUtil;
import com.rennoto.signal.rtk.nmea.identifier.GGA;
import com.rennoto.signal.rtk.nmea.identifier.RMC;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RmcCheckManager {
    private static final String TAG = "RmcCheckManager";
    /**
     * volatile so the double-checked lock in getInstance never publishes a partly constructed
     * instance.
     */
    private static volatile RmcCheckManager sInstance;
    /**
     * Null while not recording; otherwise the prefix that the per-channel file suffixes are
     * appended to.
     */
    private String mLogPath;

    /**
     * Only the three parsing formats are switched to UTC, because the RMC date and time are parsed
     * as UTC; the bracketed log stamp formats keep the device's default zone.
     */
    private RmcCheckManager() {
        mMdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        mMdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
        mMdf3.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static RmcCheckManager getInstance() {
        if (sInstance == null) {
            synchronized (RmcCheckManager.class) {
                if (sInstance == null) {
                    sInstance = new RmcCheckManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * The listener list is guarded by the class lock, the same lock the main-thread Handler holds
     * while iterating, so registration from another thread cannot interleave with a dispatch.
     * Duplicates are not filtered, so a callback added twice fires twice per update.
     */
    public void addRmcCallback(RmcCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (RmcCheckManager.class) {
            mListeners.add(callback);
        }
    }

    /**
     * Removes one occurrence only, so a callback added twice needs two removals.
     */
    public void removeRmcCallback(RmcCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (RmcCheckManager.class) {
            if (mListeners.contains(callback)) {
                mListeners.remove(callback);
            }
        }
    }

    /**
     * Drops the statistics of all three channels so the next RMC starts new baselines. When
     * recording, it also switches to a fresh path prefix taken from the current time, so later
     * lines go to new files; when not recording, recording stays off.
     */
    public synchronized void reset() {
        mRmcCheckDetail1 = null;
        mRmcCheckDetail2 = null;
        mRmcCheckDetail3 = null;
        if (mLogPath != null) {
            mLogPath = String.format("/sdcard/gps_%tF_%<tH-%<tM-%<tS", System.currentTimeMillis());
        }
    }

    public synchronized String getRecordPath() {
        return mLogPath;
    }

    /**
     * Does nothing if already recording, so repeated calls keep writing to the same files. The
     * prefix is /sdcard/gps_ followed by the ISO date and then hour, minute and second joined with
     * dashes; %<t reuses the single timestamp argument for each field.
     */
    public synchronized void startRecord() {
        if (mLogPath != null) {
            return;
        }
        mLogPath = String.format("/sdcard/gps_%tF_%<tH-%<tM-%<tS", System.currentTimeMillis());
    }

    public synchronized void stopRecord() {
        mLogPath = null;
    }

    /**
     * Synchronized on the instance, so two callers never use the channel state or the per-channel
     * formatters at once. A null code or sentence is ignored. While recording, every non-null
     * sentence is appended to the raw log, even when it is neither GGA nor RMC or when RMC time
     * parsing fails.
     */
    public synchronized void putSentence(String serialCode, String sentence) {
        if (serialCode == null) {
            return;
        }
        if (sentence == null) {
            return;
        }

        // Read once so that every file written during this call shares one prefix.
        String logPath = mLogPath;


        // Both parsers are tried on every sentence, and a null result from either is simply
        // skipped below.
        GGA gga = GGA.create(sentence);
        RMC rmc = RMC.create(sentence);
        int index;
        // The channel comes from the last character of the serial code: a code ending in 4 is
        // channel 1, one ending in 0 is channel 2, and any other code, including an empty one, is
        // channel 3.
        if (serialCode.endsWith("4")) {
            index = 1;
        } else if (serialCode.endsWith("0")) {
            index = 2;
        } else {
            index = 3;
        }
        if (gga != null) {
            switch (index) {
                case 1:
                    // The three details are only ever created or cleared together, so this check
                    // means none exist yet. Creating all three at once keeps that true.
                    if (mRmcCheckDetail1 == null) {
                        mRmcCheckDetail1 = new RmcCheckDetail();
                        mRmcCheckDetail2 = new RmcCheckDetail();
                        mRmcCheckDetail3 = new RmcCheckDetail();
                    }
                    mRmcCheckDetail1.updateGGA(gga);
                    break;
                case 2:
                    if (mRmcCheckDetail2 == null) {
                        mRmcCheckDetail1 = new RmcCheckDetail();
                        mRmcCheckDetail2 = new RmcCheckDetail();
                        mRmcCheckDetail3 = new RmcCheckDetail();
                    }
                    mRmcCheckDetail2.updateGGA(gga);
                    break;
                default:
                    if (mRmcCheckDetail3 == null) {
                        mRmcCheckDetail1 = new RmcCheckDetail();
                        mRmcCheckDetail2 = new RmcCheckDetail();
                        mRmcCheckDetail3 = new RmcCheckDetail();
                    }
                    mRmcCheckDetail3.updateGGA(gga);
                    break;
            }
        }

        if (rmc != null) {
            // An RMC without a time or a date cannot be parsed. Instead, a throwaway detail with
            // zero statistics carries this RMC and the channel's last GGA to the listeners,
            // leaving the running figures untouched.
            if (rmc.utc.isEmpty() || rmc.date.isEmpty()) {
                RmcCheckDetail detail = new RmcCheckDetail();
                detail.rmc = rmc;
                RmcCheckDetail detailPrev = null;
                switch (index) {
                    case 1:
                        detailPrev = mRmcCheckDetail1;
                        break;
                    case 2:
                        detailPrev = mRmcCheckDetail2;
                        break;
                    default:
                        detailPrev = mRmcCheckDetail3;
                        break;
                }
                if (detailPrev != null) {
                    detail.gga = detailPrev.gga;
                }
                // what carries the channel number and obj carries the detail; the Handler delivers
                // the message on the main thread.
                mHandler.obtainMessage(index, detail).sendToTarget();
            } else {
                try {
                    switch (index) {
                        case 1:
                            // The date and UTC fields are joined to match ddMMyyHHmmss.SS. SS
                            // reads the fraction digits as a plain millisecond count, so the
                            // fraction is first padded to three digits and "123519.50" gives
                            // 12:35:19 plus 500 ms.
                            long o = mMdf1.parse(rmc.date + fractionToMillis(rmc.utc)).getTime();
                            // o is the UTC epoch time from the sentence and of is milliseconds
                            // since boot (uptime, which stops during deep sleep). timeDiff is
                            // therefore a large offset whose changes between sentences show drift;
                            // update subtracts the first offset so that only this change remains.
                            long of = SystemClock.uptimeMillis();
                            long timeDiff = o - of;
                            if (mRmcCheckDetail1 == null) {
                                mRmcCheckDetail1 = new RmcCheckDetail();
                                mRmcCheckDetail2 = new RmcCheckDetail();
                                mRmcCheckDetail3 = new RmcCheckDetail();
                            }
                            // update changes and returns the channel's own detail, so the object
                            // posted here is the live one and may already hold later values when
                            // the main thread reads it.
                            RmcCheckDetail rmcCheckDetail = mRmcCheckDetail1.update(timeDiff, rmc);
                            mHandler.obtainMessage(1, rmcCheckDetail).sendToTarget();
                            if (logPath != null) {
                                // Each statistics line starts with the device's wall-clock time in
                                // brackets, ends with CRLF, and is appended to the file rather
                                // than overwriting it.
                                FileUtil.saveTextToFile(logPath + "_diff_1.txt", mMdf1_1.format(new Date()) + rmcCheckDetail + "\r\n", true);
                            }

                            break;
                        case 2:
                            // Same steps as channel 1, using channel 2's formatter, detail and
                            // file names.
                            o = mMdf2.parse(rmc.date + fractionToMillis(rmc.utc)).getTime();
                            of = SystemClock.uptimeMillis();
                            timeDiff = o - of;
                            if (mRmcCheckDetail2 == null) {
                                mRmcCheckDetail1 = new RmcCheckDetail();
                                mRmcCheckDetail2 = new RmcCheckDetail();
                                mRmcCheckDetail3 = new RmcCheckDetail();
                            }
                            rmcCheckDetail = mRmcCheckDetail2.update(timeDiff, rmc);
                            mHandler.obtainMessage(2, rmcCheckDetail).sendToTarget();
                            if (logPath != null) {
                                FileUtil.saveTextToFile(logPath + "_diff_2.txt", mMdf2_1.format(new Date()) + rmcCheckDetail + "\r\n", true);
                            }
                            break;
                        default:
                            // Channel 3 mirrors channel 1 and serves every code that ends in
                            // neither 4 nor 0.
                            o = mMdf3.parse(rmc.date + fractionToMillis(rmc.utc)).getTime();
                            of = SystemClock.uptimeMillis();
                            timeDiff = o - of;
                            if (mRmcCheckDetail3 == null) {
                                mRmcCheckDetail1 = new RmcCheckDetail();
                                mRmcCheckDetail2 = new RmcCheckDetail();
                                mRmcCheckDetail3 = new RmcCheckDetail();
                            }
                            rmcCheckDetail = mRmcCheckDetail3.update(timeDiff, rmc);
                            mHandler.obtainMessage(3, rmcCheckDetail).sendToTarget();
                            if (logPath != null) {
                                FileUtil.saveTextToFile(logPath + "_diff_3.txt", mMdf3_1.format(new Date()) + rmcCheckDetail + "\r\n", true);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "转换失败 " + rmc.mSentence);
                }
            }
        }

        // Raw sentences go to prefix_1.txt, _2.txt or _3.txt by channel, each line stamped with
        // the device time.
        if (logPath != null) {
            if (index == 1) {
                FileUtil.saveTextToFile(logPath + "_1.txt", mMdf1_1.format(new Date()) + sentence + "\r\n", true);
            } else if (index == 2) {
                FileUtil.saveTextToFile(logPath + "_2.txt", mMdf2_1.format(new Date()) + sentence + "\r\n", true);
            } else {
                FileUtil.saveTextToFile(logPath + "_3.txt", mMdf3_1.format(new Date()) + sentence + "\r\n", true);
            }
        }
    }

    /**
     * Pads or trims the fraction after the dot to exactly three digits so the millisecond field
     * reads it as milliseconds: 123519.5 becomes 123519.500 and 123519.12345 becomes 123519.123.
     * An empty fraction becomes 000. A time without a dot is returned unchanged, then fails to
     * match the dot in the pattern and is logged as a failure.
     */
    private static String fractionToMillis(String utc) {
        int dot = utc.indexOf('.');
        if (dot < 0) {
            return utc;
        }
        String frac = (utc.substring(dot + 1) + "000").substring(0, 3);
        return utc.substring(0, dot + 1) + frac;
    }

    /**
     * Called on the main thread with the channel number, 1 to 3, and that channel's detail.
     */
    public interface RmcCallback {
        void onUpdate(int index, RmcCheckDetail detail);
    }

    private List<RmcCallback> mListeners = new ArrayList<>();

    /**
     * Bound to the main looper, so callbacks run on the main thread and never on the thread that
     * called putSentence.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (RmcCheckManager.class) {
                for (RmcCallback listener : mListeners) {
                    listener.onUpdate(msg.what, (RmcCheckDetail) msg.obj);
                }
            }
        }
    };

    private RmcCheckDetail mRmcCheckDetail1;
    private RmcCheckDetail mRmcCheckDetail2;
    private RmcCheckDetail mRmcCheckDetail3;
    /**
     * One parser per channel; they are used only inside the synchronized putSentence.
     */
    private DateFormat mMdf1 = new SimpleDateFormat("ddMMyyHHmmss.SS");
    private DateFormat mMdf2 = new SimpleDateFormat("ddMMyyHHmmss.SS");
    private DateFormat mMdf3 = new SimpleDateFormat("ddMMyyHHmmss.SS");
    /**
     * Log timestamp formats, left in the default time zone; SS prints the millisecond count with
     * at least two digits, so 5 ms shows as 05 and 123 ms as 123.
     */
    private DateFormat mMdf1_1 = new SimpleDateFormat("[HHmmss.SS]");
    private DateFormat mMdf2_1 = new SimpleDateFormat("[HHmmss.SS]");
    private DateFormat mMdf3_1 = new SimpleDateFormat("[HHmmss.SS]");

    /**
     * Running drift figures for one channel, all in milliseconds relative to the first offset
     * seen; count is the number of RMC updates that succeeded.
     */
    public class RmcCheckDetail {
        public GGA gga;
        public RMC rmc;
        public long baseTimeDiff;
        public long timeDiff;
        public long minTimeDiff;
        public long maxTimeDiff;
        public long addUpTimeDiff;
        public long averageTimeDiff;
        public int count;

        /**
         * Example: raw offsets 1000, 1003 and 998 give timeDiff 0, 3 and -2, with min -2, max 3
         * and sum 1. The average is 0 because it uses integer division. Because min and max start
         * at zero, min never rises above zero and max never falls below it.
         */
        public RmcCheckDetail update(long timeDiff, RMC rmc) {
            if (baseTimeDiff == 0) {
                baseTimeDiff = timeDiff;
            }
            timeDiff -= baseTimeDiff;
            this.timeDiff = timeDiff;
            if (timeDiff < minTimeDiff) {
                minTimeDiff = timeDiff;
            }
            if (timeDiff > maxTimeDiff) {
                maxTimeDiff = timeDiff;
            }
            addUpTimeDiff += timeDiff;
            count += 1;
            averageTimeDiff = addUpTimeDiff / count;
            this.rmc = rmc;
            this.gga = gga;
            return this;
        }

        /**
         * Only stores the fix; count and the time figures are untouched.
         */
        public RmcCheckDetail updateGGA(GGA gga) {
            this.gga = gga;
            return this;
        }

        /**
         * Single-line form, used for the _diff log files.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("utcTime=")
                    .append(rmc != null ? rmc.utc : "")
                    .append(", timeDiff=")
                    .append(timeDiff)
                    .append(", minTimeDiff=")
                    .append(minTimeDiff)
                    .append(", maxTimeDiff=")
                    .append(maxTimeDiff)
                    .append(", averageTimeDiff=")
                    .append(averageTimeDiff)
                    .append(", count=")
                    .append(count);
            return sb.toString();
        }


        /**
         * Multi-line form with Chinese labels for GPS time, difference in milliseconds, count,
         * minimum, maximum and average.
         */
        public String toString2() {
            StringBuilder sb = new StringBuilder();
            sb.append("GPS时间=")
                    .append(rmc != null ? rmc.utc : "")
                    .append(", \n时间差= ")
                    .append(timeDiff)
                    .append(" 毫秒, 计数=")
                    .append(count)
                    .append(",\n最小时间差=")
                    .append(minTimeDiff)
                    .append(", 最大时间差=")
                    .append(maxTimeDiff)
                    .append(", 平均时间差=")
                    .append(averageTimeDiff);
            return sb.toString();
        }
    }
}
