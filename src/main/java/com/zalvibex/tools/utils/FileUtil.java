package com.zalvibex.tools.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Writes text (UTF-8) to the file, appended or replacing it, creating its folders. False when
     * it can't be written.
     */
    public static synchronized boolean saveTextToFile(String path, String text, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The whole file as text, or null when it can't be read. */
    public static String readTextFile(File file, String charsetName) {
        try {
            return new String(Files.readAllBytes(file.toPath()), charsetName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The file's lines, or null when it can't be read. */
    public static List<String> readFileByLines(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            List<String> lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            return lines;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** True when the file's MD5 is md5 (case ignored); false for a missing file or no md5. */
    public static boolean checkMd5(File file, String md5) {
        if (file == null || !file.isFile() || md5 == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return CommonConvert.bytesToHexString(digest.digest()).equalsIgnoreCase(md5.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The folder dirName in the public Download folder, created when missing. */
    public static String getDownloadPath(Context context, String dirName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /** Makes a written file visible to the media store (file managers, gallery). */
    public static void updateFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
