/*
 * libqxsignature-v1.1.0: stand-in for the native side of com.qx.wz.wznativeglue.WzNativeGlueUtil,
 * absent from the tree. It reports the version the Java side expects; the request signature is a
 * secret of the correction service, so no signature is made: both signing functions return null.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_qx_wz_wznativeglue_WzNativeGlueUtil_nativeVersion(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "1.1.0");
}

JNIEXPORT jstring JNICALL Java_com_qx_wz_wznativeglue_WzNativeGlueUtil_nativeUnknow0(JNIEnv *env, jclass cls,
        jstring appSecret, jstring poi, jstring params, jbyteArray extra, jstring nonce) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_qx_wz_wznativeglue_WzNativeGlueUtil_nativeUnknow1(JNIEnv *env, jclass cls,
        jstring appSecret, jstring poi, jobject params, jbyteArray extra, jstring nonce) {
    return NULL;
}
