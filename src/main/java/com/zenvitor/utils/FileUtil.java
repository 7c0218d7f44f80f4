package com.zenvitor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * Cuts a file into parts of partSize bytes (the last one shorter) written into dir as
     * name.0, name.1 ...; returns their paths in order.
     */
    public static List<String> split(File file, String dir, long partSize) throws IOException {
        List<String> parts = new ArrayList<>();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            long left = file.length();
            for (int index = 0; left > 0; index++) {
                File part = new File(dir, file.getName() + "." + index);
                try (OutputStream out = new FileOutputStream(part)) {
                    long partLeft = Math.min(partSize, left);
                    while (partLeft > 0) {
                        int read = in.read(buffer, 0, (int) Math.min(buffer.length, partLeft));
                        if (read < 0) {
                            throw new IOException("unexpected end of " + file);
                        }
                        out.write(buffer, 0, read);
                        partLeft -= read;
                        left -= read;
                    }
                }
                parts.add(part.getAbsolutePath());
            }
        }
        return parts;
    }

    /**
     * MD5 of a file's bytes as 32 lower-case hex digits, or "" when it can't be read.
     */
    public static String getFileMD5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                md.update(buffer, 0, read);
            }
            return String.format("%032x", new BigInteger(1, md.digest()));
        } catch (Exception e) {
            return "";
        }
    }
}
