/*
 * Collects the parsed sentences of one fix and flattens their values into fields. Each setter
 * stores its sentence object and copies values: GGA into latitude, longitude, altitude, height and
 * UTC; TRA into heading, roll, pitch and direction satellite count; VTG into speed; and NTR or PJK
 * into X, Y, Z, with NTR taking precedence. isComplete and getRtkStatus check which sentences are
 * present and whether they report locked. revise fills heading and position from another Nmea when
 * this one is not fully locked. The static ignore-GGA flag changes both checks for every instance.
 */
package com.rennoto.signal.rtk.nmea;

import com.rennoto.signal.rtk.nmea.identifier.GGA;
import com.rennoto.signal.rtk.nmea.identifier.HDT;
import com.rennoto.signal.rtk.nmea.identifier.KSXT;
import com.rennoto.signal.rtk.nmea.identifier.NTR;
import com.rennoto.signal.rtk.nmea.identifier.PJK;
import com.rennoto.signal.rtk.nmea.identifier.TRA;
import com.rennoto.signal.rtk.nmea.identifier.VTG;

public class Nmea {

    public static final String TAG_NMEA = "NMEA";
    public static final int RTK_NO = 0;
    public static final int RTK_ONLY_DIF = 1;
    public static final int RTK_DIF_DIR = 2;
    public double latitude;
    public double longitude;
    public double altitude;
    public double high;
    public String utc;
    public int positionNum;
    public int directionNum;
    private GGA mGGA;

    /**
     * Static, so setIgnoreGga changes isComplete and getRtkStatus for all instances at once.
     */
    private static boolean sIsIgnoreGga;

    public static void setIgnoreGga(boolean isIgnoreGga) {
        sIsIgnoreGga = isIgnoreGga;
    }

    private HDT mHDT;

    public PJK getPJK() {
        return mPJK;
    }

    public void setPJK(PJK PJK) {
        mPJK = PJK;
        //已有NTR数据时以NTR坐标为准
        if (mNTR == null) {
            // setNTR overwrites these unconditionally, so the NTR position wins whichever setter
            // runs first.
            this.mX = mPJK.lon;
            this.mY = mPJK.lat;
            this.mZ = mPJK.H;
        }
    }

    private PJK mPJK;

    public TRA getTRA() {
        return mTRA;
    }

    public void setTRA(TRA TRA) {
        mTRA = TRA;
        this.mHeading = TRA.heading;
        this.mRoll = TRA.roll;
        this.mPitch = TRA.pitch;
        // directionNum is the TRA satellite count; positionNum comes from GGA.
        this.directionNum = TRA.satNum;
    }

    private TRA mTRA;


    public VTG getVTG() {
        return mVTG;
    }

    public void setVTG(VTG VTG) {
        mVTG = VTG;
        // Kept in km/h; revise divides by 3.6 to get per-second distance.
        this.mSpeed = VTG.speedKm;
    }

    private VTG mVTG;

    public NTR getNTR() {
        return mNTR;
    }

    public void setNTR(NTR NTR) {
        mNTR = NTR;
        this.mX = NTR.E;
        this.mY = NTR.N;
        this.mZ = NTR.U;
    }

    private NTR mNTR;

    public GGA getGGA() {
        return mGGA;
    }

    public void setGGA(GGA GGA) {
        mGGA = GGA;
        this.latitude = GGA.lat;
        this.longitude = GGA.lon;
        this.altitude = GGA.alt;
        // high adds the GGA undulation to the altitude.
        this.high = GGA.alt + GGA.undulation;
        this.positionNum = GGA.satNum;
        this.utc = GGA.utc != null ? GGA.utc : "";
    }

    public KSXT getKSXT() {
        return mKSXT;
    }

    public void setKSXT(KSXT KSXT) {
        mKSXT = KSXT;
    }

    private KSXT mKSXT;

    public HDT getHDT() {
        return mHDT;
    }

    public void setHDT(HDT HDT) {
        mHDT = HDT;
    }

    public void putSentence(String sentence) {
        // Appends raw text with CRLF; getSentence returns the accumulated text until reset.
        mSentence += (sentence + "\r\n");
    }

    public boolean isComplete() {
        //忽略GGA时不要求GGA数据
        if (sIsIgnoreGga) {
            return (mPJK != null || mNTR != null) && mTRA != null && mVTG != null;
        }
        // HDT and KSXT are never required, and position may come from either PJK or NTR.
        return (mPJK != null || mNTR != null) && mTRA != null && mVTG != null && mGGA != null;

    }

    public double getHeading() {
        return mHeading;
    }

    public double getRoll() {
        return mRoll;
    }

