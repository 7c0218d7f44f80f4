/*
 * Reads files and streams fully into byte arrays, saves a stream to a file with an optional size
 * cap, and deletes directory trees. Reading a file goes through readStreamBytes, which copies via
 * a buffered 2048-byte loop and then closes the stream. Failures come back as null from
 * readFileBytes but as an empty array from readStreamBytes.
 */
package com.bytedance.sdk.openadsdk.zip.util;

import com.bytedance.sdk.component.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils2 {
    public static byte[] readFileBytes(String filePath) {
        File file = new File(filePath);
        // A missing file and a read failure both yield null.
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            return readStreamBytes(fis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean saveStream(InputStream is, String dirPath, String fileName, long limitFileSize) {
        if (is == null) {
            return false;
        }
        long limit;
        // Integer.MIN_VALUE means no cap; otherwise limitFileSize is in megabytes, so 5 gives 5 *
        // 1024 * 1024 = 5242880 bytes.
        if (limitFileSize == Integer.MIN_VALUE) {
            limit = 1024L * 1024 * 1024 * 1024;
        } else {
            limit = limitFileSize * 1024 * 1024;
        }
        File file = null;
        FileOutputStream fos = null;
        long fileSize = 0L;
        try {
            File fileDir = new File(dirPath);
            // Returns false without writing when the directory neither exists nor can be created.
            if (fileDir.exists() || fileDir.mkdirs()) {
                file = new File(fileDir, fileName);
                fos = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    fileSize += len;
                }
                fos.flush();
                fos.close();
                fos = null;
                is.close();
                return true;
            }
        } catch (Exception e) {
            LogUtils.log("FileUtils", "save inputstream error: " + e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (is != null) {
                    is.close();
                }
                // Checked only after the whole stream is written: an oversized file is deleted,
                // and the return false here overrides the true returned from the try block.
                if (limitFileSize != Integer.MIN_VALUE && fileSize > limit) {
                    if (file != null) {
                        file.delete();
                    }
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void deleteRecursively(String path) throws Exception {
        File f = new File(path);
        if (!f.exists()) {
            return;
        }
        // Only directories are removed; a path naming a regular file is left in place.
        // Subdirectories are emptied depth-first before each directory itself is deleted, since a
        // non-empty directory cannot be removed.
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file.getAbsolutePath());
                } else {
                    file.delete();
                }
            }
            f.delete();
        }
    }

    public static byte[] readStreamBytes(InputStream is) {
        if (is == null) {
            // A null stream gives an empty array rather than null.
            return new byte[0];
        }
        BufferedInputStream bis = new BufferedInputStream(is);
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        try {
            copyStreamBuffered(bis, bao, 2048);
            return bao.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the buffered wrapper also closes the caller's stream.
                bis.close();
                bao.close();
            } catch (Exception e) {

            }
        }
        return new byte[0];
    }

    private static long copyStreamBuffered(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long totalCount = 0L;
        int numRead = in.read(buffer);
        // Copies until read signals end of stream with a negative count, and returns the total
        // number of bytes copied.
        while (numRead >= 0) {
            out.write(buffer, 0, numRead);
            totalCount += numRead;
            numRead = in.read(buffer);
        }
        return totalCount;
    }

    private static final byte[] PNG_SIGNATURE = new byte[] {(byte) 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a};
    private static final byte[] GIF89A_SIGNATURE = new byte[] {0x47, 0x49, 0x46, 0x38, 0x39, 0x61};
    private static final byte[] GIF87A_SIGNATURE = new byte[] {0x47, 0x49, 0x46, 0x38, 0x37, 0x61};
    private static final byte[] JPEG_SIGNATURE = new byte[] {-1, -40, -1};
}
