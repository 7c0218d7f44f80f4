package com.zenvitor.logkits.util;

import java.io.File;

public class FileUtils {

    /**
     * Size in bytes of a file, or of every file under a folder; 0 for a missing path.
     */
    public static long calSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += calSize(child);
            }
        }
        return size;
    }
}
