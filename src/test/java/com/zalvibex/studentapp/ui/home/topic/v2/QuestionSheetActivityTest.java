/*
 * Drives the sequence-practice question sheet under Robolectric against a local backend that setUp
 * starts logged in. Each test enters through openSequence, which goes home, then to the progress
 * screen, then presses its continue button. The tests then answer or change settings and check
 * three places: the sheet's counters, the local ModeRecord row read by record(), and the server's
 * notepad. The progress field is set by openSequence, and the reopen test uses it again after the
 * sheet has finished.
 */
package com.zalvibex.studentapp.ui.home.topic.v2;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.db.dao.ModeRecordDAL;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.ui.home.MyProgressActivity;
import com.zalvibex.studentapp.ui.home.TheoryDriver;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;

/**
 * T2: sequence practice from the home tab. Each answer is judged on the spot and kept in the local
 * practice record, a wrong one goes into the server's error book, and a favourite is toggled.
 * Leaving saves the progress, and reopening the practice restores the stored answers. The title
 * bar's 设置 opens the settings sheet, whose 大 enlarges the question text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TheoryDriver.SCREEN)
public class QuestionSheetActivityTest {
    /**
     * A fresh backend is started for each test and stopped in tearDown.
     */
    private BackendServer backend;
    /**
     * The progress screen stays open under the sheet, so the reopen test can press its continue
     * button without going through home again.
     */
    private MyProgressActivity progress;

    @Before
    public void setUp() throws Exception {
        backend = TheoryDriver.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        // System properties are shared by the whole JVM, so the backend address is cleared here to
        // keep it from reaching the next test.
        System.clearProperty("backend.url");
    }

    /**
     * Each screen is reached from the one before it, and openStarted expects that activity to have
     * been started.
     */
    private QuestionSheetActivity openSequence() {
        TheoryDriver.openHome();
        tap(R.id.flSequentialExercise);
        progress = TheoryDriver.openStarted(MyProgressActivity.class);
        progress.findViewById(R.id.continue_problem_btn).performClick();
        return TheoryDriver.openStarted(QuestionSheetActivity.class);
    }

    /**
     * Looks up the stored practice row by the current user id and area code from AppConfig,
     * falling back to "" when they are unset, along with "C1" and the "Sequence" mode.
     */
    private ModeRecord record() {
        return ModeRecordDAL.getInstance().query(AppConfig.getInstance().getData("user.id", ""), "C1",
                AppConfig.getInstance().getData("area.code", ""), 1, "Sequence", "");
    }

    /** Answers the first question right and, once the sheet moved on, the second one wrong. */
    private Question[] answerRightThenWrong(QuestionSheetActivity sheet) {
        Question first = TheoryDriver.answer(sheet, true);
        // runUntil polls for up to 5000 ms. Without this wait the second answer could land on the
        // first question again.
        assertTrue("moves on after a right answer", runUntil(() -> sheet.getCurrentPosition() == 1, 5000));
        return new Question[]{first, TheoryDriver.answer(sheet, false)};
    }

    @Test
    public void answersAreJudgedStoredAndErrorsCounted() {
        QuestionSheetActivity sheet = openSequence();
        Question[] answered = answerRightThenWrong(sheet);
        // The notepad lists question ids as strings, so the id is converted to match them in
        // contains.
        String wrongId = String.valueOf(answered[1].ID);

        assertEquals(1, sheet.getQuestionSheetCard().getRightTotal());
        assertEquals(1, sheet.getQuestionSheetCard().getErrorTotal());
        assertNotNull(TheoryDriver.text(sheet.findViewById(R.id.btnError), "1"));
        // The anonymous TypeToken subclass carries the generic List<UserAnswer> type that Gson
        // needs to deserialize the list.
        List<UserAnswer> stored = new Gson().fromJson(record().answers, new TypeToken<List<UserAnswer>>() {
        }.getType());
        // Answers are stored in the order they were given, so index 0 is the right answer and
        // index 1 the wrong one.
        assertEquals(2, stored.size());
        assertEquals(answered[0].ID, stored.get(0).ID);
        assertTrue(stored.get(0).Result);
        assertEquals(answered[1].ID, stored.get(1).ID);
        assertFalse(stored.get(1).Result);
        // The error book is updated on the server asynchronously, so the test polls for up to 10 s
        // instead of checking once.
        assertTrue("wrong answer in the error book", runUntil(() ->
                TheoryDriver.notepad(1).errorData.getAllQuestionIds().contains(wrongId), 10000));

        // The sheet is still on the second question, so the favourite toggled here is the wrongly
        // answered one, wrongId.
        tap(R.id.doCollect);
        assertTrue(sheet.getCurrentAnswerCard().isCollect(1));
        assertTrue("favourite on the server", runUntil(() ->
                TheoryDriver.notepad(1).collectionData.getAllQuestionIds().contains(wrongId), 10000));
        tap(R.id.doCollect);
        assertFalse(sheet.getCurrentAnswerCard().isCollect(1));
        assertTrue(runUntil(() -> !TheoryDriver.notepad(1).collectionData.getAllQuestionIds().contains(wrongId), 10000));
    }

    /**
     * Returns the view's screen position as {x, y}.
     */
    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }

    @Test
    public void settingsSheetSizesTheQuestionText() {
        QuestionSheetActivity sheet = openSequence();
        TextView question = TheoryDriver.currentPage(sheet).findViewById(R.id.questionTitle);
        float normalSize = question.getTextSize();
        AppDriver.tapTitleButton(sheet, "设置");
        TextView[] sizes = {(TextView) find(R.id.normal_textview_textview), (TextView) find(R.id.large_textview),
                (TextView) find(R.id.most_large_textview)};
        String[] words = {"正常", "大", "超大"};
        for (int i = 0; i < 3; i++) {
            assertEquals(words[i], sizes[i].getText().toString());
            assertOnScreen(sizes[i]);
            // For i > 0, each option must share the first option's y and sit to the right of the
            // one before it. For i == 0 the check always passes.
            assertTrue("side by side in one row", i == 0 || at(sizes[i])[1] == at(sizes[0])[1] && at(sizes[i])[0] > at(sizes[i - 1])[0]);
        }
        // The chosen size option is drawn in this colour. Before any tap, the saved choice is 正常.
        int green = 0xFF00B277;
        assertEquals("the saved size", green, sizes[0].getCurrentTextColor());
        assertNotEquals(green, sizes[1].getCurrentTextColor());

        tapText("大");
        assertEquals(green, sizes[1].getCurrentTextColor());
        assertNotEquals(green, sizes[0].getCurrentTextColor());
        // AnswerFonts is read with a default of 1. After tapping 大 it must hold 2.
        assertEquals("size 2 saved", 2, (int) AppConfig.getInstance().getData("AnswerFonts", 1));
        assertTrue("question text larger", question.getTextSize() > normalSize);
    }

    @Test
    public void leavingSavesProgressAndReopeningRestoresTheAnswers() {
        QuestionSheetActivity sheet = openSequence();
        answerRightThenWrong(sheet);
        ((AppTitleBar) sheet.findViewById(R.id.appTitleBar)).getBackBtn().performClick();
        tapText("保存退出");
        assertTrue(runUntil(sheet::isFinishing, 10000));
        // The record is read only after isFinishing, because the upload flag is expected to be set
        // by then.
        assertTrue("progress uploaded", record().isUpload);

        progress.findViewById(R.id.continue_problem_btn).performClick();
        QuestionSheetActivity again = TheoryDriver.openStarted(QuestionSheetActivity.class);
        assertEquals(1, again.getQuestionSheetCard().getRightTotal());
        assertEquals(1, again.getQuestionSheetCard().getErrorTotal());
        // Position 1 is the second question, the last one answered before leaving.
        assertEquals("resumes on the last question answered", 1, again.getCurrentPosition());
        assertTrue(again.getCurrentAnswerCard().getAnswer().isAnswered());
    }
}
