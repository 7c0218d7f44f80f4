package com.zenvitor.logkits;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zenvitor.logkits.entity.LogConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import backend.BackendServer;

/**
 * J7: the log kit writes its log files, then zips the log folder and uploads it in parts to the
 * terminal log server (the backend stand-in), which records the joined file's url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.startForApp();
    }

    @After
    public void tearDown() {
        Log.appenderClose();
        backend.stop();
        // The property is cleared after the server stops, so a later test is not sent to this
        // stopped server's port.
        System.clearProperty("backend.url");
    }

    @Test
    public void logFolderIsZippedAndUploadedInParts() throws Exception {
        File logDir = tmp.newFolder("logs");
        LogConfig config = new LogConfig();
        config.logPath = logDir.getAbsolutePath();
        config.initOkGo = true;
        assertTrue(Log.init(RuntimeEnvironment.getApplication(), config));
        Log.i("LogTest", "first line of the log");
        Log.appenderFlush(true);
        // more than one 2 MB part once zipped
        byte[] big = new byte[2_500_000];
        // A fixed seed gives the same bytes on every run, and random bytes barely compress, so the
        // zipped folder stays larger than one 2 MB part.
        new Random(7).nextBytes(big);
        Files.write(new File(logDir, "signal.bin").toPath(), big);

        assertTrue(Log.upload(true, "student"));
        // Polls at most 1000 times, 10 ms apart (about 10 s in all). Each pass idles the main
        // looper, so work posted to the main thread during the upload gets run.
        for (int i = 0; i < 1000 && Log.isUploading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ran out while the upload was still going, this fails.
        assertFalse(Log.isUploading());

        List<JsonObject> records = backend.savedFileRecords();
        assertEquals(1, records.size());
        assertEquals("student", records.get(0).get("remark").getAsString());
        String url = records.get(0).get("url").getAsString();
        Map<String, byte[]> entries = unzip(backend.uploaded(url.substring(url.lastIndexOf('/') + 1)));
        // Entries are named with the log folder's name as prefix, so the random file is found as
        // logs/signal.bin.
        assertArrayEquals(big, entries.get("logs/signal.bin"));
        String logText = "";
        // The logged text may be spread over several .xlog files, so all of them are joined before
        // searching.
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            if (e.getKey().endsWith(".xlog")) {
                logText += new String(e.getValue(), StandardCharsets.UTF_8);
            }
        }
        assertTrue(logText, logText.contains("I/LogTest: first line of the log"));
        // the zip and its parts are removed once uploaded
        assertFalse(new File(logDir.getParentFile(), "logs.zip").exists());
        assertFalse(new File(logDir.getParentFile(), "tmp_logs").exists());
    }

    /**
     * Reads each entry of an in-memory zip into a map from entry name to bytes; a directory entry
     * maps to an empty array, and a repeated name keeps its last content.
     */
    private static Map<String, byte[]> unzip(byte[] zip) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                entries.put(entry.getName(), out.toByteArray());
            }
        }
        return entries;
    }
}
