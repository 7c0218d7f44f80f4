/*
 * Pairs each result kind with a numeric code and a Chinese description; RequestCallback compares
 * server codes against SUCCESS's 200.
 */
package com.zenvitor.network.http.enums;

public enum  API_CODE {
    SUCCESS("响应成功",200),
    FAILED("请求成功，但服务器操作失败",201),
    NODATA("请求成功，但无相关资源更新",304),
    BAD_REQUEST("请求参数错误",400),
    UNUSUAL("服务器内部接口异常，请稍后再试",-1000);

    private String describe;
    private int code;

    API_CODE(String describe, int code) {
        this.describe = describe;
        this.code = code;
    }

    public String getDescribe() {
        return describe;
    }

    public int getCode() {
        return code;
    }

}
