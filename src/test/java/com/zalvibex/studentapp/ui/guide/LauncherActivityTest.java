/*
 * Starts the app from LauncherActivity after a fresh install, with a backend running. Consenting
 * in the privacy popup sets IsFirstUse and lets the launcher move on to MainActivity. The test
 * then checks MainActivity's four-page pager, its tabs and the Mine tab's labels. Refusing shows
 * an exit dialog, keeps IsFirstUse false, starts nothing, and can reopen the popup.
 */
package com.zalvibex.studentapp.ui.guide;

import static com.zalvibex.studentapp.AppDriver.freshInstall;
import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * P1: the app starts from its launcher; consent leads through the splash fall-back to MainActivity
 * and its four tabs, refusing leads to the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class LauncherActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Local state is wiped first so the privacy popup is shown, since it appears while
        // IsFirstUse is not yet stored as true.
        freshInstall();
        backend = BackendServer.startForApp();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void consentLeadsToMainActivityWithItsFourTabs() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        runFor(1000);
        // The popup appears once the launcher's first second has run.
        assertNotNull("privacy popup", find(R.id.btn_submit));

        tap(R.id.btn_submit);
        // Consent is stored under IsFirstUse as true.
        assertTrue((boolean) AppConfig.getInstance().getData("IsFirstUse", false));
        // No ad is ever available: the fixed launcher picture and the countdown lead on.
        Intent main = null;
        // Polls every 100 of looper time for up to 80 rounds, 8000 in all, taking the first
        // started intent as the target.
        for (int i = 0; i < 80 && main == null; i++) {
            runFor(100);
            main = nextStarted();
        }
        assertNotNull("MainActivity started", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The app-wide flag marks that the main screen was started.
        assertTrue(App.getInstance().isStartMain.get());

        MainActivity activity = open(main);
        runFor(1000);
        NoScrollViewPager pager = activity.findViewById(R.id.vpFragment);
        // Four pages: tapping the life tab selects index 2, and the mine tab index 3.
        assertEquals(4, pager.getAdapter().getCount());
        tap(R.id.tabLife);
        assertEquals(2, pager.getCurrentItem());
        tap(R.id.tabMine);
        assertEquals(3, pager.getCurrentItem());
        // the Mine tab's setting and scan controls show their words on them; the points mall,
        // hidden while logged out, takes its word with it
        ViewGroup setting = (ViewGroup) find(R.id.imgSetting).getParent();
        ViewGroup scan = (ViewGroup) find(R.id.imgScanSweep).getParent();
        // Each control sits in a parent whose child at index 1 is its label.
        assertEquals("设置", ((TextView) setting.getChildAt(1)).getText().toString());
        assertEquals("扫码", ((TextView) scan.getChildAt(1)).getText().toString());
        // Logged out, the mall entry and its label are both absent from the screen's texts.
        assertFalse(texts().contains("商城"));
    }

    @Test
    public void refusingShowsTheExitDialogAndStartsNothing() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        runFor(1000);
        // Refusing consent opens the dialog instead of the launcher's path onward.
        tap(R.id.btn_clear);
        assertNotNull(findText("温馨提示"));
        assertNotNull(findText("退出应用"));
        // The flag stays at its default false after refusal.
        assertEquals(false, AppConfig.getInstance().getData("IsFirstUse", false));
        // Six seconds of looper time pass and still no activity is started.
        runFor(6000);
        assertNull("nothing starts without consent", nextStarted());
        // "再次查看" shows the popup again.
        findText("再次查看").performClick();
        // After the re-show, the consent button is found again.
        runFor(100);
        assertNotNull(find(R.id.btn_submit));
    }
}
