/*
 * Sends this device's POST requests to one server: device authorization, saving an uploaded file's
 * URL, starting a chunked upload and sending one chunk. Each public method fills a new map with
 * its own fields, adds the fixed device fields through putPublicParams, then calls a private
 * postRequest overload. That overload builds headers from the URL, the current token and the map,
 * and passes everything to the RequestApi singleton. The token is static and shared, and every
 * request reads it.
 */
package com.zenvitor.network.http;

import com.zenvitor.network.http.request.HeadersHelper;
import com.zenvitor.network.http.request.RequestApi;
import com.zenvitor.network.http.request.RequestCallback;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Api {

    private static final String sServerURL = "https://terminal.vendor.example";


    private static final String imei = "247424002419880";
    private static final String serial = "430053000250325436313320";
    /**
     * Static, so a setToken call on any reference changes the token that all later requests use.
     */
    private static String token = "";
    private static Api sInstance;


    public static Api getInstance() {
        if (sInstance == null) {
            synchronized (Api.class) {
                // Checked again inside the lock so two threads that both passed the first check do
                // not each create an instance.
                if (sInstance == null) {
                    sInstance = new Api();
                }
            }
        }
        return sInstance;
    }


    public void setToken(String token) {
        Api.token = token;
    }

    public String getToken() {
        return token;
    }


    /**
     * 设备初始化
     */
    public <T, V> void initConfigFileApi(RequestCallback<T, V> callback) {

        Map<String, Object> params = new HashMap<>();
        putPublicParams(params);
        postRequest(sServerURL + "/terminal/v2/auth", params, callback);
    }

    public <T, V> void saveUploadUrl(int type, String remark, String url, RequestCallback<T, V> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("remark", remark);
        params.put("url", url);
        // Device fields go in last, so a caller value under "imei" or "serial" would be
        // overwritten.
        putPublicParams(params);
        postRequest(sServerURL + "/terminal/v1/terminal-file-info/save", params, callback);
    }

    /**
     * 1、开始文件上传, md5文件的上传参数
     */
    public <T, V> void uploadFileInit(int part, long partsize, String md5, RequestCallback<T, V> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("part", part);
        params.put("partsize", partsize);
        params.put("md5", md5);
        putPublicParams(params);
        postRequest(sServerURL + "/terminal/v1/upload-init", params, callback);

    }

    public <T, V> void uploadPartFile(String filename, int part, String md5, File file, RequestCallback<T, V> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("filename", filename);
        params.put("part", part);
        params.put("md5", md5);
        putPublicParams(params);
        // Uses the file overload, which passes the params map itself with the file instead of a
        // JSON body.
        postRequest(sServerURL + "/terminal/v1/upload-part", params, file, callback);
    }

    /* ---------------------------------------------私有请求----------------------------------------------------- */
    private <T, V> void postRequest(String url, Map<String, Object> params, File file, StringCallback callback) {
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);

        // Headers are derived from the full map, so every field must already be in it before this
        // call.
        HttpHeaders httpHeaders = HeadersHelper.getHttpHeaders(url, token, params);

        RequestApi.getInstance().postRequestFile(url, httpHeaders, params, file, callback);
    }

    private <T, V> void postRequest(String url, Map<String, Object> params, StringCallback callback) {

        // HTML escaping is off, so characters such as = or & in values like the saved url stay
        // literal in the JSON body.
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);

        HttpHeaders httpHeaders = HeadersHelper.getHttpHeaders(url, token, params);

        RequestApi.getInstance().postRequest(url, httpHeaders, paramsJson, callback);
    }


    private void putPublicParams(Map<String, Object> params) {
        params.put("imei", imei);
        params.put("serial", serial);
    }


}
