/*
 * Covers two home-tab screens of the theory part, with a logged-in user from TheoryDriver and a
 * backend per test. With VIP opened, the pre-exam papers list comes from the backend. Tapping the
 * first paper starts QuestionSheetActivity with a RequestSheetBundle set up as an exam over that
 * paper's question ids. Without VIP, the traffic icons screen lists its categories, and a tapped
 * category lists its signs and loads their pictures.
 */
package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * T5: the pre-exam papers (VIP) list the stand-in's papers and open one as an exam with its
 * questions; the traffic icons list their categories and a category's icons.
 */
@RunWith(RobolectricTestRunner.class)
public class CheatsBeforeExamsActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // TheoryDriver starts the backend with a logged-in user; VIP is opened only in the test
        // that needs it.
        backend = TheoryDriver.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void papersAreListedAndOpenAsAnExam() {
        // VIP is opened before the home tab, so the papers screen shows its VIP list.
        TheoryDriver.openVip(backend);
        TheoryDriver.openHome();
        tap(R.id.llCheatsBeforeExams);
        CheatsBeforeExamsActivity papers = TheoryDriver.openStarted(CheatsBeforeExamsActivity.class);
        assertTrue(runUntil(() -> findText("考前密卷二") != null, 10000));
        ListView list = papers.findViewById(R.id.rv_have_vip);
        // An item click on the first row opens the first paper, the same as a user tap.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = AppDriver.started(QuestionSheetActivity.class);
        RequestSheetBundle bundle = (RequestSheetBundle) intent.getSerializableExtra("RequestSheetBundle");
        assertTrue(bundle.isExam);
        assertTrue(bundle.isCheatsBeforeExams);
        // The bundle marks an exam of the pre-exam kind and carries the paper's question ids as
        // one comma-separated string.
        assertEquals("1001,1002,1005,1006,1009", bundle.modeSheetExam.ids);
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void trafficIconsAreListedByCategory() {
        // This test opens the home tab without opening VIP.
        TheoryDriver.openHome();
        tap(R.id.icon_shorthand_imagebtn);
        TheoryDriver.openStarted(IconShorthandActivity.class);
        assertTrue(runUntil(() -> findText("禁令标志") != null, 10000));
        assertNotNull(findText("警告标志"));
        tapText("警告标志");
        TheoryDriver.openStarted(IconShorthandMoreActivity.class);
        assertTrue(runUntil(() -> findText("注意行人") != null, 5000));
        assertNotNull(findText("急弯路"));
        // Once its picture has loaded, each sign's name is still on the screen.
        ImageView icon = ((View) findText("注意行人").getParent()).findViewById(R.id.imgIcon);
        // The test waits until the image view holds a loaded bitmap, then runs half a second more
        // for any layout that follows.
        assertTrue(runUntil(() -> icon.getDrawable() instanceof BitmapDrawable, 5000));
        runFor(500);
        // After the picture arrives, the sign's name must still be within the visible screen.
        AppDriver.assertOnScreen(findText("注意行人"));
    }
}
