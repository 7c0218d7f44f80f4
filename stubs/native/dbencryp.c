/*
 * libdbencryp: stand-in for the native library that holds the local database key
 * (com.zalvibex.tools.utils.JniUtil.getDbSec), absent from the tree. It supplies no secret: the
 * key is empty, and the database stand-in (stubs/net/sqlcipher) doesn't encrypt.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_zalvibex_tools_utils_JniUtil_getDbSec(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}
