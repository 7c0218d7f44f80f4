/*
 * Checks ApkPatchTools.patchApk against a real package path and a real patch: setUp points the
 * package manager's source dir at a copy of build 1 and makes a build 1 to build 2 patch with
 * DiffTool. The test then merges three times into the same target, reading the callback's ok flag
 * and value from a shared array, so the callback is expected to have run by the time patchApk
 * returns.
 */
package com.zalvibex.studentapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.galrovia.tools.DiffTool;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import backend.Updates;

/**
 * The patch update's merge: the installed package plus the downloaded patch give the new package
 * only when its MD5 is the one the update named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkPatchToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private File patch;
    private String newMd5;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The installed package is build 1; the patch leads to build 2.
        File installed = tmp.newFile("base.apk");
        Files.copy(Updates.file(1).toPath(), installed.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Points the app's package info at the build 1 copy, so the installed package the merge
        // starts from is build 1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.sourceDir = installed.getPath();
        patch = tmp.newFile("patch");
        DiffTool.createPatch(installed.getPath(), Updates.file(2).getPath(), patch.getPath());
        // The expected digest is build 2's MD5, the file a correct merge must reproduce.
        newMd5 = DiffTool.getMD5(Updates.file(2));
    }

    @Test
    public void thePatchIsMergedIntoTheNewPackageOnlyWithItsMd5() {
        File target = new File(tmp.getRoot(), "patch.apk");
        // Slot 0 holds the ok flag and slot 1 the value; they are read right after each call.
        Object[] result = new Object[2];
        ApkPatchTools.patchApk(app, patch.getPath(), target.getPath(), newMd5, app.getPackageName(), (ok, value) -> {
            result[0] = ok;
            result[1] = value;
        });
        assertEquals(true, result[0]);
        assertEquals(target.getAbsolutePath(), result[1]);
        assertEquals(newMd5, DiffTool.getMD5(target));

        // Same patch and target but an expected MD5 other than build 2's: the callback reports
        // failure and a value starting with the merge-error text.
        ApkPatchTools.patchApk(app, patch.getPath(), target.getPath(), "0123456789abcdef0123456789abcdef", app.getPackageName(), (ok, value) -> {
            result[0] = ok;
            result[1] = value;
        });
        assertEquals(false, result[0]);
        assertTrue(String.valueOf(result[1]).startsWith("合并异常"));

        // A package name that is not installed must also fail; this callback records only ok, so
        // slot 1 keeps the earlier value.
        ApkPatchTools.patchApk(app, patch.getPath(), target.getPath(), newMd5, "com.example.not.installed", (ok, value) -> result[0] = ok);
        assertFalse((Boolean) result[0]);
    }
}
