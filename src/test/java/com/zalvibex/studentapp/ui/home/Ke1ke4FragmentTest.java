package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * T1: the subject-1 dashboard of the home tab shows the totals of the stand-in's question bank and
 * the last exam's score; its VIP tiles send a user without VIP to the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
public class Ke1ke4FragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TheoryDriver.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void dashboardShowsTheBankTotals() {
        MainActivity main = TheoryDriver.openHome();
        TextView done = main.findViewById(R.id.tvSequentialExercise);
        TextView exam = main.findViewById(R.id.tvMockExam);
        assertEquals("0/10", done.getText().toString());
        assertTrue(runUntil(() -> "上次成绩:0".equals(exam.getText().toString()), 5000));
    }

    @Test
    public void vipTilesOpenTheVipPageForAUserWithoutVip() {
        TheoryDriver.openHome();
        assertTrue("VIP state read", runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.vip.open.info", "")), 10000));
        tap(R.id.llSimplifyQuestions);
        AppDriver.started(BrowserActivity.class);
        runFor(1000);
        tap(R.id.llSimplifyTheQuestion);
        AppDriver.started(BrowserActivity.class);
        runFor(500);
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            assertNotEquals(MockExamPlaceActivity.class.getName(), i.getComponent().getClassName());
            assertNotEquals(QuestionSheetActivity.class.getName(), i.getComponent().getClassName());
        }
    }
}
