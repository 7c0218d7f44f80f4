package com.zalvibex.studentapp.base;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.galrovia.tools.DiffTool;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.mine.SettingActivity;
import com.zalvibex.studentapp.utils.SystemUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import backend.BackendServer;
import backend.Updates;

/**
 * A4: the app update from the Mine tab's settings. Build 1 is installed; the stand-in publishes
 * build 2, whose patch is downloaded, checked and merged into the new package; a merge of the
 * wrong MD5 is refused and the full package is downloaded instead.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseVersionUpdateActivityTest {
    private BackendServer backend;
    /**
     * The installed package's file in the app's files folder; the second test overwrites its
     * contents so that the patch no longer yields build 2.
     */
    private File installed;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installed = new File(app.getFilesDir(), "base.apk");
        Files.copy(Updates.file(1).toPath(), installed.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Editing the package manager's internal record makes the app see version code 1 with the
        // copied file as its source.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.setLongVersionCode(1);
        info.applicationInfo.sourceDir = installed.getPath();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The tests look for patch.apk and full.apk in this folder, so it is created before any
        // download.
        new File(Constant.APP_SDCARD_MAIN_DIR).mkdirs();
        // The app's own task is the one running (what the installer's wait asks the system).
        AppDriver.runningTask();
        backend = startLoggedIn("13800004444");
        // As App's start saves it: the version the app runs as.
        AppConfig.getInstance().saveData("app_version", SystemUtils.getAppVersionCode(app));
    }

    @After
    public void tearDown() {
        backend.stop();
        // The backend.url property is cleared too, so that it does not carry over into the next
        // test.
        System.clearProperty("backend.url");
    }

    @Test
    public void anOfferedUpdateIsPatchedIntoTheNewPackage() throws Exception {
        openMine();
        SettingActivity setting = openFromMine(R.id.imgSetting, SettingActivity.class);
        tap(R.id.tv_check_update);
        // Before anything is published, the check ends in a toast rather than a dialog; runUntil
        // waits up to 10000 ms for it.
        assertTrue("no update before one is published", runUntil(() -> "暂无更新~".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Publishing only now shows that the second tap of the same button picks up the new build.
        Updates.publish(backend, 2, false);
        tap(R.id.tv_check_update);
        assertTrue("update offered", runUntil(() -> findText("是否升级到v2版本?") != null, 10000));
        tap(R.id.ok_btn);
        // Download, check and merge together get 20000 ms before the install-now text must appear.
        assertTrue("patched", runUntil(() -> findText("立即安装") != null, 20000));
        File merged = new File(Constant.APP_SDCARD_MAIN_DIR, "patch.apk");
        // Equal MD5s mean the patch merged onto build 1 gives exactly build 2.
        assertEquals(DiffTool.getMD5(Updates.file(2)), DiffTool.getMD5(merged));
        assertTrue(setting.updateDialog.isShowing());
    }

    @Test
    public void aMergeWhoseMd5IsWrongFallsBackToTheFullPackage() throws Exception {
        // The installed file isn't quite build 1: the patch gives a package of another MD5.
        Files.write(installed.toPath(), "studentapp package, version 1 (modified)\n".getBytes("UTF-8"));
        openMine();
        // Published before the settings screen opens, so the first check already finds build 2.
        Updates.publish(backend, 2, true);
        SettingActivity setting = openFromMine(R.id.imgSetting, SettingActivity.class);
        tap(R.id.tv_check_update);
        assertTrue("update offered", runUntil(() -> findText("是否升级到v2版本?") != null, 10000));
        tap(R.id.ok_btn);
        assertTrue("installed in full", runUntil(() -> findText("立即安装") != null, 20000));
        // The altered base makes the merge's MD5 wrong, so the package that matches build 2 is
        // full.apk, not patch.apk.
        assertEquals(DiffTool.getMD5(Updates.file(2)), DiffTool.getMD5(new File(Constant.APP_SDCARD_MAIN_DIR, "full.apk")));
        assertTrue(setting.updateDialog.isShowing());
    }

    @Test
    public void withoutTheInstallPermissionTheUserIsAskedAndSentToItsSetting() throws Exception {
        // As a device starts: the app may not install packages until the user allows it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        openMine();
        Updates.publish(backend, 2, false);
        openFromMine(R.id.imgSetting, SettingActivity.class);
        tap(R.id.tv_check_update);
        assertTrue("update offered", runUntil(() -> findText("是否升级到v2版本?") != null, 10000));
        tap(R.id.ok_btn);
        // With installs not allowed, the finished download leads to this prompt instead of the
        // install button.
        assertTrue("asked to allow installs", runUntil(() -> findText("检测到你还未开启安装未知来源权限，无法安装APP，是否前往设置开启？") != null, 20000));
        tapText("开启权限");
        Intent settings = nextStarted();
        // Other started intents are skipped until the unknown-sources setting turns up; a null
        // from nextStarted means it never did.
        while (settings != null && !Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(settings.getAction())) {
            settings = nextStarted();
        }
        assertTrue("the setting opened", settings != null);
        // The setting must be opened for this app's own package, given as a package: URI.
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), settings.getDataString());
    }
}
