/*
 * Status codes for the RTCM service, each paired with a fixed message. getQxRtcmCode maps an int
 * from the service back to its constant and falls back to QX_STATUS_NONE. The 1000s cover
 * connection, authentication and parameter checks, the 10001 to 10003 codes cover RTK/RTD
 * switching, and the 2000s cover account errors.
 */
package com.rennoto.rtcm.qx;

/**
 * Rtcm服务状态
 *
 */
public enum QX_RTCM_CODE {
    /**
     * Returned by getQxRtcmCode for any int that matches no other constant, as well as for -99
     * itself.
     */
    QX_STATUS_NONE(-99, "未知错误"),

    QX_STATUS_CHANGE_RTK_TO_RTD(10001, "Change Rtk To Rtd"),
    QX_STATUS_CHANGE_HOST_FAILURE(10002, "Change Host Failure"),
    QX_STATUS_ALREADY_USE_RTD(10003, "Already Use Rtd"),

    QX_STATUS_NTRIP_CONNECTED(1000, "已连接到Ntrip服务器"),
    QX_STATUS_NTRIP_DISCONNECTED(1001, "已断开与Ntrip服务器的连接"),
    QX_STATUS_APPKEY_IDENTIFY_FAILURE(1002, "App Key认证失败"),
    QX_STATUS_APPKEY_IDENTIFY_SUCCESS(1003, "App Key认证成功"),
    QX_STATUS_NETWORK_UNAVAILABLE(1004, "网络不可用"),
    QX_STATUS_NTRIP_USER_MAX(1005, "App Key用户已经达到上限"),
    QX_STATUS_NTRIP_USER_NOT_EXIST(1006, "Ntrip用户不存在"),
    QX_STATUS_NTRIP_USER_IDENTIFY_SUCCESS(1007, "Ntrip认证成功"),

    QX_STATUS_ILLEGAL_GGA(1011, "非法GGA"),
    QX_STATUS_GGA_SEND_TIMEOUT(1012, "发送GGA超时"),
    QX_STATUS_NTRIP_CONNECTING(1013, "正在连接Ntrip服务器"),
    QX_STATUS_NTRIP_RECEIVING_DATA(1014, "正在接收ntrip服务器数据"),

    QX_STATUS_ILLEGAL_APP_KEY(1015, "非法APP KEY"),
    QX_STATUS_ILLEGAL_APP_SECRET(1016, "非法APP SECRET"),
    QX_STATUS_ILLEGAL_DEVICE_TYPE(1017, "非法Device type"),
    QX_STATUS_ILLEGAL_DEVICE_ID(1018, "非法Device id"),
    QX_STATUS_ACQUIRE_NTRIP_USER_FAILURE(1019, "无法获取差分用户"),
    QX_STATUS_SDK_INTERNAL_ERROR(1020, "SDK内部错误"),
    QX_STATUS_NTRIP_RTCM_SUCCESS(1021, "Ntrip播发数据正常"),
    QX_STATUS_NTRIP_UNAUTHORIZED(1022, "Ntrip认证失败"),
    QX_STATUS_NULL_APP_KEY(1023, "APP KEY不能为空"),
    QX_STATUS_NULL_APP_SECRET(1024, "APP SECRET不能为空"),
    QX_STATUS_NULL_DEVICE_TYPE(1025, "Device type不能为空"),
    QX_STATUS_NULL_DEVICE_ID(1026, "Device id不能为空"),
    QX_STATUS_NULL_RTCM_TYPE(1027, "RtcmType不能为空"),
    QX_STATUS_NULL_CONTEXT(1028, "Context不能为空"),
    QX_STATUS_NULL_LISTENER(1029, "Listener不能为空"),
    QX_STATUS_RTCM_ALREADY_CLOSE(1030, "Rtcm manager已经关闭"),
    QX_STATUS_ILLEGAL_RTCM_LISTENER(1031, "Rtcm listener为空"),
    QX_STATUS_RTCM_INITIAL_FAILURE(1032, "Rtcm 初始化失败"),
    QX_STATUS_SO_LOADED_FAILURE(1033, "libqxsignature.so加载失败"),


    /**
     * Account errors run from 2001 to 2012, but no constant has 2009, so looking up 2009 yields
     * QX_STATUS_NONE.
     */
    QX_STATUS_OPENAPI_PARAM_MISSING(2001,"缺少参数"),
    QX_STATUS_OPENAPI_ACCOUNT_NOT_EXIST(2002,"差分账号不存在"),
    QX_STATUS_OPENAPI_DUPLICATE_ACCOUNT(2003,"差分账号重复"),
    QX_STATUS_OPENAPI_INCORRECT_PASSWORD(2004,"密码错误"),
    QX_STATUS_OPENAPI_DISABLED_ACCOUNT(2005,"账号未激活,请到千寻位置官网激活差分帐号"),
    QX_STATUS_OPENAPI_NO_AVAILABLE_ACCOUNT(2006,"无可用账号,请到千寻位置官网绑定DeviceID"),
    QX_STATUS_OPENAPI_NO_RELATED_POPUSER(2007,"POPUser不存在"),
    QX_STATUS_OPENAPI_SYSTEM_ERROR(2008,"服务端内部错误"),
    QX_STATUS_OPENAPI_ACCOUNT_EXPIRE(2010,"账号已过期需续费"),
    QX_STATUS_OPENAPI_ACCOUNT_WILL_EXPIRE(2011,"账号即将到期"),
    QX_STATUS_OPENAPI_BINDMODEMISMATCH_EXPIRE(2012,"The current account does not automatically binding"),
    ;
    /**
     * Set once in the constructor and only read afterward.
     */
    private int code;
    private String message;

    QX_RTCM_CODE(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 获取RTCM错误码
     * @param code 错误码的int值
     * @return 错误码代表的含义
     */
    public static QX_RTCM_CODE getQxRtcmCode(int code) {
        // Linear scan in declaration order over a fresh values() array on each call. No two
        // constants share a code, so the first match is the only one. For example, 1022 returns
        // QX_STATUS_NTRIP_UNAUTHORIZED and 9999 returns QX_STATUS_NONE.
        for (QX_RTCM_CODE qx : QX_RTCM_CODE.values()) {
            if (code == qx.getCode()) return qx;
        }
        return QX_STATUS_NONE;
    }

    /**
     * @return error code
     */
    public final int getCode() {
        return code;
    }

    /**
     * @return message of code
     */
    public final String getMessage() {
        return message;
    }
}
