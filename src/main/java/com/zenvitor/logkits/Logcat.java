/*
 * Copies the device's logcat output into a text file and passes each line to an optional listener.
 * A singleton holds one CaptureThread at a time, and an AtomicBoolean decides whether start or
 * stop acts. The thread runs "logcat -v threadtime *:V", writes each line to the file and, when
 * the process ends, waits a second and starts it again until it is interrupted. stop calls
 * shutDown, which closes the file, interrupts the thread and destroys the running process.
 */
package com.zenvitor.logkits;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class Logcat {
    private static Logcat instance;
    private AtomicBoolean capturing=new AtomicBoolean(false);
    private CaptureThread captureThread;
    public OnLogcatListener logcatListener;
    private Logcat(){
    }

    /**
     * Creates the instance on first call; later calls return the same object.
     */
    public static Logcat getInstance() {
        if (instance==null){
            synchronized (Logcat.class){
                instance=new Logcat();
            }
        }
        return instance;
    }
    public boolean isCapturing(){
        return capturing.get();
    }

    public boolean start(String path){
        // getAndSet returns the previous flag, so while capture is on, a second start returns
        // false and leaves the running thread alone.
        if(capturing.getAndSet(true)){
            return false;
        }
        // Shuts down any leftover thread before replacing it, so two threads never write at once
        // through this instance.
        if (captureThread!=null){
            captureThread.shutDown();
            captureThread=null;
        }
        captureThread=new CaptureThread(path);
        captureThread.start();
        return true;
    }

    public boolean stop(){
        // Returns false when capture is already off, so calling stop twice is harmless.
        if(!capturing.getAndSet(false)){
            return false;
        }
        if (captureThread!=null){
            captureThread.shutDown();
            captureThread=null;
        }
        return true;
    }

    public void setOnLogcatListener(OnLogcatListener logcatListener) {
        this.logcatListener = logcatListener;
    }

    /**
     * Inner class, so each line read is also offered to the outer instance's current listener.
     */
    class CaptureThread extends Thread {
        private FileWriter fw;
        private volatile Process logcatProcess;

        public CaptureThread(String path) {
            super("CaptureThread");
            File file = new File(path);
            try {
                // A directory, or a name without an extension where the last dot index is 0 or
                // below (e.g. "logs" or ".hidden"), is treated as a folder holding a new file
                // named LOGCAT_ plus a 14-digit timestamp and ".txt"; otherwise the path is the
                // file itself.
                int lastIndex = file.getName().lastIndexOf('.');
                if (file.isDirectory() || lastIndex <= 0) {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    file = new File(file, "LOGCAT_" + sdf.format(new Date(System.currentTimeMillis())) + ".txt");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                // Opened in append mode so an existing file keeps its content; if any step above
                // throws, fw stays null.
                fw = new FileWriter(file, true);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }

        /**
         * The writer is closed before the process is destroyed, so lines read in between fail to
         * write and are dropped by the catch in run.
         */
        public void shutDown() {
            if (fw != null) {
                try {
                    fw.flush();
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            interrupt();
            // Reads the volatile field once into a local, because run can replace it between the
            // check and the destroy.
            Process process = logcatProcess;
            if (process != null) {
                process.destroy();
            }
        }

        @Override
        public void run() {
            super.run();
            try {
                ArrayList<String> commandLine = new ArrayList<>();
                commandLine.add("logcat");
                commandLine.add("-v");
                commandLine.add("threadtime");
                commandLine.add("*:V");
                ArrayList<String> clearLog = new ArrayList<>();
                clearLog.add("logcat");
                clearLog.add("-c");
                while (!interrupted()) {
                    Process process = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
                    // Published in a volatile field so shutDown, called from another thread, can
                    // destroy the current process and end the blocking readLine.
                    logcatProcess = process;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Write failures, such as a closed or null writer, and listener exceptions
                        // are both swallowed, so one bad line never stops the capture.
                        try {
                            fw.write(line);
                            fw.write("\r\n");
                            if (logcatListener!=null){
                                logcatListener.onLogcat(line);
                            }
                        } catch (Exception e) {

                        }
                    }
                    reader.close();
                    process.destroy();
                    // SystemClock.sleep ignores interrupts but keeps the flag, so the loop check
                    // above still sees a shutDown and exits after this pause.
                    SystemClock.sleep(1000);
                }
                android.util.Log.w("Logcat", "run: Runtime====================end ");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public interface OnLogcatListener{
        void onLogcat(String logLine);
    }
}
