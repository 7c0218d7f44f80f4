/*
 * libGnssAmendUtil: stand-in for the native side of com.rennoto.signal.rtk.GnssAmendUtil, absent
 * from the tree. The correction model isn't knowable, so gnssAmend passes its input through
 * unchanged: res[i] = x[i] for the first five values (east, north, up, heading, speed).
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_rennoto_signal_rtk_GnssAmendUtil_gnssAmend(JNIEnv *env, jclass cls,
        jint type, jint bNum, jstring ablh, jint zoneNum, jdoubleArray x, jdoubleArray res) {
    jsize n = (*env)->GetArrayLength(env, x);
    jsize m = (*env)->GetArrayLength(env, res);
    jsize count = n < m ? n : m;
    if (count > 5) count = 5;
    jdouble values[5];
    (*env)->GetDoubleArrayRegion(env, x, 0, count, values);
    (*env)->SetDoubleArrayRegion(env, res, 0, count, values);
}
