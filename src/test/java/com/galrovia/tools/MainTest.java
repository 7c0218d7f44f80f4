/*
 * Runs the patch tool end to end by replacing standard input with a script for Main's menu. Choice
 * 1 builds a patch from an old and a new file, and choice 2 applies it to the old file, passing
 * the new file's MD5. The test then compares the rebuilt file with the new one byte for byte. A
 * second test calls DiffTool directly and checks that a merge given a mismatched MD5 returns null,
 * and that getMD5 of a missing file returns null.
 */
package com.galrovia.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.NoSuchElementException;
import java.util.Random;

public class MainTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Menu 1 makes a patch, menu 2 merges it back into a copy of the new file. */
    @Test
    public void menuCreatesPatchAndMergesItBack() throws Exception {
        byte[] oldBytes = new byte[20000];
        // The fixed seed gives the same 20000 bytes on every run.
        new Random(1).nextBytes(oldBytes);
        // The new file keeps the old length but differs in two places: one byte is XOR-flipped at
        // offset 100 and eight bytes are overwritten at offset 5000. The patch therefore has real
        // differences to carry.
        byte[] newBytes = oldBytes.clone();
        newBytes[100] ^= 0x55;
        System.arraycopy("inserted".getBytes(StandardCharsets.UTF_8), 0, newBytes, 5000, 8);
        File oldFile = write("old.apk", oldBytes);
        File newFile = write("new.apk", newBytes);
        String patch = new File(tmp.getRoot(), "p.patch").getPath();
        String target = new File(tmp.getRoot(), "target.apk").getPath();
        String md5 = DiffTool.getMD5(newFile);

        // Each menu choice is followed by one line of ';'-separated fields. For 1 these are the
        // new file, the old file and the patch path. For 2 they are the old file, the target, the
        // patch and the MD5 the result must have.
        String input = "1\n" + newFile.getPath() + ";" + oldFile.getPath() + ";" + patch + "\n"
                + "2\n" + oldFile.getPath() + ";" + target + ";" + patch + ";" + md5 + "\n";
        InputStream stdin = System.in;
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        try {
            Main.main(new String[0]);
        } catch (NoSuchElementException endOfInput) {
            // Main reads until its input ends
        } finally {
            // Restored in finally so later tests read the real standard input even if Main throws
            // something else.
            System.setIn(stdin);
        }

        assertArrayEquals(newBytes, Files.readAllBytes(new File(target).toPath()));
        assertEquals(md5, DiffTool.getMD5(new File(target)));
    }

    /** A merge whose result doesn't have the expected MD5 comes back null (ApkPatchTools: failed). */
    @Test
    public void mergeWithWrongMd5IsRefused() throws Exception {
        File oldFile = write("a", "first version".getBytes(StandardCharsets.UTF_8));
        File newFile = write("b", "second version!".getBytes(StandardCharsets.UTF_8));
        String patch = new File(tmp.getRoot(), "ab.patch").getPath();
        DiffTool.createPatch(oldFile.getPath(), newFile.getPath(), patch);

        // The digest is well formed, 32 hex digits, but is not the MD5 of the merged "second
        // version!" bytes, so the merge is refused.
        assertNull(DiffTool.mergeApk(oldFile.getPath(), patch, new File(tmp.getRoot(), "c").getPath(),
                "0123456789abcdef0123456789abcdef"));
        assertNull(DiffTool.getMD5(new File(tmp.getRoot(), "missing")));
    }

    private File write(String name, byte[] data) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), data);
        return file;
    }
}
