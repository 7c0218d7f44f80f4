package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.db.dao.ExamRecordDAL;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
        @SuppressWarnings("unchecked")
        Question first = ((List<Question>) intent.getSerializableExtra("data")).get(0);
        ExamRoomSimulaActivity room = AppDriver.open(intent);
        assertEquals(1, first.Mode);
        assertTrue("exam rules loaded", runUntil(() -> "剩余时间: 45:00".equals(
                ((TextView) room.findViewById(R.id.tv_time)).getText().toString()), 10000));

        tap("A".equals(first.Answer) ? R.id.rg_ra_btn_yes : R.id.rg_ra_btn_no);
        assertEquals("您选择的答案: " + ("A".equals(first.Answer) ? "✔" : "✖"),
                ((TextView) room.findViewById(R.id.tv_mine_select_answer)).getText().toString());
        tap(R.id.btn_next_question);
        assertTrue(((TextView) room.findViewById(R.id.msg_question_title)).getText().toString().startsWith("2、"));

        tap(R.id.btn_hand_in_the_papers);
        assertEquals("您当前考试答对1题，答错0题，未做9题",
                ((TextView) find(R.id.tv_question_describe)).getText().toString());
        tap(R.id.btn_confirme);
        assertTrue("score shown", runUntil(() -> find(R.id.btn_off) != null, 10000));
        assertTrue(((TextView) find(R.id.tv_question_describe)).getText().toString().contains("得分10，成绩不合格"));

        List<ExamRecord> records = ExamRecordDAL.getInstance().queryByUserAndSubject(
                AppConfig.getInstance().getData("user.id", ""), 1, ExamRecord.EXAMTYPE_TYPE_REALITY_SIMULATE);
        assertEquals(1, records.size());
        assertEquals(10, records.get(0).Score);
        assertTrue(records.get(0).IsHandPaper);
        assertTrue(records.get(0).IsUpload);
        JsonObject exam = TheoryDriver.user(backend).getAsJsonArray("_exams").get(0).getAsJsonObject();
        assertEquals("考场模拟", exam.get("Title").getAsString());
        assertEquals(10, exam.get("Score").getAsInt());

        tap(R.id.btn_off);
        assertTrue(room.isFinishing());
    }
}
