/*
 * Maps the seven teach-auth failure codes, "-400" through "-406", to a user-facing message for
 * each.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

public enum TeachSiChuanAuthMessage {
    INPUT_INCORRECT("-400", "您输入的姓名、身份证号、手机号都不正确！"),
    NAME_MISMATCH("-401", "您输入的姓名与驾校备案姓名不一致！"),
    PHONE_MISMATCH("-402", "您输入的手机号与驾校备案手机号不一致！"),
    IDCARD_MISMATCH("-403", "您输入的身份证号与驾校备案身份证号不一致！"),
    NOT_RECORDED("-404", "您的资料还未备案，请联系驾校备案！"),
    SCHOOL_UNCERTIFIED("-405", "驾校未进行认证，请联系驾校认证！"),
    NO_CARD_RECORD("-406", "未检查到制卡记录，请联系驾校制卡！");

    private final String code;
    private final String message;

    TeachSiChuanAuthMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Scans the constants in order, and an unknown code comes back unchanged. For example, "-404"
     * yields the not-recorded message, "-999" yields "-999", and null yields null.
     */
    public static String getMessageByCode(String code) {
        for (TeachSiChuanAuthMessage msg : TeachSiChuanAuthMessage.values()) {
            if (msg.getCode().equals(code)) {
                return msg.getMessage();
            }
        }
        return code;
    }
}
