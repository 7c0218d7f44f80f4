/*
 * Defines the one-byte command codes of a collection-box link, a table of vehicle model names, and
 * plain data holders for box settings and for a parsed version sentence. Callers compare a
 * received command byte against these constants, and an OnReceiveDataListener receives each
 * command together with its payload bytes. HighPrecisionConfig fills its fields only through
 * analyzeHighVersionaInfo, which picks one of three layouts (HXPre, SLPre or BYPre) from the
 * sentence's prefix and field counts. Its getters and isValid are meaningful only after that call
 * has returned true.
 */
package com.rennoto.signal.collectionbox;

import java.util.Arrays;
import java.util.List;

public class CollectionBoxProtocol {
    public static final byte REAL_TIME = 0x01; // 1
    public static final byte RUN_OUT_TIME = 0x02; // 2
    /**
     * Codes of 0x80 and above need the (byte) cast to fit a signed byte, so they read as negative:
     * 0xf6 is 246 - 256 = -10, as the trailing comments show. Compare received bytes with these
     * constants, not with int literals such as 246, which never equal a byte value.
     */
    public static final byte REQUEST_PART = (byte) 0xf6; // -10
    public static final byte UPDATE = (byte) 0xf3; // -13
    public static final byte CONFIG_CALLBACK = (byte) 0xf2; // -14
    public static final byte LOAD_CONFIG = (byte) 0xf1; // -15
    public static final byte BEGIN_REQUEST = (byte) 0xf4; // -12
    public static final byte IC_CARD_COMM = (byte) 0xc0; // -64
    public static final byte IC_CARD_INFORMATION = (byte) 0xc1; // -63
    public static final byte IC_CARD_ERROR = (byte) 0xcf; // -49
    public static final byte RESET_GYRO = (byte) 0x91; // -111
    public static final byte SET_CAR_MODEL = (byte) 0xd0; // -48
    public static final byte SET_CAR_MODEL_SUCCESS_CALLBACK = (byte) 0xd1; // -47
    public static final byte RECHARGE = (byte) 0xa1; // -95
    public static final byte RECHARGE_CALLBACK = (byte) 0xb1; // -79
    public static final byte CLEAR_RECHARGE = (byte) 0xa3; // -93
    public static final byte CLEAR_RECHARGE_CALLBACK = (byte) 0xb3; // -77
    public static final byte UNLOCK = (byte) 0xa2; // -94
    public static final byte UNLOCK_CALLBACK = (byte) 0xb2; // -78
    public static final byte SET_SEATBELTIS_SIGNAL_FROM = (byte) 0xef; // -17
    public static final byte SET_SEATBELTIS_SIGNAL_FROM_BACK = (byte) 0xf0; // -16
    public static final byte BOX_LOG = (byte) 0xee; // -18
    public static final byte SEND_APP_START_CATCH_DATA = (byte) 0xE7; // -25 app start, want request box device data
    public static final byte HEART_BEAT = (byte) 0x03; //3
    public static final byte HEART_BEAT_ANSWER = (byte) 0xE6; //-26
    public static final byte SEND_STATUS_CONFIG = (byte) 0xE5; //-27
    public static final byte REQUEST_STATUS_CONFIG = (byte) 0xE4; //-28
    public static final byte TRANSPARENT_TO_GPS_MODULE = (byte) 0xE0; //-32
    public static final byte SEND_RTCM_DATA = (byte) 0xE1; //-31
    public static final byte GET_ID = (byte) 0xE2; //-30
    public static final byte SEND_TO_COM3 = (byte) 0xE3; // -29
    public static final byte UPDATE_HIGH_PRE_ANSWER = (byte) 0xAB; //-85
    public static final byte UPDATE_HIGH_PRE = (byte) 0xAA; //-86
    public static final byte SEND_PART = (byte) 0xf7; // -9
    public static final byte SEND_HIGH_PRE_PACK_DATA = (byte) 0xAC; //-84 app发送生成的高精度升级消息包
    public static final byte SEND_HIGH_PRE_PACK_DATA_ANSWER = (byte) 0xAD;//-83 盒子回复收到升级包消息
    public static final byte RE_REQUEST_PART = (byte) 0xf8; // -8
    public static final byte RE_SEND_PART = (byte) 0xf9; // -7
    public static final byte ALL_DATA = (byte) 0xf5; // -11
    public static final byte GPS_FREQUENCY = (byte) 0x04; //4
    public static final byte REAL_FREQUENCY = (byte) 0x05; //5
    public static final byte SLEEP = (byte) 0x06; //6

