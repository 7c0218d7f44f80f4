/*
 * Tests the Mine tab's exam history pages. setUp logs a user in and stores two earlier subject 1
 * mock exams, scored 80 and 95, under _exams on the server's user. The test finds the subject 1
 * LearningFragment page and checks its counts, its score chart and its short record list. It then
 * checks that the subject 2 page shows the server's practice and pass counts. Finally, tvMore must
 * open the full subject 1 record list with both exams. subjectPage finds a page by its subject
 * argument, and exam builds one stored exam.
 */
package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.mine.MineDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.widget.UpDownTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A10: the Mine tab's subject 1 exam history: the counts, the score chart (oldest to newest after
 * a leading zero) and the full record list it opens; subject 2's practice and pass counts.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningFragmentTest {
    /**
     * The server for this test; setUp seeds its user's exams.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startLoggedIn("13800009999");
        // Two mock exams the user handed in before (as the theory area keeps them).
        JsonArray exams = new JsonArray();
        // The lower score is the older exam, so the chart's order checks that it runs from oldest
        // to newest.
        exams.add(exam(80, "2026-12-01 09:30:00"));
        exams.add(exam(95, "2026-12-02 10:00:00"));
        // The exams must be in place before openMine so the first load reads them.
        user(backend).add("_exams", exams);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theHistoryShowsCountsChartAndRecords() {
        MainActivity main = openMine();
        View page = subjectPage(main, 1);
        UpDownTextView exams = page.findViewById(R.id.tvNumberOfSimula);
        // Waits up to 15 s for the count to read 2, which means the history has loaded.
        assertTrue("loaded", runUntil(() -> "2".contentEquals(exams.getUpTextView().getText()), 15000));
        assertEquals("1", ((UpDownTextView) page.findViewById(R.id.tvNumberOfPasses)).getUpTextView().getText().toString());
        // One of the two exams counts as passed, so the rate is 1 / 2 = 50%.
        assertEquals("50%", ((UpDownTextView) page.findViewById(R.id.tvPassingRate)).getUpTextView().getText().toString());

        ILineDataSet scores = ((LineChart) page.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0);
        // Three points: the leading 0, then 80 and 95.
        assertEquals(3, scores.getEntryCount());
        assertEquals(0f, scores.getEntryForIndex(0).getY(), 0f);
        assertEquals(80f, scores.getEntryForIndex(1).getY(), 0f);
        assertEquals(95f, scores.getEntryForIndex(2).getY(), 0f);
        // The page's own list holds both exams.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.mRecycler)).getAdapter().getItemCount());

        // Subject 2 counts its practices (the stand-in's: 3, two of them passed) under 练习次数.
        View ke2 = subjectPage(main, 2);
        UpDownTextView practices = ke2.findViewById(R.id.tvNumberOfSimula);
        // The count shows "-" or nothing until subject 2 has loaded, so this waits for any other
        // value.
        assertTrue("subject 2 loaded", runUntil(() -> !"-".contentEquals(practices.getUpTextView().getText())
                && practices.getUpTextView().getText().length() > 0, 15000));
        assertEquals("练习次数", practices.getDownTextView().getText().toString());
        assertEquals("3", practices.getUpTextView().getText().toString());
        assertEquals("2", ((UpDownTextView) ke2.findViewById(R.id.tvNumberOfPasses)).getUpTextView().getText().toString());

        page.findViewById(R.id.tvMore).performClick();
        Intent more = started(MineHistoryExamRecordKe1Ke4Activity.class);
        // The More link starts the full list with subject 1 as its extra; a missing extra would
        // read 0 and fail.
        assertEquals(1, more.getIntExtra("subject", 0));
        MineHistoryExamRecordKe1Ke4Activity records = open(more);
        RecyclerView list = records.findViewById(R.id.rv_history_exam);
        // The adapter can still be null before loading, and only BaseQuickAdapter exposes the
        // loaded data.
        assertTrue("records", runUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2, 10000));
    }

    /**
     * Looks through MainActivity's fragments for MineFragment, then through its child fragments
     * for the LearningFragment whose subject argument matches. It returns that page's view, or
     * fails the test if no such page exists.
     */
    private static View subjectPage(MainActivity main, int subject) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof LearningFragment && child.getArguments().getInt("subject") == subject) {
                        return child.getView();
                    }
                }
            }
        }
        throw new AssertionError("no subject " + subject + " page");
    }

    /**
     * Builds one subject 1 mock exam as the server stores it. Right answers equal the score and
     * wrong ones make up the rest of 100: 80 gives 80 right and 20 wrong, with none left undone.
     * Times is a fixed duration and Answer an empty list.
     */
    private static JsonObject exam(int score, String time) {
        JsonObject exam = new JsonObject();
        exam.addProperty("Subject", 1);
        exam.addProperty("Title", "模拟考试");
        exam.addProperty("Score", score);
        exam.addProperty("TrueNum", score);
        exam.addProperty("FalseNum", 100 - score);
        exam.addProperty("NotDoneNum", 0);
        exam.addProperty("PracticeTime", time);
        exam.addProperty("Times", "20:15");
        exam.add("Answer", new JsonArray());
        return exam;
    }
}
