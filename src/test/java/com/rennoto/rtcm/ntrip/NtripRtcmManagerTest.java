/*
 * Runs the RTK correction path end to end against a local NTRIP caster and a collection box on a
 * pseudo-terminal, and adds two narrow checks: one of the request header and one of the CRC-24Q
 * check. The helpers build RTCM 3 frames by hand. put writes big-endian bit fields into a zeroed
 * body, msg1005 and msg1074 lay out a station message and an MSM message, and rtcmFrame wraps a
 * body with the 0xD3 preamble, the length and the CRC from crc24q. The main test serves those
 * frames from a file and drives the box into text mode. It then feeds the manager a fix and checks
 * what reaches the listener and what is passed through to the box as 0xE1 frames. The managers are
 * singletons, so tearDown stops and detaches them after each test.
 */
package com.rennoto.rtcm.ntrip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.rennoto.rtcm.RtcmListener;
import com.rennoto.rtcm.RtcmMessage;
import com.rennoto.signal.PtyPair;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxSignal;
import com.rennoto.signal.entity.CarSignal;
import com.rennoto.signal.entity.MixSignal;
import com.zalvibex.tools.parameter.Parameter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ntripcaster.NtripCaster;

/**
 * J3: RTK corrections from an NTRIP caster on this machine, forwarded to a collection box in high
 * mode (text lines) on a pseudo-terminal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NtripRtcmManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PtyPair box;
    private NtripCaster caster;
    /**
     * Collects every parsed message batch in arrival order; a copy-on-write list lets the test
     * read it while the listener appends.
     */
    private final List<RtcmMessage> mMessages = new CopyOnWriteArrayList<>();

    /**
     * One checksummed GGA sentence serves twice: it switches the box into text mode, and it is the
     * position line the caster must receive upstream.
     */
    static final String GGA = PtyPair.nmea("GPGGA,023000.00,3038.38551,N,10403.92358,E,4,12,0.8,522.3,M,-29.8,M,1.0,0001");

    /**
     * Only the parsed-message callback records anything; status is read through getLastStatus
     * instead.
     */
    private final RtcmListener mListener = new RtcmListener() {
        @Override public void onStatusChanged(int state, String info) { }
        @Override public void onRtcmDataChanged(byte[] datas) { }
        @Override public void onRtcmDataChanged(List<RtcmMessage> messages) { mMessages.addAll(messages); }
    };

    @After
    public void tearDown() throws Exception {
        // Stop and detach first so no late message lands in mMessages; the singleton would
        // otherwise keep both into the next test.
        NtripRtcmManager.getInstance().stopRtcmServer();
        NtripRtcmManager.getInstance().removeStatusListener(mListener);
        // Only the forwarding test creates the caster and the box, hence the null checks.
        if (caster != null) caster.close();
        if (box != null) {
            SignalManager.getInstance().stopCollect();
            // Runs what stopCollect posted to the main looper before the pty behind the serial
            // port is closed.
            shadowOf(Looper.getMainLooper()).idle();
            box.close();
        }
    }

    /**
     * Bitwise CRC-24Q with polynomial 0x1864CFB, zero start value and no final XOR. Each byte
     * enters at bits 16 to 23, and after each of its 8 shifts a set bit 24 means the polynomial is
     * XORed out. Only the first len bytes count, so rtcmFrame can keep room for the CRC in the
     * same array.
     */
    static int crc24q(byte[] b, int len) {
        int crc = 0;
        for (int i = 0; i < len; i++) {
            crc ^= (b[i] & 0xff) << 16;
            for (int j = 0; j < 8; j++) {
                crc <<= 1;
                if ((crc & 0x1000000) != 0) crc ^= 0x1864CFB;
            }
        }
        return crc & 0xffffff;
    }

    /** 0xD3, 10-bit length, body, CRC-24Q. */
    static byte[] rtcmFrame(byte[] body) {
        // A frame is 3 header bytes, the body and 3 CRC bytes, so a 19-byte 1005 body gives 25
        // bytes. The 10-bit length spans bytes 1 and 2 with the top 6 bits zero, so bodies must
        // stay under 1024 bytes.
        byte[] f = new byte[body.length + 6];
        f[0] = (byte) 0xD3;
        f[1] = (byte) (body.length >> 8);
        f[2] = (byte) body.length;
        System.arraycopy(body, 0, f, 3, body.length);
        // The CRC covers the preamble and length bytes as well as the body, and is stored high
        // byte first.
        int crc = crc24q(f, body.length + 3);
        f[f.length - 3] = (byte) (crc >> 16);
        f[f.length - 2] = (byte) (crc >> 8);
        f[f.length - 1] = (byte) crc;
        return f;
    }

    /** Big-endian bit writer for message bodies. */
    static void put(byte[] body, int bitPos, int bits, long value) {
        // Field bit i is bit bits-1-i of value, so fields are written most significant bit first;
        // a negative value lands as its two's-complement low bits. Only ones are ORed in, so the
        // body must start zeroed and fields must not overlap. Example: put(body, 0, 12, 1005) sets
        // body[0] to 0x3E and the top nibble of body[1] to 0xD.
        for (int i = 0; i < bits; i++) {
            if (((value >> (bits - 1 - i)) & 1) != 0) body[(bitPos + i) / 8] |= (byte) (0x80 >> ((bitPos + i) % 8));
        }
    }

    /** A 1005 station message at the given ECEF position (metres). */
    static byte[] msg1005(int station, double x, double y, double z) {
        // 19 bytes hold exactly the 152 bits up to the end of the Z field (114 + 38); the bits
        // between the fields stay zero.
        byte[] body = new byte[19];
        put(body, 0, 12, 1005);
        put(body, 12, 12, station);
        // Coordinates go in as signed 38-bit counts of 0.1 mm, hence the factor 10000.
        put(body, 34, 38, Math.round(x * 10000));
        put(body, 74, 38, Math.round(y * 10000));
        put(body, 114, 38, Math.round(z * 10000));
        return rtcmFrame(body);
    }

    static byte[] msg1074(int station) {
        // Only the number, the station id and three mask bits are set; every other field, signal
        // data included, stays zero.
        byte[] body = new byte[24];
        put(body, 0, 12, 1074);
        put(body, 12, 12, station);
        // Bit 73 is where the 64-bit MSM satellite mask starts after the header fields.
        put(body, 73, 3, 7); // three satellites in the mask
        return rtcmFrame(body);
    }

    /**
     * Skips the app's output up to the next '*', then reads a box frame: the command, a length
     * sent low byte first, then the data plus a 2-byte sum and '#'. Frames with other commands are
     * read whole and dropped, and an 0xE1 frame's data is returned without its sum and '#'.
     * Returns null if nothing arrives for 20 s.
     */
    private byte[] readE1Frame() throws Exception {
        while (true) {
            byte[] head = box.readUntil((byte) '*', 20000);
            if (head.length == 0) return null;
            // A read that timed out with bytes but no '*' is discarded and the search goes on.
            if (head[head.length - 1] != '*') continue;
            byte[] cmdLen = new byte[3];
            // read may return fewer bytes than asked, so both reads loop until the buffer is full.
            for (int n = 0; n < 3; ) n += box.in.read(cmdLen, n, 3 - n);
            // For example, length bytes 0x19 0x00 give 25, the size of the 1005 frame built below.
            int len = (cmdLen[1] & 0xff) | (cmdLen[2] & 0xff) << 8;
            byte[] rest = new byte[len + 3];
            for (int n = 0; n < rest.length; ) n += box.in.read(rest, n, rest.length - n);
            if (cmdLen[0] == (byte) 0xE1) return Arrays.copyOf(rest, len);
        }
    }

    @Test
    public void forwardsCheckedRtcmFramesFromCasterToBox() throws Exception {
        // station at 30.64 N, 104.07 E, 500 m
        double lat = Math.toRadians(30.64), lon = Math.toRadians(104.07), h = 500;
        // Converts WGS 84 geodetic to ECEF. n is the prime vertical radius at this latitude, and Z
        // uses n(1 - e2) for the flattened ellipsoid.
        double e2 = 6.69437999014e-3, n = 6378137.0 / Math.sqrt(1 - e2 * Math.sin(lat) * Math.sin(lat));
        byte[] station = msg1005(25, (n + h) * Math.cos(lat) * Math.cos(lon), (n + h) * Math.cos(lat) * Math.sin(lon),
                (n * (1 - e2) + h) * Math.sin(lat));
        // Flipping bit 0x40 of byte 10 changes a body byte but not the stored CRC, so this frame
        // fails its check; its length is unchanged, so the frame after it stays aligned.
        byte[] corrupted = msg1074(25);
        corrupted[10] ^= 0x40;
        byte[] msm = msg1074(25);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(station);
        stream.write(corrupted);
        stream.write(msm);
        File rtcm = tmp.newFile("corrections.rtcm3");
        Files.write(rtcm.toPath(), stream.toByteArray());
        // The manager is pointed at caster.getPort() below, not at the 0 given here; the mount
        // point and credentials must match those given to setHeadData.
        caster = new NtripCaster(0, "ServerAllot", "user:secret", rtcm.toPath());
        caster.start();

        // the box, in high mode: it sends text lines (here its receiver's GGA)
        box = new PtyPair(tmp.getRoot(), "box");
        Parameter param = new Parameter();
        param.setParameterValue("SpeedSignalSource", 2);
        param.setParameterValue("CollectionBoxDevPath", box.appPath());
        Context context = RuntimeEnvironment.getApplication();
        CollectionBoxSignal.init(context);
        SignalManager.init(context, param);
        CollectionBoxManager.getInstance().setContext(context);
        SignalManager.getInstance().startCollect();
        // Each round writes a GGA line, allows 30 ms of real time, then runs 300 ms of main-looper
        // time so timers posted there can fire; it stops as soon as high mode is reported, after
        // at most 100 rounds.
        for (int i = 0; i < 100 && !CollectionBoxManager.getInstance().isHighMode(); i++) {
            box.write((GGA + "\r\n").getBytes());
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertTrue(CollectionBoxManager.getInstance().isHighMode());

        NtripRtcmManager manager = NtripRtcmManager.getInstance();
        manager.addStatusListener(mListener);
        // The listener is added before the start so no status or message is missed.
        manager.setServerConfig("127.0.0.1", caster.getPort());
        manager.setHeadData("user:secret", "ServerAllot");
        assertTrue(manager.startRtcmServer());
        assertEquals(0, manager.getLastStatus()); // waits for a fix
        MixSignal fix = new MixSignal();
        fix.carSignal = new CarSignal();
        fix.carSignal.gpsStatus = true;
        // Repeats until the caster has logged a line upstream and at least two messages were
        // parsed, at most 100 times. Each round advances the main looper by 1100 ms, so work timed
        // at one second or less gets to run.
        for (int i = 0; i < 100 && (caster.getReceivedLines().isEmpty() || mMessages.size() < 2); i++) {
            box.write((GGA + "\r\n").getBytes());
            EventBus.getDefault().post(fix);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
        // The posted MixSignal carries no position, so this first upstream line is the box's GGA
        // passed on whole, checksum included.
        assertEquals(GGA, caster.getReceivedLines().get(0));
        assertEquals(100, manager.getLastStatus());
        // the frame after the corrupted one is parsed with the next chunk
        assertTrue(mMessages.size() >= 2);
        // The 1005's ECEF position must come back as latitude and longitude within 1e-6 degrees,
        // about 0.1 m.
        assertEquals(1005, mMessages.get(0).getNumber());
        assertEquals(25, mMessages.get(0).getStationId());
        assertEquals(30.64, mMessages.get(0).getLatitude(), 1e-6);
        assertEquals(104.07, mMessages.get(0).getLongitude(), 1e-6);
        assertEquals(1074, mMessages.get(1).getNumber());
        // Three is the count of set bits in the mask that msg1074 writes.
        assertEquals(3, mMessages.get(1).getNumberSatellites());
        // whole frames reach the box through its passthrough; the corrupted one never does.
        // A live box keeps sending its lines meanwhile.
        Thread feeder = new Thread(() -> {
            try {
                while (true) {
                    box.write((GGA + "\r\n").getBytes());
                    Thread.sleep(100);
                }
            } catch (Exception ignored) {
            }
        });
        feeder.start();
        try {
            // Read in order: the first 0xE1 frame holds the whole 1005 frame and the next the
            // intact 1074, so the corrupted frame between them was not passed through.
            assertArrayEquals(station, readE1Frame());
            assertArrayEquals(msm, readE1Frame());
        } finally {
            // In finally, so the feeder stops even if a read fails.
            feeder.interrupt();
        }
    }

    @Test
    public void requestKeepsLongCredentialsOnOneLineAndEndsItsHeaders() {
        // These 59 bytes encode to 80 Base64 characters, more than the 76-character lines at which
        // MIME-style encoders break. java.util.Base64.getEncoder() never breaks lines, so the
        // expected value sits on one line.
        String userPass = "school-base-station-0001:a-rather-long-caster-password-2024";
        String request = new String(NtripRtcmManager.getInstance().getHeadData(userPass, "RTCM32"));
        // Must match byte for byte, including the empty line that ends the headers.
        assertEquals("GET /RTCM32 HTTP/1.0\r\nUser-Agent: NTRIP XmaiApp/1.0\r\nAuthorization: Basic "
                + Base64.getEncoder().encodeToString(userPass.getBytes()) + "\r\n\r\n", request);
    }

    @Test
    public void crc24qChecksWholeFrame() {
        // Built with the local crc24q, so this also checks that it and CRC24Q agree.
        byte[] frame = msg1074(1);
        // The check gets the whole frame, its three CRC bytes included.
        assertTrue(CRC24Q.checkCrc24Q(frame, 0, frame.length));
        // Flipping the lowest bit of the last CRC byte must make the check fail.
        frame[frame.length - 1] ^= 1;
        assertFalse(CRC24Q.checkCrc24Q(frame, 0, frame.length));
        // the known vector of CRC-24Q: an empty 1005 header frame D3 00 00 has CRC 47 EA 4B
        assertTrue(CRC24Q.checkCrc24Q(new byte[]{(byte) 0xD3, 0, 0, 0x47, (byte) 0xEA, 0x4B}, 0, 6));
    }
}
