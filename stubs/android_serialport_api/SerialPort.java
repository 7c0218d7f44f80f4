package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Stand-in for android_serialport_api.SerialPort (not served). It opens the named device file as a
 * pair of streams, so a pseudo-terminal (socat makes a pair) or a fifo can play the box, the RTK
 * receiver, the ELM327 or the radio. Baud rate and flags are not used: a pseudo-terminal has
 * no line speed.
 */
public class SerialPort {

    private final RandomAccessFile mFile;
    private final FileInputStream mFileInputStream;
    private final FileOutputStream mFileOutputStream;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("no read/write access to " + device);
        }
        // One read-write descriptor, as the device is opened on Android; a fifo opened this way
        // does not wait for its other end.
        mFile = new RandomAccessFile(device, "rw");
        mFileInputStream = new FileInputStream(mFile.getFD());
        mFileOutputStream = new FileOutputStream(mFile.getFD());
    }

    public InputStream getInputStream() {
        return mFileInputStream;
    }

    public OutputStream getOutputStream() {
        return mFileOutputStream;
    }

    public void close() {
        try {
            mFile.close();
        } catch (IOException ignored) {
        }
    }
}