    /**
     * Groups seven command bytes in a fixed-size List<Byte>. A membership test must pass a Byte:
     * contains(0xf3) boxes an Integer and is false for every element, while contains(UPDATE)
     * matches.
     */
    public static List<Byte> updatingCmds = Arrays.asList(UPDATE, ALL_DATA, SEND_PART, RE_SEND_PART, UPDATE_HIGH_PRE, SEND_HIGH_PRE_PACK_DATA, HEART_BEAT_ANSWER);
    /**
     * Holds 28 model names, so valid indexes run from 0 to 27; index 0 is the generic entry.
     */
    public static final String[] CAR_MODEL = {
            "标准OBD",
            "新捷达/新桑塔纳",
            "新爱丽舍/标致301",
            "新桑塔纳/斯柯达昕锐2019款",
            "新捷达/新桑塔纳/斯柯达昕锐自动",
            "新捷达/新桑塔纳/斯柯达昕锐手动高配",
            "长安逸动",
            "宝骏630",
            "奇瑞艾瑞泽自动挡",
            "奇瑞艾瑞泽2019",
            "江淮IEV7L",
            "江淮IEV5_IEV7",
            "吉利远景",
            "江淮IEV7L_2021",
            "爱丽舍EH43电动自动挡",
            "东风华神(大车)",
            "东风景逸S50",
            "爱丽舍东风富康",
            "奇瑞E32015",
            "广汽传祺GA3",
            "江淮IEV7",
            "合众汽车哪吒V(2022年新能源自动挡)",
            "22年混动卡罗拉自动挡",
            "15年卡罗拉手动挡",
            "21款卡罗拉自动挡",
            "东风雪铁龙俊风EV30自动挡(电车)",
            "大众朗逸新锐2023自动档",
            "东风风神E70手动挡"
    };

    /**
     * Mutable settings holder with public fields and no validation; the shown code only declares
     * and prints it.
     */
    public static class CollectionBoxConfig {
        public int maxByteSize;
        public String hardwareVersion;
        public String firmwareVersion;
        public String collectionBoxId;
        public long expirationDate;
        public int surplusTime; // day
        public boolean isUnlock;
        /**
         * Starts at -1 rather than 0, so an instance that was never filled in can be told apart
         * from a stored setting of 0.
         */
        public int carModelSetting = -1;
        public int seatBeltisSignalFrom;

        @Override
        public String toString() {
            // Prints seatBeltisSignalFrom under the label seatBeltisFromPulse, so log searches
            // must use that label.
            return "maxByteSize = " + maxByteSize + ", hardwareVersion = " + hardwareVersion + ", firmwareVersion = " + firmwareVersion + ", collectionBoxId = " + collectionBoxId + ", expirationDate = " + expirationDate  + ", surplusTime = " + surplusTime + ", isUnlock = " + isUnlock + ", carModelSetting = " + carModelSetting + ", seatBeltisFromPulse = " + seatBeltisSignalFrom;
        }
    }

    /**
     * Receives one command byte, comparable with the constants above, and the payload bytes that
     * came with it.
     */
    public interface OnReceiveDataListener {
        void onReceive(byte cmd, byte[] data);
    }

    /**
     * Parses one version sentence and keeps the result as a manufactor code, a name, and exactly
     * one populated layout object. A new instance starts with MF_UNKNOWN and no layout objects.
     * Each successful parse sets these fields for the layout it recognised.
     */
    public static class HighPrecisionConfig {

        private String sentence;
        private int manufactor;
        private HXPre hxPre;
        private SLPre slPre;
        private BYPre byPre;

