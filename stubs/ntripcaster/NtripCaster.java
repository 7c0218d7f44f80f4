package ntripcaster;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an NTRIP caster (a correction server that can't be had here), NTRIP v1 on
 * 127.0.0.1. A client asking for the mount point with the right Basic credentials gets
 * "ICY 200 OK" and then the bytes of the RTCM3 file once a second; other mount points get the
 * source table, wrong credentials 401. Lines the client sends afterwards (its GGA) are kept in order.
 * <p>Run: {@code java ntripcaster.NtripCaster <port> <mountpoint> <user:password> <rtcm file>}
 */
public class NtripCaster implements Runnable {
    private final ServerSocket mServer;
    private final String mMountPoint;
    private final String mUserPass;
    private final Path mRtcmFile;
    private final List<String> mReceivedLines = new CopyOnWriteArrayList<>();

    public NtripCaster(int port, String mountPoint, String userPass, Path rtcmFile) throws IOException {
        mServer = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        mMountPoint = mountPoint;
        mUserPass = userPass;
        mRtcmFile = rtcmFile;
    }

    public static void main(String[] args) throws IOException {
        new NtripCaster(Integer.parseInt(args[0]), args[1], args[2], Paths.get(args[3])).run();
    }

    public int getPort() {
        return mServer.getLocalPort();
    }

    /**
     * Lines received from clients after their request, e.g. "$GPGGA,...".
     */
    public List<String> getReceivedLines() {
        return mReceivedLines;
    }

    public void start() {
        Thread thread = new Thread(this, "NtripCaster");
        thread.setDaemon(true);
        thread.start();
    }

    public void close() throws IOException {
        mServer.close();
    }

    @Override
    public void run() {
        while (!mServer.isClosed()) {
            try {
                final Socket client = mServer.accept();
                Thread thread = new Thread(() -> serve(client), "NtripCasterClient");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String requestLine = readLine(in);
            String auth = null;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                if (line.regionMatches(true, 0, "Authorization: Basic ", 0, 21)) {
                    auth = new String(Base64.getMimeDecoder().decode(line.substring(21).trim()), StandardCharsets.UTF_8);
                }
            }
            if (requestLine == null || !requestLine.startsWith("GET /" + mMountPoint + " ")) {
                String table = "STR;" + mMountPoint + ";" + mMountPoint + ";RTCM 3.2;;2;GPS;;;0;0;1;0;none;N;N;0;\r\n";
                out.write(("SOURCETABLE 200 OK\r\nContent-Type: text/plain\r\nContent-Length: " + table.length()
                        + "\r\n\r\n" + table + "ENDSOURCETABLE\r\n").getBytes(StandardCharsets.US_ASCII));
                return;
            }
            if (!mUserPass.equals(auth)) {
                out.write("HTTP/1.0 401 Unauthorized\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("ICY 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread reader = new Thread(() -> {
                try {
                    for (String line = readLine(in); line != null; line = readLine(in)) {
                        if (!line.isEmpty()) mReceivedLines.add(line);
                    }
                } catch (IOException ignored) {
                }
            }, "NtripCasterReader");
            reader.setDaemon(true);
            reader.start();
            // one epoch a second, as a caster relays a base station: the file's bytes again
            while (reader.isAlive() && !mServer.isClosed()) {
                out.write(Files.readAllBytes(mRtcmFile));
                out.flush();
                Thread.sleep(1000);
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    /**
     * One line without its LF or CR LF, or null at end of stream.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                String s = line.toString("US-ASCII");
                return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
            }
            line.write(b);
        }
        return line.size() > 0 ? line.toString("US-ASCII") : null;
    }
}
