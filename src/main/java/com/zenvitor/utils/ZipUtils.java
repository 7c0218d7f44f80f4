/*
 * Packs a single file, or a whole directory tree, into one zip archive. zipFiles opens the output
 * stream and hands the source to add, which walks the tree recursively. Each directory becomes an
 * entry ending in "/", followed by the entries of its children, and each file's bytes are copied
 * into its own entry.
 */
package com.zenvitor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Zips a file, or a folder with everything in it, into zipFile; the entries start with the
     * source's own name ("logs/a.txt").
     */
    public static void zipFiles(File src, File zipFile) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            add(out, src, src.getName());
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        // listFiles gives null for anything that is not a directory, so that case skips this
        // branch and is copied as plain bytes below.
        File[] children = file.listFiles();
        if (children != null) {
            // A directory gets its own empty entry, so an empty folder still shows up in the
            // archive.
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            for (File child : children) {
                add(out, child, name + "/" + child.getName());
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, which ends the copy.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