        public boolean isValid() {
            // True only when the manufactor code is not MF_UNKNOWN and at least one layout object
            // exists. A failed parse leaves earlier fields untouched, so a value set by a previous
            // successful call still counts here.
            return manufactor != MF_UNKNOWN && (hxPre != null || slPre != null || byPre != null);
        }

        public String getSentence() {
            return sentence;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }

        public final static int MF_UNKNOWN = 0;
        public final static int MF_HX = 1;
        public final static int MF_SL = 2;
        public final static int MF_BY = 3;

        public int getManufactor() {
            return manufactor;
        }

        /**
         * Non-static inner class, so an instance needs an enclosing HighPrecisionConfig, as the
         * parse method supplies implicitly.
         */
        public class HXPre {
            public String sentence;
            public String header;
            public String type;
            public String swVersion;
            public String auth;
            public String psn;
            public String efuseId;
            public String compTime;
            public String crc;

            @Override
            public String toString() {
                return "HXPre{" + "sentence='" + sentence + '\'' + ", header='" + header + '\'' + ", type='" + type + '\'' + ", swVersion='" + swVersion + '\'' + ", auth='" + auth + '\'' + ", psn='" + psn + '\'' + ", efuseId='" + efuseId + '\'' + ", compTime='" + compTime + '\'' + ", crc='" + crc + '\'' + '}';
            }
        }


        public class SLPre {
            public String header;//#VERSIONA,
            public String comp;//COM1,
            public String type; //占位
            public String model;//GNSS,
            public String psn;//0x7280931711880039,
            public String hwVersion;//Ver133,
            public String swVersio;//Ver122,
            public String bootVersion;//Ver027,
            public String compDate;//2023/01/17,
            public String compTime;//18:21:29,
            public String crc;//1C05E926
            //#VERSIONA,com1,0,1.247193e+06;GNSS,0,0,0.000000,00883004,0,Ver130,Ver110,Ver025,2023/04/14,17:30:55,3AC90BBB

            @Override
            public String toString() {
                return "SLPre{" + "header='" + header + '\'' + ", comp='" + comp + '\'' + ", type='" + type + '\'' + ", model='" + model + '\'' + ", psn='" + psn + '\'' + ", hwVersion='" + hwVersion + '\'' + ", swVersio='" + swVersio + '\'' + ", bootVersion='" + bootVersion + '\'' + ", compDate='" + compDate + '\'' + ", compTime='" + compTime + '\'' + ", crc='" + crc + '\'' + '}';
            }
        }