    public double getPitch() {
        return mPitch;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    public double getZ() {
        return mZ;
    }

    private double mHeading;
    private double mRoll;
    private double mPitch;
    private double mX;
    private double mY;
    private double mZ;

    private double mSpeed;

    public Nmea() {
    }

    /**
     * Nmea构造函数
     *
     * @param x         x坐标
     * @param y         y坐标
     * @param z         z坐标
     * @param speed     速度
     * @param heading   航向
     * @param roll      和垂直面夹角
     * @param pitch     和水平面夹角
     */
    public Nmea(double x, double y, double z, double speed, double heading, double roll, double pitch) {
        mX = x;
        mY = y;
        mZ = z;
        mSpeed = speed;
        mHeading = heading;
        mRoll = roll;
        mPitch = pitch;
    }

    public double getSpeed() {
        return mSpeed;
    }

    /**
     * 返回当前Nmea的状态
     *
     * @return 状态值,含义如下 0:RTK_NO 未锁定
     * 1：RTK_ONLY_DIF 位置和速度锁定，定向未锁定
     * 2：RTK_DIF_DIR 位置、速度和定向均锁定
     */
    public int getRtkStatus() {
        // Checks run in order, and each of these gives 0: a missing position source or VTG; then,
        // unless GGA is ignored, a missing or unlocked GGA; then an unlocked VTG, PJK or NTR.
        // After that, a locked TRA gives 2, and a missing or unlocked TRA still gives 1.
        if (!sIsIgnoreGga) {
            if ((mPJK == null && mNTR == null) || mVTG == null) {
                return RTK_NO;
            }
            if (mGGA == null) {
                return RTK_NO;
            }
            if (!mGGA.isLocked()) {
                return RTK_NO;
            }
        } else {
            if ((mPJK == null && mNTR == null) || mVTG == null) {
                return RTK_NO;
            }
        }
        //速度的qual
        if (!mVTG.isLocked()) {
            return RTK_NO;
        }
        //pjk的qual
        if (mPJK != null && !mPJK.isLocked()) {
            return RTK_NO;
        }
        // When PJK and NTR are both present, both must be locked.
        if (mNTR != null&& !mNTR.isLocked()){
            return RTK_NO;
        }
        //tra的qual
        if (mTRA != null && mTRA.isLocked()) {
            return RTK_DIF_DIR;
        }
        return RTK_ONLY_DIF;
    }

    /**
     * 重置Nmea
     */
    public void reset() {
        // Clears sentences, derived values and the accumulated text so the instance can collect
        // the next fix.
        mPJK = null;
        mTRA = null;
        mVTG = null;
        mNTR = null;
        mGGA = null;
        mKSXT = null;
        mHDT = null;
        this.utc = "";
        this.latitude = 0;
        this.longitude = 0;
        this.altitude = 0;
        this.high = 0;
        mHeading = 0;
        mRoll = 0;
        mPitch = 0;
        mX = 0;
        mY = 0;
        mZ = 0;
        mSpeed = 0;
        mSentence = "";
    }


    private String mSentence = "";

    public String getSentence() {
        return mSentence;
    }

    /**
     * 修正当前nmea对象
     *
     * @param otherNmea 其他的nmea
     */
    public void revise(Nmea otherNmea) {
        if (otherNmea == null) {
            return;
        }
        // A fully locked fix is kept as is; otherwise heading and position are decided separately
        // below.
        if (getRtkStatus() >= RTK_DIF_DIR) {
            return;
        }
        // Heading: without TRA, always take the other value. QF 4 keeps its own heading. QF 5
        // takes the other only when they differ by more than 15, with the 345 bound treating
        // near-360 differences as close. Any other QF takes the other. Example: own 10, other 40
        // gives bias 30, so it is replaced; own 10, other 358 gives 348, so it is kept.
        if (mTRA == null) {
            this.mHeading = otherNmea.mHeading;
        } else {
            if (this.mTRA.QF != 0x04) {
                if (this.mTRA.QF == 0x05) {

                    //如果本次角度偏差大于15度，采用其他系统数据
                    double bias = Math.abs(mHeading - otherNmea.mHeading);
                    if (bias > 15 && bias < 345) {
                        this.mHeading = otherNmea.mHeading;
                    }
                } else {
                    this.mHeading = otherNmea.mHeading;
                }
            }
        }

        // Position: without NTR, the other's X/Y/Z is taken even if PJK is present. qual 4 keeps
        // its own. qual 5 replaces only when the two are more than 10 apart. Any other qual
        // replaces.
        if (mNTR == null) {
            this.mX = otherNmea.mX;
            this.mY = otherNmea.mY;
            this.mZ = otherNmea.mZ;
        } else if (mNTR.qual != 4) {
            if (mNTR.qual == 5) {
                //位置偏差超过10米时采用其他系统数据
                if (Math.hypot(mX - otherNmea.mX, mY - otherNmea.mY) > 10) {
                    //定向锁定且速度较大时，按当前速度和航向推算0.2秒的位移
                    if (mTRA != null && mTRA.QF == 0x04 && mSpeed > 5) {
                        // Distance covered in 0.2 s: 36 km/h is 10 per second, times 0.2 gives 2.
                        // It is added along the TRA heading, with sine to X and cosine to Y, so
                        // heading 0 moves only Y.
                        double shiftDis = mSpeed / 3.6 * 0.2;
                        double rad = Math.toRadians(mTRA.heading);
                        mX = otherNmea.mX + Math.sin(rad) * shiftDis;
                        mY = otherNmea.mY + Math.cos(rad) * shiftDis;
                        mZ = otherNmea.mZ;
                    } else {
                        this.mX = otherNmea.mX;
                        this.mY = otherNmea.mY;
                        this.mZ = otherNmea.mZ;
                    }

                }
            } else {
                this.mX = otherNmea.mX;
                this.mY = otherNmea.mY;
                this.mZ = otherNmea.mZ;
            }

        }
    }
}
