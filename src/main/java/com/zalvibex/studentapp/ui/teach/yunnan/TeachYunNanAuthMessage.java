/*
 * Maps the server's negative error codes, received as the failure message of a face upload, to
 * user-facing messages.
 */
package com.zalvibex.studentapp.ui.teach.yunnan;

public enum TeachYunNanAuthMessage {
    FAILURE_400("-400", "您输入的姓名、身份证号、手机号都不正确！"),
    FAILURE_401("-401", "您输入的姓名与驾校备案姓名不一致！"),
    FAILURE_402("-402", "您输入的手机号与驾校备案手机号不一致！"),
    FAILURE_403("-403", "您输入的身份证号与驾校备案身份证号不一致！"),

    FAILURE_404("-404", "您的资料还未备案，请联系驾校备案！"),
    FAILURE_405("-405", "驾校未进行认证，请联系驾校认证！"),
    FAILURE_406("-406", "未检查到制卡记录，请联系驾校制卡！");

    private final String code;
    private final String message;

    TeachYunNanAuthMessage(String code, String message) {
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
     * Scans every constant in a linear search. When nothing matches, the code comes back
     * unchanged: "-500" gives "-500", and a null code gives null, which showToastUtils turns into
     * "失败!".
     */
    public static String getMessageByCode(String code) {
        for (TeachYunNanAuthMessage msg : TeachYunNanAuthMessage.values()) {
            if (msg.getCode().equals(code)) {
                return msg.getMessage();
            }
        }
        return code;
    }
}
