/*
 * Groups incoming sentence lines into Nmea records and returns each record once it closes. Once
 * one group has closed, putAndCheck learns which sentence type opens every burst: it accepts a
 * type after two bursts in a row start with it. While a start type is known, lines before its next
 * appearance are dropped. A group closes when a type repeats or the Nmea reports itself complete.
 * Three seconds without a closed group clear the start type, and each closed group is passed to
 * Nmea.revise against the one before it.
 */
package com.rennoto.signal.rtk.nmea;

import android.os.SystemClock;
import android.util.Log;

import com.rennoto.signal.rtk.nmea.identifier.GGA;
import com.rennoto.signal.rtk.nmea.identifier.HDT;
import com.rennoto.signal.rtk.nmea.identifier.KSXT;
import com.rennoto.signal.rtk.nmea.identifier.NTR;
import com.rennoto.signal.rtk.nmea.identifier.PJK;
import com.rennoto.signal.rtk.nmea.identifier.TRA;
import com.rennoto.signal.rtk.nmea.identifier.VTG;

public class NmeaFactory {

    private static final String TAG = "NmeaFactory";

    /**
     * True once the start line of the group being built has arrived; while a start type is known
     * and this is false, other lines are dropped.
     */
    private boolean mReceivedStartIdentifier;

    /**
     * Set when any group closes; start-type detection runs only after this, so the first group
     * closes on a repeated slot or completeness alone.
     */
    private boolean mReceivedAGroup;

    private boolean mIsStartIdentifier;

    private String mStartIdentifier;

    private String mCandidateIdentifier;

    /**
     * Uptime of the last line that matched a known type during detection, used to measure the gap
     * between bursts.
     */
    private long mLastRecognisedTime;

    /**
     * Uptime of the last closed group; the three-second timeout counts from here.
     */
    private long mCompleteTime;

    private Nmea mNmea = new Nmea();

    /**
     * Last closed group passed to revise; it stays null until a closed group has RTK status
     * Nmea.RTK_DIF_DIR.
     */
    private Nmea mPreviousNmea;

