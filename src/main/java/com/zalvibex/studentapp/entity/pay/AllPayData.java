/*
 * Holds payment parameters parsed by Gson and turns them into a relative page path with a query
 * string through buildUrl. buildUrl puts all fifteen fields in a map under their JSON key names.
 * It appends each one as key=value&, passing every value through encode.
 */
package com.zalvibex.studentapp.entity.pay;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * @description : 支付参数
 */
public class AllPayData {

    @SerializedName("randomstr")
    public String randomStr;
    @SerializedName("remark")
    public String remark;
    @SerializedName("signtype")
    public String signType;
    @SerializedName("validtime")
    public String validTime;
    @SerializedName("body")
    public String body;
    @SerializedName("notify_url")
    public String notifyUrl;
    @SerializedName("version")
    public String version;
    @SerializedName("orgid")
    public String orgId;
    @SerializedName("reqsn")
    public String reqSn;
    @SerializedName("cusid")
    public String cusId;
    @SerializedName("appid")
    public String appId;
    @SerializedName("innerappid")
    public String innerAppId;
    @SerializedName("paytype")
    public String payType;
    @SerializedName("trxamt")
    public String trxAmt;
    @SerializedName("sign")
    public String sign;

    /**
     * 拼接订单详情页路径及参数
     */
    public String buildUrl(){
        StringBuilder url=new StringBuilder("pages/orderDetail/orderDetail?");
        // HashMap gives no fixed iteration order, so parameter order in the result can change;
        // code that compares these URLs as text must not depend on it.
        Map<String,String> map=new HashMap<>();

        map.put("randomstr", randomStr);
        map.put("remark", remark);
        map.put("signtype", signType);
        map.put("validtime", validTime);
        map.put("body", body);
        map.put("notify_url", notifyUrl);
        map.put("version", version);
        map.put("orgid", orgId);
        map.put("reqsn", reqSn);
        map.put("cusid", cusId);
        map.put("appid", appId);
        map.put("innerappid", innerAppId);
        map.put("paytype", payType);
        map.put("trxamt", trxAmt);
        map.put("sign", sign);
        // Values are URL-encoded. A null field appends the text "null".
        for(Map.Entry<String,String> e:map.entrySet()){
            url.append(e.getKey()).append("=").append(encode(e.getValue())).append("&");
        }
        // Drops the last '&'. The map always holds fifteen entries, so there is always one to
        // remove.
        url.deleteCharAt(url.length()-1);
        return url.toString();
    }

    private static String encode(String value){
        try {
            // URLEncoder writes spaces as '+', so they are turned into '%20'. A real '+' was
            // already encoded as %2B and is left untouched. Example: "a b+c" gives "a+b%2Bc", then
            // "a%20b%2Bc".
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException ex) {
            return String.valueOf(value);
        }
    }
}
