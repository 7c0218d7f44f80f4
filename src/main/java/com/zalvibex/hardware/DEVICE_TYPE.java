package com.zalvibex.hardware;

/**
 * 设备列表<br>
 * 1.乐元通<br>
 * 2.凯亚达
 */
public enum DEVICE_TYPE {

    /** 非已知设备 */
    OTHER("OTHER"),

    /** M40 */
    LYT_C703D("C703D"),
    /** M41 */
    LYT_C70DX("C70DX"),
    /** M60_AP3 */
    LYT_C501A("C501A"),
    /** M50_AP5 */
    LYT_C703B("C703B"),
    /** M60_AP7 */
    LYT_C702B("C702B"),
    /** M60PRO(C10G)上一代 */
    LYT_C10G1("C10G1"),
    /** M60PRO(C10G)下一代 */
    LYT_C10G2("C10G2"),
    /** M60PLUS(C90H_PLUS) */
    LYT_C90H1("C90H1"),

    /** 对讲机 */
    KYD_K41H("K41H"),
    /** 小华头盔 */
    KYD_K81H("K81H"),
    /** 宇尘头盔 */
    KYD_K82H("K82H"),
    /** 电动车头盔 */
    KCZX("KCZX");

    private String mTypeText;

    private DEVICE_TYPE(String text){
        mTypeText = text;
    }

    public String getTypeText() {
        return mTypeText;
    }

}
