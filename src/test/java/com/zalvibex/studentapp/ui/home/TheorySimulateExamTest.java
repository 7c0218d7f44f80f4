package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.db.dao.ExamRecordDAL;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.mine.MineHistoryExamRecordKe1Ke4Activity;
import com.zalvibex.studentapp.ui.vip.VipTheoryBuyDialog;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * T3: the mock exam from the home tab (rules of the stand-in: 10 questions of 10 points, 90 to pass,
 * 45 minutes). A paper that can no longer pass raises the no-pass dialog and, handed in, leads to
 * the result page; running out of time raises the time-out dialog; the pass dialog comes exactly
 * at the pass mark; an exam left unfinished can be continued with its answers; a user without VIP
 * can't hand in; the start page's 成绩记录 opens the exam history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TheoryDriver.SCREEN)
public class TheorySimulateExamTest {
    private BackendServer backend;
    private TheorySimulateExamStartActivity start;

    @Before
    public void setUp() throws Exception {
        backend = TheoryDriver.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    private void openStart() {
        TheoryDriver.openHome();
        tap(R.id.flMockExam);
        start = TheoryDriver.openStarted(TheorySimulateExamStartActivity.class);
        assertTrue("rules shown", runUntil(() -> "10道题（45分钟）".equals(
                ((TextView) start.findViewById(R.id.exam_standard_tv)).getText().toString()), 10000));
    }

    private QuestionSheetActivity openExam() {
        openStart();
        start.findViewById(R.id.continue_problem_btn).performClick();
        QuestionSheetActivity sheet = TheoryDriver.openStarted(QuestionSheetActivity.class);
        assertTrue(sheet.isExamMode());
        return sheet;
    }

    private void goTo(QuestionSheetActivity sheet, int position) {
        sheet.doPageSelected(sheet.getUserAnswerCards().get(position));
        assertTrue(runUntil(() -> sheet.getCurrentPosition() == position, 5000));
    }

    @Test
    public void scoreRecordButtonOpensTheExamHistory() {
        openStart();
        AppDriver.tapTitleButton(start, "成绩记录");
        assertEquals(1, started(MineHistoryExamRecordKe1Ke4Activity.class).getIntExtra("subject", 0));
    }

    @Test
    public void subjectFourStartPageShowsTheSubjectFourTips() {
        start = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), TheorySimulateExamStartActivity.class)
                .putExtra("subject", 4));
        assertTrue("rules shown", runUntil(() -> "10道题（30分钟）".equals(
                ((TextView) start.findViewById(R.id.exam_standard_tv)).getText().toString()), 10000));
        assertEquals("科目四模拟考试共10题，每题10分，满分100分，90分及格。",
                ((TextView) start.findViewById(R.id.kindly_reminder_tv)).getText().toString());
    }

    @Test
    public void failedPaperHandedInShowsTheNoPassDialogAndTheResult() {
        TheoryDriver.openVip(backend);
        QuestionSheetActivity sheet = openExam();
        TheoryDriver.answer(sheet, false);
        assertNull(findText("很遗憾，考试不合格"));
        goTo(sheet, 1);
        TheoryDriver.answer(sheet, false);
        assertNotNull("80 points left: no pass", findText("很遗憾，考试不合格"));

        tapText("交卷");
        TheorySimulateExamEndActivity end = TheoryDriver.openStarted(TheorySimulateExamEndActivity.class);
        assertEquals("0", ((TextView) end.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("成绩不合格", ((TextView) end.findViewById(R.id.tv_score_pass)).getText().toString());
        assertEquals("答错 2题", ((TextView) end.findViewById(R.id.tv_error_test)).getText().toString());
        JsonObject exam = TheoryDriver.user(backend).getAsJsonArray("_exams").get(0).getAsJsonObject();
        assertEquals("模拟考试", exam.get("Title").getAsString());
        assertEquals(2, exam.get("FalseNum").getAsInt());
        List<ExamRecord> records = ExamRecordDAL.getInstance().queryByUserAndSubject(
                AppConfig.getInstance().getData("user.id", ""), 1, ExamRecord.EXAMTYPE_TYPE_SIMULATE);
        assertEquals(1, records.size());
        assertTrue(records.get(0).IsHandPaper);
        assertTrue(records.get(0).IsUpload);
    }

    @Test
    public void runningOutOfTimeShowsTheTimeOutDialog() {
        TheoryDriver.openVip(backend);
        QuestionSheetActivity sheet = openExam();
        TheoryDriver.answer(sheet, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(44));
        assertNull(findText("考试时间到，成绩不合格"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertNotNull(findText("考试时间到，成绩不合格"));
        assertEquals("the clock stops at the limit", 45 * 60, sheet.getExamRecord().UsedTime);

        tapText("交卷");
        TheorySimulateExamEndActivity end = TheoryDriver.openStarted(TheorySimulateExamEndActivity.class);
        assertEquals("10", ((TextView) end.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void passDialogComesExactlyAtThePassMark() {
        TheoryDriver.openVip(backend);
        QuestionSheetActivity sheet = openExam();
        TheoryDriver.answer(sheet, false);
        goTo(sheet, 1);
        for (int i = 1; i < 9; i++) {
            int position = i;
            TheoryDriver.answer(sheet, true);
            assertNull("one error leaves 90: still passable", findText("很遗憾，考试不合格"));
            assertNull("score " + (10 * i), findText("恭喜，考试已合格"));
            assertTrue(runUntil(() -> sheet.getCurrentPosition() == position + 1, 5000));
        }
        TheoryDriver.answer(sheet, true);
        assertEquals(90, sheet.getExamRecord().Score);
        assertNotNull(findText("恭喜，考试已合格"));
    }

    @Test
    public void unfinishedExamContinuesWithItsAnswers() {
        TheoryDriver.openVip(backend);
        QuestionSheetActivity sheet = openExam();
        int firstId = TheoryDriver.answer(sheet, true).ID;
        ((AppTitleBar) sheet.findViewById(R.id.appTitleBar)).getBackBtn().performClick();
        tapText("退出考试");
        start = TheoryDriver.openStarted(TheorySimulateExamStartActivity.class);
        assertTrue(runUntil(() -> "10道题（45分钟）".equals(
                ((TextView) start.findViewById(R.id.exam_standard_tv)).getText().toString()), 10000));
        start.findViewById(R.id.continue_problem_btn).performClick();
        QuestionSheetActivity again = TheoryDriver.openStarted(QuestionSheetActivity.class);
        assertNotNull(findText("您有未交卷的考试"));
        tapText("继续考试");
        assertEquals(1, again.getQuestionSheetCard().getRightTotal());
        assertEquals(firstId, again.getCurrentAnswerCard().getId());
        assertTrue(again.getCurrentAnswerCard().getAnswer().isAnswered());
    }

    @Test
    public void withoutVipTheExamCannotBeHandedIn() {
        QuestionSheetActivity sheet = openExam();
        TheoryDriver.answer(sheet, true);
        ((AppTitleBar) sheet.findViewById(R.id.appTitleBar)).getBackBtn().performClick();
        tapText("交卷");
        // The offer is showing, latest or not: MainActivity, still open under the exam, may raise its own
        // start-up dialogs (gesture password, notice, waiting) in the same moment.
        assertTrue("the VIP offer instead", runUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof VipTheoryBuyDialog && d.isShowing()), 10000));
        for (ExamRecord record : ExamRecordDAL.getInstance().queryByUserAndSubject(
                AppConfig.getInstance().getData("user.id", ""), 1, ExamRecord.EXAMTYPE_TYPE_SIMULATE)) {
            assertFalse("not handed in", record.IsHandPaper);
        }
        assertFalse(sheet.isFinishing());
    }
}
