/*
 * Loads a versioned native signature library once, when the class is initialized, and records in a
 * static status code whether loading and a version handshake with the library succeeded. sCode
 * keeps its default of NORMAL unless the static block changes it: it becomes NOSO when the library
 * fails to load, or VERSIONWRONG when the library loads but reports a different version or its
 * version call throws. buildSignature checks the key and secret, then the status, and only then
 * passes the request to the native signing method.
 */
package com.qx.wz.wznativeglue;

import android.util.Log;

import java.util.Map;

/**
 * jni校验
 */
public class WzNativeGlueUtil {

    public static final int NORMAL = 0;


    public static final int VERSIONWRONG = 1;

    public static final int NOSO = 2;

    /**
     * Written only by the static block; callers read it through getsCode and isLibLoadedSuccess.
     */
    private static int sCode;

    static  {
        // The library name is built from this value, so "1.1.0" gives "qxsignature-v1.1.0", which
        // Android resolves to libqxsignature-v1.1.0.so.
        String soVersion = getSoVersion();
        if (isEmpty(soVersion)) {
            throw new IllegalArgumentException("so verion is null");
        }
        try {
            System.loadLibrary("qxsignature-v" + soVersion);
        } catch (Throwable e) {
            sCode = NOSO;
            Log.e("QXLOG","load signature failed");
        }
        // Runs even when loading failed; the native call then throws, and the catch below keeps
        // NOSO instead of overwriting it.
        try {
            String nativeVersion = nativeVersion();
            if (!soVersion.equals(nativeVersion)) {
                sCode = VERSIONWRONG;
                Log.e("QXLOG","so version is wrong");
            }
        } catch (Throwable e) {
            // Only a library that loaded but could not answer the version call is reported as a
            // version mismatch.
            if (sCode != NOSO) {
                sCode = VERSIONWRONG;
                Log.e("QXLOG","so version is wrong");
            }
        }
    }

    /**
     * 判断是否加载成功
     */
    public static boolean isLibLoadedSuccess(){

        return sCode == NORMAL;
    }

    /**
     * 计算签名
     *
     * @param poi    qx.message或者qx.update.file
     * @param params 请求参数
     * @param nonce  随机数
     * @return 返回unknow1计算结果
     * @throws Exception 抛出的异常
     */
    public static String buildSignature(String poi,Map<String,String> params,String nonce, String appKey,String appSecret ) throws Exception {

        // Only appSecret is passed on; appKey is checked for emptiness and not used after that.
        if( isEmpty( appKey) || isEmpty( appSecret )  ) {
            throw new IllegalArgumentException( "Invalid appKey or appSecret" );
        }
        // A missing or mismatched library gives null rather than an exception, so callers must
        // handle a null signature.
        if(!isLibLoadedSuccess()){
            return null;
        }
        return callUnknow1(poi,params, nonce,appSecret);
    }

    //实际调用地方
    private static String callUnknow0(String poi,Map<String,String> params,String nonce,String appSecret){
        // Splits the map into "extra" and the rest, for example {a=1, b=2} becomes "a=1&b=2&" in
        // the map's own iteration order, with a trailing "&".
        StringBuilder sb = new StringBuilder();
        String extra = "";
        if( params != null ) {
            for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                if("extra".equals(stringStringEntry.getKey())){
                    extra = stringStringEntry.getValue();
                }else {
                    sb.append(stringStringEntry.getKey()).append("=").append(stringStringEntry.getValue()).append("&");
                }
            }
        }
        return nativeUnknow0( appSecret, poi,sb.toString(), extra.getBytes(),nonce);
    }

    //实际调用地方
    private static String callUnknow1(String poi,Map<String,String> params,String nonce,String appSecret){
        // The "extra" value is pulled out and sent as bytes in the platform default charset, while
        // the whole map goes to the native side as is.
        StringBuilder sb = new StringBuilder();
        String extra = "";
        if( params != null ) {
            for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                if("extra".equals(stringStringEntry.getKey())){
                    extra = stringStringEntry.getValue();
                }else {
                    sb.append(stringStringEntry.getKey()).append("=").append(stringStringEntry.getValue()).append("&");
                }
            }
        }
        return nativeUnknow1( appSecret, poi,params, extra.getBytes(),nonce);
    }

    /**
     * Whitespace-only strings count as empty, so " " returns true.
     */
    private static boolean isEmpty( String str ) {
        if( str == null ) {
            return true;
        }
        return "".equals( str.trim() );
    }

    /**
     * 获取code
     */
    public static int getsCode() {
        return sCode;
    }

    /**
     * 获取so的版本
     */
    public static String getSoVersion(){

        // Must equal the string that nativeVersion returns, or the status becomes VERSIONWRONG.
        return "1.1.0";
    }

    /**
     * 获取使用签名的目前方法的版本
     */
    public static String getVersion(){

        return "1.1.0";
    }


    //声明 jni接口
    // unknow0
    static native String  nativeUnknow0( String appSecret, String poi, String params, byte[] extra, String nonce );
    //声明 jni接口
    // unknow1
    static native String  nativeUnknow1( String appSecret, String poi, Object params, byte[] extra, String nonce );

    //声明 jni接口 获取版本信息用的。
    static native String  nativeVersion();
}
