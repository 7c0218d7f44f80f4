/*
 * Runs the computer-room exam simulation with a logged-in VIP user and a backend per test.
 * startExam walks from the home tab through the candidate page and returns the intent of the exam
 * room. That intent carries the paper's questions, and the tests read the first question's answer
 * from it to know which button is right. The hand-in dialog counts right, wrong and unanswered
 * questions. Confirming stores a scored record in ExamRecordDAL and uploads it to the backend. A
 * separate test checks that leaving before the exam rules arrive starts no countdown and writes no
 * record.
 */
package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.db.dao.ExamRecordDAL;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * T4: the computer-room exam simulation (VIP), reached from the home tab through the candidate's
 * page: an answer is recorded and judged, and the paper handed in is scored, kept as an exam-room
 * record and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamRoomSimulaActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TheoryDriver.startLoggedIn();
        // Each test needs VIP, since the simulation is reached only with it.
        TheoryDriver.openVip(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void anAnswerIsRecordedAndThePaperHandedIn() {
        TheoryDriver.openHome();
        tap(R.id.llSimplifyQuestions);
        TheoryDriver.openStarted(MockExamPlaceActivity.class);
        tap(R.id.exam_confirme);
        Intent intent = AppDriver.started(ExamRoomSimulaActivity.class);
        // The intent holds the paper's question list; the first question has Mode 1, a yes/no
        // question answered by the two buttons.
        @SuppressWarnings("unchecked")
        Question first = ((List<Question>) intent.getSerializableExtra("data")).get(0);
        ExamRoomSimulaActivity room = AppDriver.open(intent);
        assertEquals(1, first.Mode);
        // The time line shows the full 45:00 once the exam rules are loaded, and the test waits
        // for it.
        assertTrue("exam rules loaded", runUntil(() -> "剩余时间: 45:00".equals(
                ((TextView) room.findViewById(R.id.tv_time)).getText().toString()), 10000));

        // An answer of "A" maps to the yes button and any other to no, so this tap is always the
        // right answer; the check mark or cross echoes it.
        tap("A".equals(first.Answer) ? R.id.rg_ra_btn_yes : R.id.rg_ra_btn_no);
        assertEquals("您选择的答案: " + ("A".equals(first.Answer) ? "✔" : "✖"),
                ((TextView) room.findViewById(R.id.tv_mine_select_answer)).getText().toString());
        tap(R.id.btn_next_question);
        // Going on moves to question 2, whose title starts with its number.
        assertTrue(((TextView) room.findViewById(R.id.msg_question_title)).getText().toString().startsWith("2、"));

        tap(R.id.btn_hand_in_the_papers);
        // One right, none wrong and nine unanswered makes ten questions in the paper.
        assertEquals("您当前考试答对1题，答错0题，未做9题",
                ((TextView) find(R.id.tv_question_describe)).getText().toString());
        tap(R.id.btn_confirme);
        assertTrue("score shown", runUntil(() -> find(R.id.btn_off) != null, 10000));
        // One right answer gives a score of 10, which is shown as failing.
        assertTrue(((TextView) find(R.id.tv_question_describe)).getText().toString().contains("得分10，成绩不合格"));

        // The stored record is looked up by user id, subject 1 and the reality-simulate type; it
        // must be the only one, scored, handed in and marked uploaded.
        List<ExamRecord> records = ExamRecordDAL.getInstance().queryByUserAndSubject(
                AppConfig.getInstance().getData("user.id", ""), 1, ExamRecord.EXAMTYPE_TYPE_REALITY_SIMULATE);
        assertEquals(1, records.size());
        assertEquals(10, records.get(0).Score);
        assertTrue(records.get(0).IsHandPaper);
        assertTrue(records.get(0).IsUpload);
        // The upload appears as the first exam stored for the user on the backend, with the same
        // score.
        JsonObject exam = TheoryDriver.user(backend).getAsJsonArray("_exams").get(0).getAsJsonObject();
        assertEquals("考场模拟", exam.get("Title").getAsString());
        assertEquals(10, exam.get("Score").getAsInt());

        tap(R.id.btn_off);
        // Closing the score dialog finishes the exam room.
        assertTrue(room.isFinishing());
    }

    @Test
    public void anAnswerCanBeChangedAfterGoingOnWithTheExam() {
        Intent intent = startExam();
        @SuppressWarnings("unchecked")
        Question first = ((List<Question>) intent.getSerializableExtra("data")).get(0);
        ExamRoomSimulaActivity room = AppDriver.open(intent);
        assertTrue("exam rules loaded", runUntil(() -> "剩余时间: 45:00".equals(
                ((TextView) room.findViewById(R.id.tv_time)).getText().toString()), 10000));
        // right is the button for the first question's answer, and wrong is the other one.
        int right = "A".equals(first.Answer) ? R.id.rg_ra_btn_yes : R.id.rg_ra_btn_no;
        int wrong = right == R.id.rg_ra_btn_yes ? R.id.rg_ra_btn_no : R.id.rg_ra_btn_yes;

        // the hand-in dialog is closed with the back key, then with "continue": the answer can still be changed
        tap(right);
        tap(R.id.btn_hand_in_the_papers);
        // The back key closes the hand-in dialog; idling the main looper lets the dismissal finish
        // before the next tap.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(wrong);
        tap(R.id.btn_hand_in_the_papers);
        // After the change the count shows the first answer as wrong, so the earlier choice was
        // replaced and not kept.
        assertEquals("您当前考试答对0题，答错1题，未做9题",
                ((TextView) find(R.id.tv_question_describe)).getText().toString());
        // Continuing the exam from the dialog still allows the answer to be changed back.
        tap(R.id.btn_go_on_exam);
        tap(right);
        tap(R.id.btn_hand_in_the_papers);
        assertEquals("您当前考试答对1题，答错0题，未做9题",
                ((TextView) find(R.id.tv_question_describe)).getText().toString());
        tap(R.id.btn_confirme);
        assertTrue("score shown", runUntil(() -> find(R.id.btn_off) != null, 10000));
        // The stored score reflects only the final right answer.
        assertEquals(10, ExamRecordDAL.getInstance().queryByUserAndSubject(AppConfig.getInstance().getData("user.id", ""),
                1, ExamRecord.EXAMTYPE_TYPE_REALITY_SIMULATE).get(0).Score);
    }

    @Test
    public void leavingBeforeTheRulesLoadStartsNoClock() throws Exception {
        Intent intent = startExam();
        // The cache is emptied so the room must fetch the rules from the backend.
        AppCaches.getInstance().clearAllCache();
        CountDownLatch left = new CountDownLatch(1);
        // The rules request is held on the latch, for at most 10 seconds, before the usual rules
        // JSON is returned. This keeps the rules from arriving until after the room is gone.
        backend.handle("/v2/theory/exam/rules", call -> {
            left.await(10, TimeUnit.SECONDS);
            return JsonParser.parseReader(new FileReader("stubs/backend/data/v2/theory/exam/rules.json")).getAsJsonObject();
        });
        ActivityController<ExamRoomSimulaActivity> room = Robolectric.buildActivity(ExamRoomSimulaActivity.class, intent).setup();
        tap(R.id.img_back);
        // The room is backed out of and destroyed while its request is still pending; only then is
        // the backend let go.
        room.pause().stop().destroy();
        left.countDown();
        // The late response still fills the cache, so the rules arrive after the room is gone.
        assertTrue("exam rules loaded", runUntil(() -> AppCaches.getInstance().getTheoryExamRules() != null, 10000));

        // Forty-six minutes of main-looper time, more than the 45:00 exam time, pass on the
        // destroyed room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(46));
        // The time line never moved and no record was written, so no countdown or automatic
        // hand-in started.
        assertEquals("剩余时间: 45:00", ((TextView) room.get().findViewById(R.id.tv_time)).getText().toString());
        assertTrue(ExamRecordDAL.getInstance().queryByUserAndSubject(AppConfig.getInstance().getData("user.id", ""),
                1, ExamRecord.EXAMTYPE_TYPE_REALITY_SIMULATE).isEmpty());
    }

    /** From the home tab to the exam room: the intent of the exam it starts. */
    private static Intent startExam() {
        // The same path as the first test, from the home tab through the candidate page's confirm
        // button.
        TheoryDriver.openHome();
        tap(R.id.llSimplifyQuestions);
        TheoryDriver.openStarted(MockExamPlaceActivity.class);
        tap(R.id.exam_confirme);
        return AppDriver.started(ExamRoomSimulaActivity.class);
    }
}
