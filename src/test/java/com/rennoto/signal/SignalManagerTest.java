/*
 * Drives SignalManager with devices played on pseudo-terminals and checks the MixSignal it posts
 * on the default EventBus, plus unit checks of the NMEA parsers. The fusion test starts an OBD
 * adapter thread, an RTK receiver fed GGA lines and a box. It then polls the collected signals
 * until one holds both the OBD speed and an RTK position. The PWM test replaces the board's native
 * readings with a Robolectric shadow. tearDown closes every pty kept in mClose and clears mRunning
 * to end the adapter thread.
 */
package com.rennoto.signal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.lyt.gpio_demo.Native;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxSignal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.map.RealMapPoint;
import com.rennoto.signal.rtk.nmea.NmeaChecksum;
import com.rennoto.signal.rtk.nmea.identifier.GGA;
import com.rennoto.signal.rtk.nmea.identifier.KSXT;
import com.rennoto.signal.rtk.nmea.identifier.TRA;
import com.zalvibex.tools.parameter.Parameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J1: SignalManager set up as S3TrainingServices does, fed by a box, an RTK receiver and an ELM327
 * on pseudo-terminals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every MixSignal received through onSignal.
     */
    private final List<MixSignal> mSignals = new CopyOnWriteArrayList<>();
    private final List<AutoCloseable> mClose = new CopyOnWriteArrayList<>();
    /**
     * The adapter thread reads this on each loop, hence volatile; tearDown clears it to end that
     * thread.
     */
    private volatile boolean mRunning = true;

    /**
     * Without '$' and checksum, which PtyPair.nmea adds. 3038.38551 N is 30 + 38.38551 / 60 =
     * 30.6397585 degrees, and 10403.92358 E is 104.065393 degrees.
     */
    static final String GGA_BODY = "GPGGA,023000.00,3038.38551,N,10403.92358,E,4,12,0.8,522.3,M,-29.8,M,1.0,0001";

    @Subscribe
    public void onSignal(MixSignal signal) {
        mSignals.add(signal);
    }

    @After
    public void tearDown() throws Exception {
        mRunning = false;
        // Only the tests that registered also started collection, so registration tells whether
        // there is anything to stop. Idling the looper runs posted stop work before the ptys
        // close.
        if (EventBus.getDefault().isRegistered(this)) {
            SignalManager.getInstance().stopCollect();
            shadowOf(Looper.getMainLooper()).idle();
            EventBus.getDefault().unregister(this);
        }
        for (AutoCloseable c : mClose) c.close();
    }

    /**
     * Each pair is closed in tearDown, after collection has stopped.
     */
    private PtyPair pty(String name) throws Exception {
        PtyPair pair = new PtyPair(tmp.getRoot(), name);
        mClose.add(pair);
        return pair;
    }

    /**
     * Answers ELM327 commands the way an adapter on a car at 60 km/h and 1726 rpm does.
     */
    static void playElm327(PtyPair elm, java.util.function.BooleanSupplier running) {
        // Loops until running returns false; a command is the bytes up to '\r', and an empty read
        // after 500 ms only rechecks the flag.
        new Thread(() -> {
            try {
                while (running.getAsBoolean()) {
                    byte[] cmd = elm.readUntil((byte) '\r', 500);
                    if (cmd.length == 0) continue;
                    String c = new String(cmd).trim();
                    String reply;
                    // Replies follow OBD-II mode 01. 410C1AF8 is 0x1AF8 / 4 = 6904 / 4 = 1726 rpm,
                    // and 410D3C is 0x3C = 60 km/h; unlisted commands get OK.
                    if (c.equals("ATZ")) reply = "ELM327 v1.5";
                    else if (c.equals("0100")) reply = "SEARCHING...\r4100BE3EB813";
                    else if (c.equals("ATDPN")) reply = "A6";
                    else if (c.equals("010C")) reply = "410C1AF8";
                    else if (c.equals("010D")) reply = "410D3C";
                    else reply = "OK";
                    // Each reply ends with an empty line and the '>' prompt that lets the next
                    // command be sent.
                    elm.write((reply + "\r\r>").getBytes());
                }
            } catch (IOException | InterruptedException ignored) {
            }
        }).start();
    }

    @Test
    public void fusesObdSpeedAndRtkPositionIntoMixSignal() throws Exception {
        PtyPair elm = pty("elm");
        PtyPair rtk = pty("rtk");
        PtyPair box = pty("box");
        Parameter param = new Parameter();
        param.setParameterValue("SpeedSignalSource", 5);
        param.setParameterValue("SerialPortElm327DevPath", elm.appPath());
        param.setParameterValue("EnableHighPrecisionSignal", 1);
        param.setParameterValue("HighPrecisionDevPath", rtk.appPath());
        param.setParameterValue("EnableLowPrecisionSignal", 1);
        param.setParameterValue("CollectionBoxDevPath", box.appPath());

        Context context = RuntimeEnvironment.getApplication();
        CollectionBoxSignal.init(context);
        SignalManager.init(context, param);
        CollectionBoxManager.getInstance().setContext(context);
        // base 0.001 degree south of the receiver, same height
        SignalManager.getInstance().setBaseLocation(new RealMapPoint(30.6387585, 104.065393, 492.5));
        EventBus.getDefault().register(this);
        // The adapter thread starts before collection so the first command is answered.
        playElm327(elm, () -> mRunning);

        SignalManager.getInstance().startCollect();
        MixSignal fused = null;
        // Up to 150 rounds, each running 200 ms of main-looper time, writing one GGA line and
        // allowing 60 ms of real time. Any signal with OBD speed 60 and an RTK sentence ends the
        // search.
        for (int i = 0; i < 150 && fused == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            rtk.write((PtyPair.nmea(GGA_BODY) + "\r\n").getBytes());
            // A single real-time frame (command 1) in round 5, whose answer is checked at the end.
            if (i == 5) box.write(PtyPair.boxFrame(1, (byte) 0x10, (byte) 0x20));
            Thread.sleep(60);
            for (MixSignal s : mSignals) {
                if (s.carSignal.speed == 60 && s.rtkCarSignal.nmea != null) fused = s;
            }
        }
        assertNotNull("no MixSignal with OBD speed and RTK position", fused);
        // The engine speed comes from the 010C reply, 1726 rpm.
        assertEquals(1726, fused.carSignal.engineSpeed);
        assertEquals(30.6397585, fused.rtkCarSignal.latitude, 1e-7);
        assertEquals(104.0653930, fused.rtkCarSignal.longitude, 1e-7);
        // east-north-up against the base: 0.001 degree of latitude here is 110.86 m
        assertEquals(0.0, fused.rtkCarSignal.positionX, 0.01);
        // A 0.001 degree north offset at about 110.86 km per degree of latitude near 30.6 degrees.
        assertEquals(110.86, fused.rtkCarSignal.positionY, 0.05);
        assertTrue(fused.rtkCarSignal.isCorrectRtk);
        assertNotNull(fused.systemGpsSignal);
        // the box's first real-time frame makes the manager ask for its configuration (0xF1)
        assertArrayEquals(PtyPair.boxFrame(0xF1), box.readUntil((byte) '#', 2000));
    }

    /** The board's PWM inputs on a car at 40 km/h and 1500 rpm. */
    @Implements(Native.class)
    public static class ShadowPwmNative {
        /**
         * Robolectric calls these in place of Native's static methods while the shadow is
         * configured.
         */
        @Implementation
        protected static int getRotateSpeed(int channel, int mode) {
            // Only channel 1 reads 40, which the test expects as carSignal.speed.
            return channel == 1 ? 40 : 0;
        }

        @Implementation
        protected static int readmile() {
            // The test expects this value as carSignal.engineSpeed.
            return 1500;
        }
    }

    /**
     * instrumentedPackages lets Robolectric shadow a class outside the Android framework.
     */
    @Test
    @Config(shadows = ShadowPwmNative.class, instrumentedPackages = "com.lyt.gpio_demo")
    public void pwmSpeedAndEngineSpeedReachTheirSlots() throws Exception {
        Parameter param = new Parameter();
        // Source 4 reads the PWM inputs, so no pty is needed.
        param.setParameterValue("SpeedSignalSource", 4);
        SignalManager.init(RuntimeEnvironment.getApplication(), param);
        EventBus.getDefault().register(this);
        SignalManager.getInstance().startCollect();
        // Waits up to 100 rounds of 50 ms for any signal with an engine speed, then checks the
        // newest one.
        for (int i = 0; i < 100 && mSignals.stream().noneMatch(s -> s.carSignal.engineSpeed > 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MixSignal last = mSignals.get(mSignals.size() - 1);
        assertEquals(40, last.carSignal.speed);
        assertEquals(1500, last.carSignal.engineSpeed);
    }

    @Test
    public void nmeaChecksumRejectsAlteredSentence() {
        String good = PtyPair.nmea(GGA_BODY);
        assertTrue(NmeaChecksum.check(good));
        assertNotNull(GGA.create(good));
        // One changed latitude digit changes the XOR sum, so the appended checksum no longer
        // matches and create returns null.
        String altered = good.replace("3038.38551", "3038.38552");
        assertFalse(NmeaChecksum.check(altered));
        assertNull(GGA.create(altered));
    }

    @Test
    public void ksxtWithValidChecksumIsParsed() {
        // Longitude comes before latitude here, and heading is the field after the 522.30 height.
        KSXT ksxt = KSXT.create(PtyPair.nmea("KSXT,20190909084745.00,104.06539300,30.63975850,522.30,203.21,0.31,"
                + "203.00,36.00,0.02,3,3,20,18,0.000,110.860,0.000,0.000,10.000,0.000,"));
        assertNotNull(ksxt);
        assertEquals(203.21, ksxt.heading, 1e-9);
        assertEquals(30.6397585, ksxt.lat, 1e-9);
    }

    @Test
    public void traFieldsAreReadInPlace() {
        // the documented sample, whose identifier spans the talker and the TRA field
        TRA tra = TRA.create(PtyPair.nmea("PTNL,TRA,202453.20,203.209,+000.312,+000.023,4,12,00.304,0306"));
        // Fields are counted from after the two-field identifier: heading, two signed angles of
        // which the second is roll, quality 4, 12, 00.304 and station 0306.
        assertNotNull(tra);
        assertEquals("202453.20", tra.utc);
        assertEquals(203.209, tra.heading, 1e-9);
        assertEquals(0.023, tra.roll, 1e-9);
        assertEquals(4, tra.QF);
        assertEquals("0306", tra.stnID);
        // the same fields after a one-field identifier
        tra = TRA.create(PtyPair.nmea("GPTRA,202453.20,203.209,+000.312,+000.023,4,12,00.304,0306"));
        assertNotNull(tra);
        // Same values, so the fields are found whatever the width of the identifier.
        assertEquals(203.209, tra.heading, 1e-9);
        assertEquals("0306", tra.stnID);
    }
}
