package com.rennoto.rtcm;

import android.util.Log;

import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxProtocol;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands whole RTCM frames to the collection box's passthrough (SEND_RTCM_DATA) on its own thread,
 * in the order they were given, so the caller's socket thread never waits on the box link.
 */
public class RtcmSender {
    private static final String TAG = "RtcmSender";

    private final BlockingQueue<byte[]> mQueue = new LinkedBlockingQueue<>();
    private Thread mThread;

    public synchronized void start() {
        if (mThread != null) return;
        mThread = new Thread(TAG) {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        byte[] frame = mQueue.take();
                        if (!CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.SEND_RTCM_DATA, frame)) {
                            Log.w(TAG, "RTCM转发到采集盒失败 length=" + frame.length);
                        }
                    }
                } catch (InterruptedException ignored) {
                }
            }
        };
        mThread.start();
    }

    public synchronized void stop() {
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        mQueue.clear();
    }

    /**
     * Frames given before start() wait for it; a null frame is ignored.
     */
    public void sendData(byte[] frame) {
        if (frame != null) mQueue.offer(frame);
    }
}
