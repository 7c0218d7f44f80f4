/*
 * Tests JizhuoRadioManager against a radio simulated on the far end of a pseudo-terminal pair. A
 * background thread reads newline-ended AT commands, remembers the air baud rate and the channel
 * they set, and answers every command with the current value followed by OK. The tests set and
 * read back the configuration, check a rejected channel and a timeout, and check that real-time
 * streaming recovers after a first try fails on a missing device. Results arrive on other threads,
 * so they go into copy-on-write lists that are polled while the main looper is idled.
 */
package com.rennoto.hardware.radiomodule.jizhuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.rennoto.hardware.radiomodule.OnSetListener;
import com.rennoto.hardware.radiomodule.ReadConfigCallback;
import com.rennoto.rtcm.RtcmListener;
import com.rennoto.rtcm.RtcmMessage;
import com.rennoto.signal.PtyPair;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J3: Jizhuo radio configuration over a pseudo-terminal, against a scripted radio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JizhuoRadioManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PtyPair radio;
    /**
     * Cleared to make the radio read commands but never reply. It is volatile because the radio
     * thread reads it.
     */
    private volatile boolean mAnswering = true;
    /**
     * Cleared in tearDown so the radio thread leaves its loop.
     */
    private volatile boolean mRunning = true;
    private final List<String> mResults = new CopyOnWriteArrayList<>();

    /**
     * Each onFinish result is stored as "success:message", the form the assertions compare
     * against.
     */
    private final OnSetListener mSetListener = new OnSetListener() {
        @Override public void onNewStatus(String status) { }
        @Override public void onFinish(boolean success, String message) { mResults.add(success + ":" + message); }
    };

    @Before
    public void setUp() throws Exception {
        radio = new PtyPair(tmp.getRoot(), "radio");
        // the radio keeps its settings and answers set and query commands
        new Thread(() -> {
            // The simulated radio starts at air baud 19200 on channel 1.
            String airBaud = "19200", channel = "1";
            try {
                while (mRunning) {
                    String cmd = new String(radio.readUntil((byte) '\n', 300)).trim();
                    // Blank lines are skipped, and a silenced radio drops commands without any
                    // answer.
                    if (cmd.isEmpty() || !mAnswering) continue;
                    // 11 and 6 are the lengths of "AT+AIRBAUD=" and "AT+CH=", so "AT+CH=5" stores
                    // "5". Query forms without "=" leave the stored values unchanged.
                    if (cmd.startsWith("AT+AIRBAUD=")) airBaud = cmd.substring(11);
                    if (cmd.startsWith("AT+CH=")) channel = cmd.substring(6);
                    // Any command not starting with AT+AIRBAUD gets the channel reply. For
                    // example, "AT+AIRBAUD=9600" is answered with "+AIRBAUD:9600\r\nOK\r\n".
                    String reply = cmd.startsWith("AT+AIRBAUD") ? "+AIRBAUD:" + airBaud : "+CH:" + channel;
                    radio.write((reply + "\r\nOK\r\n").getBytes());
                }
            } catch (Exception ignored) {
            }
        }).start();
    }

    @After
    public void tearDown() throws Exception {
        // The flag is cleared before the pair closes. An exception from reading the closed
        // terminal also ends the radio thread, through the empty catch.
        mRunning = false;
        radio.close();
    }

    private void waitFor(List<?> list) throws InterruptedException {
        // Polls up to 200 times at 20 ms, about 4 s. It returns quietly if nothing arrives, and
        // the caller's get(0) then fails with an index error.
        for (int i = 0; i < 200 && list.isEmpty(); i++) {
            Thread.sleep(20);
            // Robolectric holds main-looper work until it is idled, so callbacks posted to the
            // main thread only run here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void setsThenReadsChannelAndAirBaudRate() throws Exception {
        JizhuoRadioManager manager = new JizhuoRadioManager(radio.appPath(), 19200, 5000);
        // Channel 5 and air baud 9600 are stored by the radio thread, which is why the read back
        // below yields "5/9600".
        manager.setConfig(5, 9600, mSetListener);
        waitFor(mResults);
        assertEquals("true:配置成功", mResults.get(0));

        List<String> read = new CopyOnWriteArrayList<>();
        manager.readConfig(new ReadConfigCallback() {
            @Override public void onReadConfig(int channel, int airBaud) { read.add(channel + "/" + airBaud); }
            @Override public void onFail(String message) { read.add(message); }
        });
        waitFor(read);
        assertEquals("5/9600", read.get(0));
    }

    @Test
    public void rejectsChannelOutOfRange() throws Exception {
        // Channel 17 is refused, and the message reports the offending value.
        new JizhuoRadioManager(radio.appPath(), 19200).setConfig(17, 9600, mSetListener);
        waitFor(mResults);
        assertEquals("false:信道号错误 mChannelId = 17", mResults.get(0));
    }

    @Test
    public void silentRadioTimesOut() throws Exception {
        mAnswering = false;
        new JizhuoRadioManager(radio.appPath(), 19200, 3000).setConfig(5, 9600, mSetListener);
        // Each round advances the main looper 500 ms of simulated time, up to 100 rounds, so the
        // manager's posted timeout can expire without a long real wait.
        for (int i = 0; i < 100 && mResults.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("false:空中波特率配置超时", mResults.get(0));
    }

    @Test
    public void streamingStartsOnceTheRadioIsPluggedInAfterAFailedTry() throws Exception {
        List<String> statuses = new CopyOnWriteArrayList<>();
        RtcmListener rtcm = new RtcmListener() {
            @Override public void onStatusChanged(int state, String info) { statuses.add(state + ""); }
            @Override public void onRtcmDataChanged(byte[] datas) { }
            @Override public void onRtcmDataChanged(List<RtcmMessage> messages) { }
        };
        // The path points at the app end of a radio that only comes into being later in this test,
        // so the first streaming attempt must fail and report status -1.
        JizhuoRadioManager manager = new JizhuoRadioManager(new File(tmp.getRoot(), "late-app").getPath(), 19200);
        manager.readRealTimeData(rtcm);
        waitFor(statuses);
        assertEquals("-1", statuses.get(0));
        Thread.sleep(200); // the failed reader ends

        // the radio is plugged in and streaming is asked for again
        try (PtyPair late = new PtyPair(tmp.getRoot(), "late")) {
            manager.readRealTimeData(rtcm);
            // Waits up to about 2 s of real time for a second status to arrive after the retry.
            for (int i = 0; i < 100 && statuses.size() < 2; i++) {
                Thread.sleep(20);
            }
            // Streaming is stopped before the try block closes the late pair.
            manager.stopReadRealTimeData();
            // Comparing against null when no second status came gives an assertion failure rather
            // than an index error.
            assertEquals("100", statuses.size() > 1 ? statuses.get(1) : null);
        }
    }
}
