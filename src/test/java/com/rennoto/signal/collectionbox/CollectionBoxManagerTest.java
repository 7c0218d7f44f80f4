/*
 * Drives CollectionBoxManager against a box played on a pseudo-terminal. It covers reading the
 * box's configuration, recharging, updating board firmware over XMODEM-1K with CRC, and box frames
 * sent as hex text lines. readFrame reads back the frames the app writes, checks their '#' and
 * 16-bit sum, and returns the command and data; frames sent to the app are built with
 * PtyPair.boxFrame. setUp brings up SignalManager with the box as source and registers for
 * MessageEvent and StatusListener reports, which tearDown undoes in turn. Three tests call
 * XmodemSend directly through onReceive, and startXmodemSend finds its sender thread so that
 * stopping can be checked.
 */
package com.rennoto.signal.collectionbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.rennoto.event.MessageEvent;
import com.rennoto.signal.PtyPair;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.xmodem.CRC16;
import com.rennoto.signal.xmodem.XmodemSend;
import com.zalvibex.tools.parameter.Parameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * J2: box administration through CollectionBoxManager with the box on a pseudo-terminal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectionBoxManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PtyPair box;
    /**
     * MessageEvent posts seen by onMessage, such as the recharge result.
     */
    private final List<MessageEvent> mEvents = new CopyOnWriteArrayList<>();
    /**
     * onUpdateFinish reports, as success:message.
     */
    private final List<String> mUpdateResults = new CopyOnWriteArrayList<>();
    /**
     * onComplete reports from the XmodemSend made by startXmodemSend.
     */
    private final List<String> mSendResults = new CopyOnWriteArrayList<>();
    /**
     * Frames that sender hands to onSendData; none of them goes to the box.
     */
    private final List<byte[]> mSentFrames = new CopyOnWriteArrayList<>();
    /**
     * The SendThread of the last startXmodemSend, found by comparing threads before and after
     * start.
     */
    private Thread mSender;

    @Subscribe
    public void onMessage(MessageEvent event) {
        mEvents.add(event);
    }

    /**
     * Only the update result is recorded; the other callbacks are ignored.
     */
    private final StatusListener mListener = new StatusListener() {
        @Override public void onUpdate(int progress) { }
        @Override public void onUpdateFinish(boolean success, String message) { mUpdateResults.add(success + ":" + message); }
        @Override public void onSetCarModel(boolean success) { }
        @Override public void onUnlock(boolean success) { }
        @Override public void onClearConfig(boolean success, String message) { }
        @Override public void onRecharge(boolean success) { }
        @Override public void onSetSeatbeltisSignal(boolean success) { }
    };

    @Before
    public void setUp() throws Exception {
        box = new PtyPair(tmp.getRoot(), "box");
        Parameter param = new Parameter();
        param.setParameterValue("SpeedSignalSource", 2);
        param.setParameterValue("CollectionBoxDevPath", box.appPath());
        Context context = RuntimeEnvironment.getApplication();
        CollectionBoxSignal.init(context);
        SignalManager.init(context, param);
        CollectionBoxManager.getInstance().setContext(context);
        CollectionBoxManager.getInstance().addStatusListener(mListener);
        EventBus.getDefault().register(this);
        SignalManager.getInstance().startCollect();
        // Up to 2 s for the manager to report collecting, so tests do not write before the port is
        // being read.
        for (int i = 0; i < 100 && !CollectionBoxManager.getInstance().isCollecting(); i++) Thread.sleep(20);
    }

    @After
    public void tearDown() throws Exception {
        // The listener and EventBus go first so nothing is recorded while collection stops; idling
        // runs what stopCollect posted before the pty closes.
        CollectionBoxManager.getInstance().removeStatusListener(mListener);
        EventBus.getDefault().unregister(this);
        SignalManager.getInstance().stopCollect();
        shadowOf(Looper.getMainLooper()).idle();
        box.close();
    }

    /**
     * The next frame the app sends: {cmd, data...}.
     */
    private byte[] readFrame() throws Exception {
        // A read that does not start with '*' is dropped and the search repeats.
        byte[] head = new byte[0];
        while (head.length == 0 || head[0] != '*') head = box.readUntil((byte) '*', 5000);
        byte[] cmdLen = new byte[3];
        readFully(cmdLen);
        // The length is sent low byte first.
        int len = (cmdLen[1] & 0xff) | (cmdLen[2] & 0xff) << 8;
        byte[] rest = new byte[len + 3];
        readFully(rest);
        // rest holds the data, the two sum bytes and '#', so '#' sits at len + 2.
        assertEquals('#', rest[len + 2]);
        // The sum covers the command, both length bytes and the data, kept to 16 bits and sent low
        // byte first. For example, boxFrame(0xF1) has sum 0xF1, sent as F1 00.
        int sum = (cmdLen[0] & 0xff) + (cmdLen[1] & 0xff) + (cmdLen[2] & 0xff);
        for (int i = 0; i < len; i++) sum += rest[i] & 0xff;
        assertEquals(sum & 0xffff, (rest[len] & 0xff) | (rest[len + 1] & 0xff) << 8);
        // The command followed by the data, so a frame with no data gives one byte.
        byte[] frame = new byte[len + 1];
        frame[0] = cmdLen[0];
        System.arraycopy(rest, 0, frame, 1, len);
        return frame;
    }

    private void readFully(byte[] b) throws Exception {
        // One 5 s deadline for the whole buffer; on timeout the unread part stays zero and the
        // caller's assertions fail.
        long end = System.currentTimeMillis() + 5000;
        for (int n = 0; n < b.length && System.currentTimeMillis() < end; ) {
            if (box.in.available() > 0) n += box.in.read(b, n, b.length - n);
            else Thread.sleep(2);
        }
    }

    private static byte[] config(String text) {
        // A 4-byte prefix whose first byte alone is set, then the ASCII text with a closing NUL.
        byte[] t = (text + "\0").getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[4 + t.length];
        data[0] = (byte) 236; // 236 KB
        System.arraycopy(t, 0, data, 4, t.length);
        return data;
    }

    private void readConfig() throws Exception {
        // A real-time frame (command 1) with data 10 20 makes the manager ask for the
        // configuration.
        box.write(PtyPair.boxFrame(1, (byte) 0x10, (byte) 0x20));
        assertArrayEquals(new byte[]{(byte) 0xF1}, readFrame());
        box.write(PtyPair.boxFrame(0xF2, config("BOX-V2.3.20220307,XM-2_1.00.200713,CBOX123,2030-01-01,365,1,2,1")));
        // a config with a wrong sum is dropped; the heartbeat after it shows it was read
        byte[] bad = PtyPair.boxFrame(0xF2, config("BOX-V2.3.20220307,XM-2_1.00.200713,BADBOX1,2030-01-01,1,0,0,0"));
        // Raising the low sum byte by one makes the sum wrong while the length and '#' stay valid.
        bad[bad.length - 3]++;
        box.write(bad);
        box.write(PtyPair.boxFrame(0xE6, (byte) 'h', (byte) 'b'));
        // The manager answers the E6 frame with command 3 and the same data. The box's frames are
        // handled in order, so this reply shows the bad frame was already read, and the id checked
        // later is still CBOX123.
        assertArrayEquals(new byte[]{3, 'h', 'b'}, readFrame());
    }

    @Test
    public void readsConfigAndRechargesByPin() throws Exception {
        File record = tmp.newFile("record.txt");
        // Recording starts before the first frame, so the log begins with the command 1 frame.
        CollectionBoxManager.getInstance().startRecord(record.getAbsolutePath());
        readConfig();
        CollectionBoxManager manager = CollectionBoxManager.getInstance();
        assertEquals("CBOX123", manager.getCollectionBoxId());
        // The manager reformats the hardware version: BOX-V2.3.20220307 in the text becomes
        // BOX-2.3_2.30.20220307.
        assertEquals("BOX-2.3_2.30.20220307", manager.getHardwareVersion());
        assertEquals("XM-2_1.00.200713", manager.getFirmwareVersion());
        assertEquals(365, manager.getSurplusTime());
        assertEquals(2, manager.getCarModel());
        assertEquals(1, manager.getSeatBeltisSignalFrom());
        manager.stopRecord();
        // Each logged frame is its command with its data bytes in hex in brackets, each byte
        // followed by a comma, one frame per line. EC is the 236 at the start of the config data,
        // and 42,4F,58 is BOX.
        assertTrue(new String(Files.readAllBytes(record.toPath())).startsWith("01[10,20,]\r\nF2[EC,00,00,00,42,4F,58,"));

        // the web page's "sendCertificate": box id, then the IC card pin
        RechargeHelper.getInstall().setCBoxId("CBOX123");
        RechargeHelper.getInstall().goRecharge("PIN0001");
        // The recharge frame is command A1 with the PIN as its data.
        byte[] recharge = readFrame();
        assertEquals((byte) 0xA1, recharge[0]);
        assertEquals("PIN0001", new String(recharge, 1, recharge.length - 1, StandardCharsets.US_ASCII));
        // The box answers B1 with 1; the loop idles the main looper so the resulting MessageEvent
        // is delivered.
        box.write(PtyPair.boxFrame(0xB1, (byte) 1));
        for (int i = 0; i < 100 && mEvents.stream().noneMatch(e -> e.status == MessageEvent.SUCCESS); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MessageEvent last = mEvents.get(mEvents.size() - 1);
        assertEquals(MessageEvent.RECHARGE, last.type);
        assertEquals(MessageEvent.SUCCESS, last.status);
    }

    @Test
    public void rechargeIsNotSentForAnotherBox() throws Exception {
        readConfig();
        // recharge returns false for an id other than the configured CBOX123 and true for it, and
        // the next frame the box sees is the A1 recharge.
        assertTrue(!CollectionBoxManager.getInstance().recharge("OTHER01", "PIN0001"));
        assertTrue(CollectionBoxManager.getInstance().recharge("CBOX123", "PIN0001"));
        assertEquals((byte) 0xA1, readFrame()[0]);
    }

    @Test
    public void updatesBoardFirmwareOverXmodemCrc() throws Exception {
        // 2500 bytes fill two 1024-byte blocks and 452 bytes of a third; i * 7 gives neighbouring
        // positions different bytes, so shifted data shows.
        byte[] firmware = new byte[2500];
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 7);
        assertTrue(CollectionBoxManager.getInstance().updateHightFirmwareFromBytes(firmware, true));
        // The manager first sends AA with 1. The box answers AB with 1, then AD with 'C', the
        // XMODEM request for CRC mode, which starts the blocks.
        assertArrayEquals(new byte[]{(byte) 0xAA, 1}, readFrame());
        box.write(PtyPair.boxFrame(0xAB, (byte) 1));
        box.write(PtyPair.boxFrame(0xAD, (byte) 'C'));
        byte[] received = new byte[3 * 1024];
        for (int block = 1; block <= 3; block++) {
            byte[] frame = readFrame();
            assertEquals((byte) 0xAC, frame[0]);
            // Each AC frame carries one XMODEM-1K block: 0x02, the block number, its complement,
            // 1024 bytes and a 2-byte CRC, making 1030 bytes with the command.
            assertEquals(1 + 3 + 1024 + 2, frame.length);
            assertEquals(0x02, frame[1]);
            assertEquals(block, frame[2]);
            assertEquals((byte) ~block, frame[3]);
            byte[] data = Arrays.copyOfRange(frame, 4, 4 + 1024);
            // The CRC follows the data at 4 + 1024 and is big-endian, unlike the box frame's sum.
            int crc = (frame[1028] & 0xff) << 8 | (frame[1029] & 0xff);
            assertEquals(CRC16.calc(data), crc);
            System.arraycopy(data, 0, received, (block - 1) * 1024, 1024);
            // AD with 0x06, the XMODEM ACK, releases the next block.
            box.write(PtyPair.boxFrame(0xAD, (byte) 0x06));
        }
        assertArrayEquals(firmware, Arrays.copyOf(received, firmware.length));
        // The rest of the third block is padding that starts with 0x1A right after the firmware.
        assertEquals(0x1A, received[firmware.length]);
        endsWithSuccess();
    }

    /** After the last block: the closing frames are answered and the update reports success. */
    private void endsWithSuccess() throws Exception {
        // 0x04, XMODEM's end of transmission, comes inside an AC frame. After its ACK the manager
        // sends AA with 4, and the box's AB with 2 completes the update.
        assertArrayEquals(new byte[]{(byte) 0xAC, 0x04}, readFrame());
        box.write(PtyPair.boxFrame(0xAD, (byte) 0x06));
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x04}, readFrame());
        box.write(PtyPair.boxFrame(0xAB, (byte) 0x02));
        // Idles the main looper each round so a report posted there is delivered, for up to 2 s.
        for (int i = 0; i < 100 && mUpdateResults.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("true:升级成功！"), mUpdateResults);
    }

    @Test
    public void secondUpdateRequestLeavesRunningBoardUpdateAlone() throws Exception {
        // 2048 zero bytes make exactly two blocks.
        byte[] firmware = new byte[2048];
        assertTrue(CollectionBoxManager.getInstance().updateHightFirmwareFromBytes(firmware, true));
        assertArrayEquals(new byte[]{(byte) 0xAA, 1}, readFrame());
        box.write(PtyPair.boxFrame(0xAB, (byte) 1));
        box.write(PtyPair.boxFrame(0xAD, (byte) 'C'));
        // Index 2 of a block frame is its block number.
        assertEquals(1, readFrame()[2]);
        // a second request while block 1 waits for its answer is refused, and the running update
        // goes on: block 1, unanswered for 2 s, is sent again, and its answer brings block 2
        assertTrue(!CollectionBoxManager.getInstance().updateHightFirmwareFromBytes(firmware, true));
        // Moves the main looper past the 2 s resend time; the real-time loop below then waits up
        // to 3 s for the resent block.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        for (int i = 0; i < 150 && box.in.available() == 0; i++) Thread.sleep(20);
        assertTrue("the running update resent nothing", box.in.available() > 0);
        assertEquals(1, readFrame()[2]);
        // Answering the resent block 1 brings block 2, and answering block 2 leads to the end
        // frames checked in endsWithSuccess.
        box.write(PtyPair.boxFrame(0xAD, (byte) 0x06));
        for (int i = 0; i < 150 && box.in.available() == 0; i++) Thread.sleep(20);
        assertTrue("the running update sent no next block", box.in.available() > 0);
        assertEquals(2, readFrame()[2]);
        box.write(PtyPair.boxFrame(0xAD, (byte) 0x06));
        endsWithSuccess();
    }

    @Test
    public void xmodemBlockRefusedTenTimesFailsTheTransfer() throws Exception {
        File file = tmp.newFile("board.bin");
        // 1000 bytes fit in one block, so every answer concerns block 1.
        Files.write(file.toPath(), new byte[1000]);
        List<String> results = new CopyOnWriteArrayList<>();
        XmodemSend send = new XmodemSend(file.getPath(), true, new XmodemSend.XmodemSendListener() {
            @Override public void onSetProgressMax(int max) { }
            @Override public boolean showUpdateDialog(int position, int allPosition) { return true; }
            @Override public void onRefreshProgress(int index, int allIndex) { }
            @Override public void onComplete(boolean success, String msg) { results.add(success + ":" + msg); }
            // Frames are accepted and dropped; the answers come only through onReceive.
            @Override public boolean onSendData(byte[] data) { return true; }
        });
        assertTrue(send.start());
        // the receiver answers NAK to all ten sends of block 1 and ACK to what comes after
        for (int i = 0; i < 10; i++) send.onReceive(CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER, new byte[]{0x15});
        send.onReceive(CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER, new byte[]{0x06});
        send.onReceive(CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER, new byte[]{'C'});
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 5 s for onComplete; destroy then ends the sender before the result is
        // checked.
        for (int i = 0; i < 250 && results.isEmpty(); i++) Thread.sleep(20);
        send.destroy();
        assertEquals(Arrays.asList("false:升级失败"), results);
    }

    @Test
    public void xmodemStopBeforeTheReceiversCEndsTheSenderThread() throws Exception {
        // Zero-count latches make onRefreshProgress return at once, and no 'C' is ever given, so
        // the sender is still waiting for it when stop is called.
        XmodemSend send = startXmodemSend(new CountDownLatch(0), new CountDownLatch(0));
        send.stop();
        // The thread must end within 1 s and report the stop through onComplete.
        mSender.join(1000);
        assertTrue("the sender thread still waits for C", !mSender.isAlive());
        assertEquals(Arrays.asList("false:强行终止"), mSendResults);
    }

    @Test
    public void xmodemStopBetweenBlocksSendsNothingMore() throws Exception {
        CountDownLatch packed = new CountDownLatch(1);
        CountDownLatch stopped = new CountDownLatch(1);
        XmodemSend send = startXmodemSend(packed, stopped);
        // The 'C' lets the sender pack block 1; idling runs anything posted to the main looper.
        send.onReceive(CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER, new byte[]{'C'});
        shadowOf(Looper.getMainLooper()).idle();
        // the user stops while block 1 is packed, before it is sent
        assertTrue(packed.await(2, TimeUnit.SECONDS));
        // stop comes before the latch is released, so the sender already sees it when
        // onRefreshProgress returns.
        send.stop();
        stopped.countDown();
        mSender.join(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // No frame reached onSendData, not even block 1.
        assertEquals(0, mSentFrames.size());
        assertEquals(Arrays.asList("false:强行终止"), mSendResults);
        assertTrue("the sender thread went on", !mSender.isAlive());
    }

    /**
     * Starts an XmodemSend of a 1000-byte file that records its reports and frames; the sender
     * thread is kept in mSender. Before sending block 1 it counts down packed and awaits stopped.
     */
    private XmodemSend startXmodemSend(CountDownLatch packed, CountDownLatch stopped) throws Exception {
        // TemporaryFolder.newFile refuses a name that already exists, so each test may call this
        // at most once.
        File file = tmp.newFile("board.bin");
        Files.write(file.toPath(), new byte[1000]);
        XmodemSend send = new XmodemSend(file.getPath(), true, new XmodemSend.XmodemSendListener() {
            @Override public void onSetProgressMax(int max) { }
            @Override public boolean showUpdateDialog(int position, int allPosition) { return true; }
            // Runs before block 1 is sent: it signals packed, then blocks until stopped is counted
            // down or 2 s pass.
            @Override public void onRefreshProgress(int index, int allIndex) {
                packed.countDown();
                try {
                    stopped.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the sender thread can still see it.
                    Thread.currentThread().interrupt();
                }
            }
            @Override public void onComplete(boolean success, String msg) { mSendResults.add(success + ":" + msg); }
            @Override public boolean onSendData(byte[] data) { mSentFrames.add(data); return true; }
        });
        // A snapshot of the live threads, so the one started by send.start can be picked out
        // afterwards.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        assertTrue(send.start());
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // The new thread that is a SendThread becomes mSender; if none is found, mSender keeps
            // its old value.
            if (t instanceof XmodemSend.SendThread && !before.contains(t)) mSender = t;
        }
        return send;
    }

    @Test
    public void textModeCarriesBoxFramesAsHexLines() throws Exception {
        // a box that talks in lines: the collector leaves the binary parser after a second
        String gga = PtyPair.nmea("GPGGA,023000.00,3038.38551,N,10403.92358,E,4,12,0.8,522.3,M,-29.8,M,1.0,0001");
        // GGA lines switch the manager to high mode. Each round allows 30 ms of real time and 300
        // ms of main-looper time, for up to 100 rounds.
        for (int i = 0; i < 100 && !CollectionBoxManager.getInstance().isHighMode(); i++) {
            box.write((gga + "\r\n").getBytes());
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertTrue(CollectionBoxManager.getInstance().isHighMode());
        // In high mode a box frame arrives as $BOX, followed by the whole frame from '*' to '#' in
        // lowercase hex, on one line.
        StringBuilder hex = new StringBuilder("$BOX,");
        for (byte b : PtyPair.boxFrame(0xF2, config("BOX-V2.4,XM-2_1.00.200713,CBOXTXT,2030-01-01,30,0,1,0"))) {
            hex.append(String.format("%02x", b));
        }
        box.write((hex + "\r\n").getBytes());
        // This wait never idles the main looper, so the configuration must be applied without it.
        for (int i = 0; i < 100 && !"CBOXTXT".equals(CollectionBoxManager.getInstance().getCollectionBoxId()); i++) {
            Thread.sleep(20);
        }
        assertEquals("CBOXTXT", CollectionBoxManager.getInstance().getCollectionBoxId());
        assertEquals(30, CollectionBoxManager.getInstance().getSurplusTime());
    }

    @Test
    public void crc16IsXmodem() {
        // 0x31C3 is the standard check value of CRC-16/XMODEM (polynomial 0x1021, start 0, no
        // reflection) over the ASCII digits 1 to 9.
        assertEquals(0x31C3, CRC16.calc("123456789".getBytes(StandardCharsets.US_ASCII)));
    }
}
