package com.galrovia.tools;

import io.sigpipe.jbsdiff.Diff;
import io.sigpipe.jbsdiff.Patch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * 差分包工具: bsdiff patches made and applied by the served jbsdiff library.
 */
public class DiffTool {

    /**
     * The lower-case MD5 hex of a file, or null when the file can't be read (Main prints it as is).
     */
    public static String getMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 生成差分包: writes the patch that turns oldFile into newFile.
     */
    public static void createPatch(String oldFile, String newFile, String patchFile) throws Exception {
        byte[] oldBytes = Files.readAllBytes(new File(oldFile).toPath());
        byte[] newBytes = Files.readAllBytes(new File(newFile).toPath());
        try (OutputStream out = new FileOutputStream(patchFile)) {
            Diff.diff(oldBytes, newBytes, out);
        }
    }

    /**
     * 合并差分包: applies patchFile to oldFile into targetFile. Returns the target, or null when its
     * MD5 is not newMd5 (the callers treat null as a failed merge).
     */
    public static File mergeApk(String oldFile, String patchFile, String targetFile, String newMd5) throws Exception {
        byte[] oldBytes = Files.readAllBytes(new File(oldFile).toPath());
        byte[] patchBytes = Files.readAllBytes(new File(patchFile).toPath());
        File target = new File(targetFile);
        try (OutputStream out = new FileOutputStream(target)) {
            Patch.patch(oldBytes, patchBytes, out);
        }
        String md5 = getMD5(target);
        return md5 != null && md5.equalsIgnoreCase(newMd5) ? target : null;
    }
}
