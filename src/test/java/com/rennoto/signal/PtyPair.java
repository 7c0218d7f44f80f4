package com.rennoto.signal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * A pseudo-terminal pair made by socat: the app opens {@link #appPath()} through its SerialPort,
 * the test plays the device on the other end.
 */
public class PtyPair implements AutoCloseable {
    private final Process mSocat;
    private final File mAppLink;
    private final RandomAccessFile mDevice;
    public final InputStream in;
    public final OutputStream out;

    public PtyPair(File dir, String name) throws IOException, InterruptedException {
        mAppLink = new File(dir, name + "-app");
        File devLink = new File(dir, name + "-dev");
        mSocat = new ProcessBuilder("socat", "pty,raw,echo=0,ignoreeof,link=" + mAppLink,
                "pty,raw,echo=0,ignoreeof,link=" + devLink).redirectErrorStream(true).start();
        for (int i = 0; i < 100 && !(mAppLink.exists() && devLink.exists()); i++) Thread.sleep(20);
        mDevice = new RandomAccessFile(devLink, "rw");
        in = new FileInputStream(mDevice.getFD());
        out = new FileOutputStream(mDevice.getFD());
    }

    public String appPath() {
        return mAppLink.getAbsolutePath();
    }

    public void write(byte[] data) throws IOException {
        out.write(data);
        out.flush();
    }

    /**
     * Bytes up to and including the terminator, waiting at most timeoutMs; what came when time is up.
     */
    public byte[] readUntil(byte terminator, long timeoutMs) throws IOException, InterruptedException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            if (in.available() > 0) {
                int b = in.read();
                result.write(b);
                if (b == (terminator & 0xff)) break;
            } else {
                Thread.sleep(5);
            }
        }
        return result.toByteArray();
    }

    @Override
    public void close() throws IOException {
        mSocat.destroy();
        mDevice.close();
    }

    /**
     * A collection box frame: '*', cmd, length (2 bytes, low first), data, sum (2 bytes), '#'.
     */
    public static byte[] boxFrame(int cmd, byte... data) {
        byte[] frame = new byte[data.length + 7];
        frame[0] = '*';
        frame[1] = (byte) cmd;
        frame[2] = (byte) data.length;
        frame[3] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, frame, 4, data.length);
        int sum = 0;
        for (int i = 1; i < data.length + 4; i++) sum += frame[i] & 0xff;
        frame[frame.length - 3] = (byte) sum;
        frame[frame.length - 2] = (byte) (sum >> 8);
        frame[frame.length - 1] = '#';
        return frame;
    }

    /**
     * An NMEA sentence with its checksum.
     */
    public static String nmea(String body) {
        int sum = 0;
        for (char c : body.toCharArray()) sum ^= c;
        return String.format("$%s*%02X", body, sum);
    }
}
