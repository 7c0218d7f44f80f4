/*
 * libanalyze_signal: stand-in for the native side of
 * com.rennoto.signal.collectionbox.CollectionBoxSignal, absent from the tree. The layout of the
 * box's signal payload (command 1) isn't knowable, so analyzeData decodes nothing and returns
 * null, which the collector treats as "no signal in this frame"; init reports 0.
 */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_rennoto_signal_collectionbox_CollectionBoxSignal_analyzeData(
        JNIEnv *env, jclass cls, jbyteArray data) {
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_rennoto_signal_collectionbox_CollectionBoxSignal_init(
        JNIEnv *env, jclass cls, jobject context) {
    return 0;
}
