/*
 * Opens a TCP connection to the given host and port on a background thread, then starts a reader
 * thread that passes each chunk of received bytes to a SocketListener, while writeData sends bytes
 * on the caller's thread. The socket, its two streams and the reader thread are shared fields;
 * connect, writeData and disconnect are synchronized on this object. A failed connect, a failed
 * write, or a read that ends, times out or throws leads to disconnect. disconnect closes
 * everything, reports onDisconnected and clears the fields, so connect can be called again. Set
 * both timeouts before connect, because the connect thread reads them.
 */
package com.rennoto.rtcm.ntrip;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SocketClient {
    private static final String TAG = "SocketClient";

    private Socket mSocket;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    private String mHostname;
    private int mPort;

    /**
     * True only from updateOnConnected until the next disconnect; while false, updateOnResponse
     * drops incoming data.
     */
    private AtomicBoolean mIsRunning = new AtomicBoolean(false);
    /**
     * Milliseconds, cast to int when used; the default 0 means Socket.connect waits without limit.
     */
    private long mConnectionTimeout;
    /**
     * Milliseconds for setSoTimeout; 0 means reads block without limit, so a silent server is
     * never treated as lost.
     */
    private long mReceiveTimeout;

    private ReadThread mReadThread;

    private SocketListener mSocketListener;

    /**
     * @param hostname Ntrip数据服务器域名
     * @param port Ntrip数据服务器端口
     */
    public SocketClient(String hostname, int port) {
        mHostname = hostname;
        mPort = port;
    }

    public void setConnectionTimeout(long connectionTimeout) {
        mConnectionTimeout = connectionTimeout;
    }

    public void setReceiveTimeout(long receiveTimeout) {
        mReceiveTimeout = receiveTimeout;
    }

    public synchronized void connect() {
        // A second call while connecting or connected does nothing; only disconnect clears mSocket
        // and allows a new attempt.
        if (mSocket != null) return;
        mSocket = new Socket();
        // Kept so the thread can tell later whether disconnect, or a new connect, replaced the
        // socket it created.
        final Socket socket = mSocket;
        Thread connectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks for up to the connection timeout, which is why it runs off the
                    // caller's thread.
                    mSocket.connect(new InetSocketAddress(mHostname, mPort), (int)mConnectionTimeout);
                    // With a non-zero value, a server that stays silent this long makes the reader
                    // thread's read throw SocketTimeoutException, which disconnects.
                    mSocket.setSoTimeout((int)mReceiveTimeout);

                    mInputStream = mSocket.getInputStream();
                    mOutputStream = mSocket.getOutputStream();

                    //启动读取线程
                    mReadThread = new ReadThread();
                    // The reader starts before mIsRunning is set, so any bytes it gets before
                    // updateOnConnected runs are dropped.
                    mReadThread.start();
                } catch (SocketTimeoutException e) {
                    Log.e(TAG, "连接远程服务器超时");
                    e.printStackTrace();
                    // Each failure path disconnects, which closes whatever was opened and still
                    // fires onDisconnected because mSocket is set.
                    disconnect();
                    return;
                } catch (SocketException e) {
                    e.printStackTrace();
                    disconnect();
                    return;
                } catch (UnknownHostException e) {
                    Log.e(TAG, "域名解析失败");
                    e.printStackTrace();
                    disconnect();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    disconnect();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    disconnect();
                    return;
                }

                synchronized (SocketClient.this) {
                    // If disconnect ran while connecting, mSocket is now null or a newer socket,
                    // and onConnected is not reported for the stale attempt.
                    if (mSocket == socket) updateOnConnected();
                }
            }
        });
        connectThread.start();
    }

    private void updateOnConnected() {
        mIsRunning.set(true);
        if (mSocketListener != null) mSocketListener.onConnected();
    }

    private void updateOnDisconnected() {
        mIsRunning.set(false);
        // disconnect clears mSocket only after this runs, so a repeated disconnect finds null and
        // does not notify twice.
        if (mSocket != null && mSocketListener != null) {
            mSocketListener.onDisconnected();
        }
    }

    private void updateOnResponse(byte[] data) {
        if (!mIsRunning.get()) return;
        if (mSocketListener != null) mSocketListener.onResponse(data);
    }

    public void setSocketListener(SocketListener listener) {
        mSocketListener = listener;
    }

    public synchronized void writeData(byte[] data) {
        try {
            // Before the connection is made, or after disconnect, the stream is null and the data
            // is silently discarded.
            if (mOutputStream != null) {
                mOutputStream.write(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            disconnect();
            Log.d(TAG, "数据写入出错");
        }
    }

    public synchronized void disconnect() {
        // Cleared first so the reader stops delivering data right away; each close below has its
        // own try, so a null field or a failed close does not skip later steps.
        mIsRunning.set(false);

        try {
            mOutputStream.close();
        } catch (Exception e) {

        }

        try {
            mInputStream.close();
        } catch (Exception e) {

        }

        try {
            // Closing the socket unblocks a read in progress; the reader then sees mReadThread
            // changed and does not call disconnect again.
            mSocket.close();
        } catch (Exception e) {

        }

        try {
            mReadThread.close();
        } catch (Exception e) {

        }

        // Must run before mSocket is nulled, since it notifies only when mSocket is non-null.
        updateOnDisconnected();

        mSocket = null;
        mInputStream = null;
        mOutputStream = null;
        mReadThread = null;
    }

    private class ReadThread extends Thread {
        /**
         * Checked only between reads, so close alone does not interrupt a read that is blocking.
         */
        boolean mRun = true;

        void close() {
            mRun = false;
        }

        @Override
        public void run() {
            // Each read is copied into a new array of exactly the bytes read, e.g. a 300-byte read
            // gives a 300-byte array, so listeners can keep it after buf is reused.
            byte[] buf = new byte[1024];

            while (mRun) {
                boolean isAbnormal = false;
                try {
                    int len = mInputStream.read(buf);
                    // read returns -1 when the server closes the stream; 0 is also treated as a
                    // failure.
                    if (len < 1) {
                        isAbnormal = true;
                        Log.e(TAG, "读取数据异常");
                        break;
                    } else {
                        byte[] data = new byte[len];
                        System.arraycopy(buf, 0, data, 0, len);
                        updateOnResponse(data);
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    isAbnormal = true;
                    Log.e(TAG, "读取数据超时");
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    isAbnormal = true;
                    Log.e(TAG, "读取数据IO异常");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    isAbnormal = true;
                    Log.e(TAG, "读取数据异常");
                    break;
                } finally {
                    if (isAbnormal) {
                        synchronized (SocketClient.this) {
                            // Only the current reader tears down the connection; a reader left
                            // over from an earlier disconnect cannot close a newer socket.
                            if (mReadThread == this) disconnect();
                        }
                    }
                }
            }
        }
    }
}
