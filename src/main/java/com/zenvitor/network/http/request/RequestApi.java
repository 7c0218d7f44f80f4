/*
 * Shared OkGo wrapper: initOkGo sets up the global client from the application, then postRequest
 * sends a JSON body and postRequestFile a multipart form with one file, each tagged with its URL
 * and answered through the caller's StringCallback.
 */
package com.zenvitor.network.http.request;

import android.app.Application;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class RequestApi {

    private static final String TAG = "RequestApi";
    private static RequestApi sInstance;

    /**
     * Creates the one instance lazily; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static RequestApi getInstance() {
        if (sInstance == null) {
            synchronized (RequestApi.class) {
                if (sInstance == null) {
                    sInstance = new RequestApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * okgo网络请求的初始化
     */
    public void initOkGo(Application app,boolean debug,boolean init) {
        // With init false the method does nothing, so OkGo is neither initialized nor configured
        // here.
        if (!init){
            return;
        }
        OkGo.init(app);

        try {
            if (debug) {
                // log打印级别，决定了log显示的详细程度
                Level level = Level.INFO;
                OkGo.getInstance().debug("OkGo", level, true);
            }

            // 60000 ms gives 60 s each for connect, read and write; NO_CACHE and a retry count of
            // 0 mean each request goes to the network once.
            OkGo.getInstance().setConnectTimeout(60000L)  //全局的连接超时时间
                    .setReadTimeOut(60000L)  //全局的读取超时时间
                    .setWriteTimeOut(60000L)  //全局的写入超时时间
                    .setCacheMode(CacheMode.NO_CACHE)  //设置缓存模式
                    .setRetryCount(0);  //全局的请求重试次数
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a query string from the non-empty keys in insertion order, e.g. {a=1, b=2} gives
     * "?a=1&b=2"; a null or empty map gives "".
     */
    private static String getSuffix(LinkedHashMap<String,String> params) {
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer("?");
        Set<String> set = params.keySet();
        for (String key : set) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // "&" is added only once an "=" is already in the buffer, which is after the first
            // pair.
            sb.append(sb.toString().contains("=") ? "&" : "");
            sb.append(key).append("=").append(params.get(key));
        }
        return sb.toString();
    }

    public  <T, V> void postRequest(String url, HttpHeaders headers,String json, StringCallback callback) {
        OkGo.post(url)
                .headers(headers)
                .tag(url)
                .upJson(json)
                .execute(callback);
    }

    public <T, V> void postRequestFile(String url,HttpHeaders headers, Map<String, Object> bodys, File file, StringCallback callback) {
        PostRequest request = OkGo.post(url)
                .tag(url)
                .headers(headers)
                .isMultipart(true); // 强制使用 multipart/form-data 表单上传
        // Each value is added with the params overload for its runtime type; a value of any other
        // type, or null, is left out of the form.
        for (String key :bodys.keySet()) {
            if (bodys.get(key) instanceof Integer){
                request.params(key,(Integer) bodys.get(key));
            }else if (bodys.get(key) instanceof String){
                request.params(key,(String)bodys.get(key));
            }else if (bodys.get(key) instanceof Double){
                request.params(key,(Double)bodys.get(key));
            }else if (bodys.get(key) instanceof Float){
                request.params(key,(Float)bodys.get(key));
            }else if (bodys.get(key) instanceof Long){
                request.params(key,(Long)bodys.get(key));
            }else if (bodys.get(key) instanceof Boolean){
                request.params(key,(Boolean)bodys.get(key));
            }
        }
        // The file goes in the field "partfile", after all the other fields.
        request.params("partfile", file).execute(callback);
    }
}
