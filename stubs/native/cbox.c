/*
 * libcbox: stand-in for the native firmware updater of
 * com.rennoto.signal.collectionbox.CollectionBoxNativeUpdate, absent from the tree. The updater
 * and its firmware aren't knowable, so update reports failure (0); success would be 1.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_rennoto_signal_collectionbox_CollectionBoxNativeUpdate_update(
        JNIEnv *env, jclass cls, jobject assets, jint baudRate, jboolean withRecover, jobject back) {
    return 0;
}