    /**
     * Returns the group closed by this line, or null when the line is rejected, fails to parse or
     * closes nothing.
     */
    public Nmea putAndCheck(String string) {
        if (string == null) return null;
        // Lines shorter than 10 or longer than 512 characters are ignored without touching any
        // state.
        if (string.length() < 10 || string.length() > 512) return null;

        Nmea firstNmea = null;

        if (mStartIdentifier == null) {
            if (mReceivedAGroup) {
                String identifier = null;
                if (string.contains(PJK.IDENTIFIER)) {
                    identifier = PJK.IDENTIFIER;
                } else if (string.contains("TRA,")) {
                    identifier = "TRA,";
                } else if (string.contains("VTG,")) {
                    identifier = "VTG,";
                } else if (string.contains(NTR.IDENTIFIER)) {
                    identifier = NTR.IDENTIFIER;
                } else if (string.contains(GGA.IDENTIFIER)) {
                    identifier = GGA.IDENTIFIER;
                } else if (string.contains(KSXT.IDENTIFIER)) {
                    identifier = KSXT.IDENTIFIER;
                } else if (string.contains(HDT.IDENTIFIER)) {
                    identifier = HDT.IDENTIFIER;
                } else {
                    // Unknown lines during detection return at once and leave mLastRecognisedTime
                    // unchanged.
                    return firstNmea;
                }

                // Example: a burst ends with a line at 1000 ms and the next begins at 1200 ms, an
                // interval of 200, so its type becomes the candidate; lines inside a burst are
                // under 100 ms apart and change nothing.
                long interval = SystemClock.uptimeMillis() - mLastRecognisedTime;

                if (interval > 100 && interval < 550) {
                    // The same type opening two bursts in a row confirms it, and the half-built
                    // group is discarded so assembly starts at this line.
                    if (mCandidateIdentifier != null && mCandidateIdentifier.equals(identifier)) {
                        mStartIdentifier = identifier;
                        Log.d(TAG, "自动识别到起始报文：" + mStartIdentifier);
                        mNmea = new Nmea();
                        mReceivedStartIdentifier = true;
                        mPreviousNmea = null;
                    } else {
                        mCandidateIdentifier = identifier;
                    }
                }

                mLastRecognisedTime = SystemClock.uptimeMillis();
            }
        } else if (SystemClock.uptimeMillis() - mCompleteTime > 3000) {
            // After the reset the line still falls through and is parsed into the current group.
            Log.d(TAG, "超过三秒未接收到完整报文，重新识别起始报文");
            mReceivedStartIdentifier = false;
            mReceivedAGroup = false;
            mStartIdentifier = null;
            mCandidateIdentifier = null;
            mLastRecognisedTime = 0;
        } else if (string.contains(mStartIdentifier)) {
            mIsStartIdentifier = true;
            mReceivedStartIdentifier = true;
        } else {
            if (!mReceivedStartIdentifier) return null;
            mIsStartIdentifier = false;
        }

        // Checks run in the same order as detection; a line matching none of them, such as KSXT,
        // is only stored through putSentence.
        if (string.contains(PJK.IDENTIFIER)) {
            PJK pjk = PJK.create(string);
            if (pjk == null) return null;

            // A second sentence of a type already in the group closes that group and starts a new
            // one holding this line.
            if (mNmea.getPJK() != null) {
                firstNmea = mNmea;
                mNmea = new Nmea();
            }

            mNmea.setPJK(pjk);
        } else if (string.contains("TRA,")) {
            TRA tra = TRA.create(string);
            if (tra == null) return null;

            if (mNmea.getTRA() != null) {
                firstNmea = mNmea;
                mNmea = new Nmea();
            }

            mNmea.setTRA(tra);
        } else if (string.contains("VTG,")) {
            VTG vtg = VTG.create(string);
            if (vtg == null) return null;

            if (mNmea.getVTG() != null) {
                firstNmea = mNmea;
                mNmea = new Nmea();
            }

            mNmea.setVTG(vtg);
        } else if (string.contains(NTR.IDENTIFIER)) {
            NTR ntr = NTR.create(string);
            if (ntr == null) return null;

            if (mNmea.getNTR() != null) {
                firstNmea = mNmea;
                mNmea = new Nmea();
            }

            mNmea.setNTR(ntr);
        } else if (string.contains(GGA.IDENTIFIER)) {
            GGA gga = GGA.create(string);
            if (gga == null) return null;

            if (mNmea.getGGA() != null) {
                firstNmea = mNmea;
                mNmea = new Nmea();
            }

            mNmea.setGGA(gga);
        } else if (string.contains(HDT.IDENTIFIER)) {
            HDT hdt = HDT.create(string);
            if (hdt == null) return null;

            if (mNmea.getHDT() != null) {
                firstNmea = mNmea;
                mNmea = new Nmea();
            }

            mNmea.setHDT(hdt);
        }

        mNmea.putSentence(string);

        if (firstNmea != null) {
            // If the closing line is not the start type, the new group would begin mid-burst, so
            // it is discarded and the next start line is awaited.
            if (!mIsStartIdentifier) {
                mNmea = new Nmea();
                mReceivedStartIdentifier = false;
                mPreviousNmea = null;
            }

            mReceivedAGroup = true;
            mCompleteTime = SystemClock.uptimeMillis();

        } else if (mNmea.isComplete()) {
            firstNmea = mNmea;
            mNmea = new Nmea();
            mReceivedStartIdentifier = false;
            mReceivedAGroup = true;
            mCompleteTime = SystemClock.uptimeMillis();
        }

        if (firstNmea != null) {
            if (mPreviousNmea == null) {
                // The chain starts only from a group with status RTK_DIF_DIR; later groups are
                // revised against the previous one whatever their status.
                if (firstNmea.getRtkStatus() == Nmea.RTK_DIF_DIR) {
                    mPreviousNmea = firstNmea;
                }
            } else {
                firstNmea.revise(mPreviousNmea);
                mPreviousNmea = firstNmea;
            }
        }

        return firstNmea;
    }
}