        /*
         * 解析高版本定位模块固件升级返回消息
         * */
        public boolean analyzeHighVersionaInfo(String sentenceCrcRemove) {
            try {
                // Any other prefix skips all parsing and returns false. A null argument throws
                // here and is caught below, which also gives false.
                if (sentenceCrcRemove.startsWith("#VERSIONA") || sentenceCrcRemove.startsWith("$BDVER")) {
                    // The quote-stripped copy is stored before any field count is checked, so even
                    // a rejected "#VERSIONA" or "$BDVER" sentence overwrites sentence.
                    sentence = sentenceCrcRemove.replaceAll("\"", "");
                    if (sentenceCrcRemove.startsWith("#VERSIONA")) {//和芯/司南
                        // Splits once at ';' into a front part and a back part. Both parts are
                        // then split at commas, and the back part's field count picks the layout:
                        // 10 front fields with 6 back fields gives HXPre, and 10 with 9 gives
                        // SLPre. Any other combination falls through to false.
                        String[] versionArr = sentence.split(";");
                        if (versionArr != null && versionArr.length == 2) {
                            String[] dataFront = versionArr[0].split(",");
                            String[] dataBack = versionArr[1].split(",");
                            // String.split drops trailing empty strings, so a back part ending in
                            // a comma yields one field fewer and fails these exact counts.
                            if (dataFront.length == 10 && dataBack.length == 6) {
                                manufactor = MF_HX;
                                manufactorName = "和芯";
                                hxPre = new HXPre();
                                // Stores the whole front part, not only its first field.
                                hxPre.header = versionArr[0];

                                hxPre.type = dataBack[0];
                                hxPre.swVersion = dataBack[1];
                                hxPre.auth = dataBack[2];
                                hxPre.psn = dataBack[3];
                                hxPre.efuseId = dataBack[4];

                                // The last back field has the form time*crc, and '*' is escaped
                                // because split takes a regex. For example, "10:20:30*ABCD" gives
                                // compTime "10:20:30" and crc "ABCD". Without a '*', both fields
                                // stay null but the method still returns true.
                                String[] endHX = dataBack[5].split("\\*");
                                if (endHX != null && endHX.length >= 2) {
                                    hxPre.compTime = endHX[0];
                                    hxPre.crc = endHX[1];
                                }
                                return true;
                            } else if (dataFront.length == 10 && dataBack.length == 9) {//司南
                                manufactor = MF_SL;
                                manufactorName = "司南";
                                slPre = new SLPre();
                                slPre.header = versionArr[0];

                                // Back fields 0 to 7 map in order onto comp through compDate.
                                // Field 8 then holds the time and crc, joined by '*'.
                                slPre.comp = dataBack[0];
                                slPre.type = dataBack[1];
                                slPre.model = dataBack[2];
                                slPre.psn = dataBack[3];
                                slPre.hwVersion = dataBack[4];
                                slPre.swVersio = dataBack[5];
                                slPre.bootVersion = dataBack[6];
                                slPre.compDate = dataBack[7];
                                String[] endSL = dataBack[8].split("\\*");
                                if (endSL != null && endSL.length >= 2) {
                                    slPre.compTime = endSL[0];
                                    slPre.crc = endSL[1];
                                }
                                return true;
                            }
                        }
                    } else if (sentenceCrcRemove.startsWith("$BDVER")) {//白云
                        // $BDVER,Firmware version:IN210708,ARM SDK Version:4.6.5-4.6.5-20210708-Bluetooth-0.1.6,PB Version:0.1.6 alpha,Solve version:1.0.4 ZKY-20220119,retain1,*0F
                        String[] dataBack = sentenceCrcRemove.split(",");
                        // Exactly 7 comma fields are required. In the sample above they are the
                        // "$BDVER" header, five version fields and "*0F", so crc keeps its leading
                        // '*'.
                        if (dataBack != null && dataBack.length == 7) {
                            manufactor = MF_BY;
                            manufactorName = "白云";
                            byPre = new BYPre();
                            byPre.header = dataBack[0];
                            byPre.fpga = dataBack[1];
                            byPre.arm = dataBack[2];
                            byPre.pb = dataBack[3];
                            byPre.solve = dataBack[4];
                            byPre.retain1 = dataBack[5];
                            byPre.crc = dataBack[6];
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Set together with manufactor on each successful parse, and null until one succeeds.
         */
        private String manufactorName; // 设备厂商名称

        public String getManufactorName() {
            return manufactorName;
        }

        public HXPre getHxPre() {
            return hxPre;
        }

        /**
         * Replaces hxPre without touching manufactor, so isValid still depends on a code set by an
         * earlier parse.
         */
        public void setHxPre(HXPre hxPre) {
            this.hxPre = hxPre;
        }

        public SLPre getSlPre() {
            return slPre;
        }

        public BYPre getByPre() {
            return byPre;
        }

        @Override
        public String toString() {
            // Leaves out sentence and manufactorName.
            return "HighPrecisionConfig{" + ", manufactor=" + manufactor + ", hxPre=" + hxPre + ", slPre=" + slPre + ", byPre=" + byPre + '}';
        }

        public class BYPre {
            public String header;// $BDVER,
            public String fpga;// Firmware version:IN210708,
            public String arm;// ARM SDK Version:4.6.5-4.6.5-20210708-Bluetooth-0.1.6,
            public String pb;// PB Version:0.1.6 alpha,
            public String solve;// Solve version:1.0.4 ZKY-20220119,
            public String retain1;// retain1,
            public String crc;// *0F
            @Override
            public String toString() {
                return "BYPre{" + "header='" + header + '\'' + ", fpga='" + fpga + '\'' + ", arm='" + arm + '\'' + ", pb='" + pb + '\'' + ", solve='" + solve + '\'' + ", retain1='" + retain1 + '\'' + ", crc='" + crc + '\'' + '}';
            }
        }
    }
}
