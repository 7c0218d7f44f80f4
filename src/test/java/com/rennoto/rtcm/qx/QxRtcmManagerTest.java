/*
 * Checks that a refused account reaches listeners as status 1002 with the manager's own message,
 * and that stopping then reports -2; each report is recorded as state:info.
 */
package com.rennoto.rtcm.qx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rennoto.rtcm.RtcmListener;
import com.rennoto.rtcm.RtcmMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J3, the correction service path: its SDK stand-in refuses, and the manager reports the refusal
 * with its own text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QxRtcmManagerTest {
    private final List<String> mStatus = new CopyOnWriteArrayList<>();
    private final RtcmListener mListener = new RtcmListener() {
        @Override public void onStatusChanged(int state, String info) { mStatus.add(state + ":" + info); }
        @Override public void onRtcmDataChanged(byte[] datas) { }
        @Override public void onRtcmDataChanged(List<RtcmMessage> messages) { }
    };

    @After
    public void tearDown() {
        // QxRtcmManager is a singleton, so it is stopped and the listener removed again even
        // though the test already stopped it.
        QxRtcmManager.getInstance().stopRtcmServer();
        QxRtcmManager.getInstance().removeStatusListener(mListener);
    }

    @Test
    public void reportsRefusedAccount() {
        QxRtcmManager manager = QxRtcmManager.getInstance();
        manager.setContext(RuntimeEnvironment.getApplication());
        manager.setConfigInfo("key", "secret", "device", "type");
        manager.addStatusListener(mListener);
        // startRtcmServer returns true although the account is refused; the refusal arrives only
        // as a status report.
        assertTrue(manager.startRtcmServer(30.64, 104.07));
        // The list is read without idling any looper, so the report must already be delivered when
        // startRtcmServer returns.
        assertEquals("1002:App Key认证失败", mStatus.get(0));
        manager.stopRtcmServer();
        // The stop report is the second entry, right after the refusal.
        assertEquals("-2:服务已停止", mStatus.get(1));
    }
}
