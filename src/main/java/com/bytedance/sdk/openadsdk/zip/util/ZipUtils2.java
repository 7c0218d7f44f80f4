/*
 * Writes ZIP archives, either from in-memory byte arrays grouped under outer keys or from the
 * regular files directly inside one directory. Also offers a stream copy that reports the byte
 * count. Both archive builders stream each entry through a 4096-byte buffer and swallow errors,
 * printing the stack trace. Only writeZipFromMap reports failure through its return value.
 */
package com.bytedance.sdk.openadsdk.zip.util;

import com.blankj.utilcode.util.CloseUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils2 {

    public static int copyStream(InputStream in, OutputStream out) {
        long size = copyStreamCounted(in, out);
        // Counts beyond int range give -1; for example, a 3 GB stream (3221225472 bytes) exceeds
        // 2147483647. A failed copy gives 0, the same as an empty stream.
        if (size > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) size;
    }

    private static long copyStreamCounted(InputStream in, OutputStream out) {
        byte[] buf = new byte[4096];
        long totalCount = 0L;
        try {
            while (true) {
                int numRead = in.read(buf);
                if (-1 != numRead) {
                    out.write(buf, 0, numRead);
                    totalCount += numRead;
                } else {
                    return totalCount;
                }
            }
        } catch (Exception e) {
            // Any read or write failure discards the partial count and returns 0.
            return 0L;
        }
    }

    public static boolean writeZipFromMap(HashMap<String, HashMap<String, byte[]>> resMap, String outputPath) {
        ZipOutputStream zipOut = null;
        try {

            Set<String> keySet = resMap.keySet();

            zipOut = new ZipOutputStream(new FileOutputStream(outputPath));
            byte[] buf = new byte[4096];
            InputStream in = null;

            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String folderName = iterator.next();
                // Outer keys only group entries; they are not part of the entry names.
                HashMap<String, byte[]> map = resMap.get(folderName);
                if (map != null) {
                    Set<String> itSet = map.keySet();
                    Iterator<String> itIterator = itSet.iterator();
                    while (itIterator.hasNext()) {
                        String fileName = itIterator.next();
                        // Null inner maps and null byte arrays are skipped.
                        byte[] branchBuf = map.get(fileName);
                        if (branchBuf != null) {
                            in = new ByteArrayInputStream(branchBuf);
                            // Entries are named by the inner key alone. The same file name under
                            // two outer keys is therefore a duplicate entry, which ZipOutputStream
                            // rejects with an exception, so the method returns false.
                            zipOut.putNextEntry(new ZipEntry(fileName));
                            int len = 0;
                            while ((len = in.read(buf)) != -1) {
                                zipOut.write(buf, 0, len);
                            }
                            in.close();
                        }
                    }
                }
            }
            zipOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtils.closeIOQuietly(zipOut);
        }
        return true;
    }
    //将文件夹下所有文件打成一个zip
    public static void zipDirectory(String sourceFilePath, String zipFilePath) {
        InputStream in = null;
        ZipOutputStream zipOut = null;
        try {
            File sourceFile = new File(sourceFilePath);
            // A path that is not a directory produces no archive file at all.
            if (sourceFile.isDirectory()) {
                String[] filePath = sourceFile.list();
                byte[] buf = new byte[4096];
                zipOut = new ZipOutputStream(new FileOutputStream(zipFilePath));
                for (String tempFilePath : filePath) {
                    File tempFile = new File(sourceFile, tempFilePath);
                    // Subdirectories are skipped, so the archive holds only the top-level files,
                    // with no folder structure.
                    if (tempFile.isDirectory()) {
                        continue;
                    } else {
                        String sourceFileItemPath = tempFile.getPath();
                        // Keeps only the text after the last "/" as the entry name, e.g.
                        // "logs/a.txt" becomes "a.txt".
                        int index = sourceFileItemPath.lastIndexOf("/");
                        if (index != -1 && index != sourceFileItemPath.length()) {
                            sourceFileItemPath = sourceFileItemPath.substring(index + 1);
                        }
                        in = new FileInputStream(tempFile);
                        zipOut.putNextEntry(new ZipEntry(sourceFileItemPath));
                        int len = 0;
                        while ((len = in.read(buf)) != -1) {
                            zipOut.write(buf, 0, len);
                        }
                        in.close();
                    }
                }
                zipOut.close();

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the last opened file stream and the archive if an exception cut the loop
            // short.
            CloseUtils.closeIOQuietly(in, zipOut);
        }

    }
}
