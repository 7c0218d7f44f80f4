/*
 * Tests three utils helpers on inputs made inline or in a temporary folder: matching a file's MD5
 * against a hex digest, unpacking a zip into a folder, and turning bytes into hex text.
 */
package com.zalvibex.tools.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UtilsTest {

    /**
     * TemporaryFolder makes a new folder before each test and deletes it afterwards, so no test
     * sees another test's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void checkMd5() throws Exception {
        File file = tmp.newFile("f");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));

        // The digest of "abc" is accepted in lower or upper case, while a change in the last digit
        // is rejected.
        assertTrue(FileUtil.checkMd5(file, "900150983cd24fb0d6963f7d28e17f72"));
        assertTrue(FileUtil.checkMd5(file, "900150983CD24FB0D6963F7D28E17F72"));
        assertFalse(FileUtil.checkMd5(file, "900150983cd24fb0d6963f7d28e17f73"));
        // A missing file and a null digest both give false instead of throwing.
        assertFalse(FileUtil.checkMd5(new File(tmp.getRoot(), "missing"), "900150983cd24fb0d6963f7d28e17f72"));
        assertFalse(FileUtil.checkMd5(file, null));
    }

    @Test
    public void upZipFileRestoresEntries() throws Exception {
        // Byte i holds i*7 cut to 8 bits, so the pattern repeats every 256 bytes and is not one
        // constant value; i=37 gives 259, stored as 3.
        byte[] trace = new byte[3000];
        for (int i = 0; i < trace.length; i++) {
            trace[i] = (byte) (i * 7);
        }
        File zip = tmp.newFile("order.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The archive holds a directory entry with no data, a file under that directory and a
            // top-level file; only the two files are checked after unpacking.
            out.putNextEntry(new ZipEntry("dir/"));
            out.putNextEntry(new ZipEntry("dir/trace.txt"));
            out.write(trace);
            out.putNextEntry(new ZipEntry("top.txt"));
            out.write("top".getBytes(StandardCharsets.UTF_8));
        }
        File root = tmp.newFolder("root");

        ZipUtils.upZipFile(zip, root.getPath());

        assertArrayEquals(trace, Files.readAllBytes(new File(root, "dir/trace.txt").toPath()));
        assertEquals("top", new String(Files.readAllBytes(new File(root, "top.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void bytesToHexString() {
        // Each byte gives two upper-case digits with its leading zero kept, and 0xFF and 0x80 come
        // out as FF and 80 rather than as negative values; null gives an empty string.
        assertEquals("0AFF007F80", CommonConvert.bytesToHexString(new byte[]{0x0A, (byte) 0xFF, 0, 0x7F, (byte) 0x80}));
        assertEquals("", CommonConvert.bytesToHexString(null));
    }
}
