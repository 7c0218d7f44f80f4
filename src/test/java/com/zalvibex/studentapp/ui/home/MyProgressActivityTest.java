package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.UpDownTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * T6: after a sequence practice (one right, one wrong and kept as a favourite, saved on leaving),
 * the progress page counts both answers and the error, and the error and favourites page lists the
 * wrong question, opens it for practice and, with 清空错题, empties it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TheoryDriver.SCREEN)
public class MyProgressActivityTest {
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

    private static String up(MyProgressActivity page, int id) {
        return ((UpDownTextView) page.findViewById(id)).getUpTextView().getText().toString();
    }

    @Test
    public void progressAndErrorsReflectThePractice() {
        TheoryDriver.openHome();
        tap(R.id.flSequentialExercise);
        MyProgressActivity progress = TheoryDriver.openStarted(MyProgressActivity.class);
        progress.findViewById(R.id.continue_problem_btn).performClick();
        QuestionSheetActivity sheet = TheoryDriver.openStarted(QuestionSheetActivity.class);
        TheoryDriver.answer(sheet, true);
        assertTrue(runUntil(() -> sheet.getCurrentPosition() == 1, 5000));
        int wrongId = TheoryDriver.answer(sheet, false).ID;
        tap(R.id.doCollect);
        ((AppTitleBar) sheet.findViewById(R.id.appTitleBar)).getBackBtn().performClick();
        tapText("保存退出");
        assertTrue(runUntil(sheet::isFinishing, 10000));

        tap(R.id.flSequentialExercise);
        MyProgressActivity again = TheoryDriver.openStarted(MyProgressActivity.class);
        assertTrue(runUntil(() -> "2".equals(up(again, R.id.complete_topic_num_tv)), 10000));
        assertEquals("1", up(again, R.id.error_topic_num_tv));
        assertEquals("50%", up(again, R.id.topic_accuracy_rate_tv));

        again.findViewById(R.id.wrong_topic_collection_imagebtn).performClick();
        ErrorAndSaveQuestionActivity notebook = TheoryDriver.openStarted(ErrorAndSaveQuestionActivity.class);
        assertTrue(runUntil(() -> find(R.id.tvNum) != null && "1".equals(((TextView) find(R.id.tvNum)).getText().toString()), 10000));
        assertEquals("1", ((TextView) find(R.id.savaNum)).getText().toString());
        tap(R.id.tvNum);
        RequestSheetBundle errors = (RequestSheetBundle) AppDriver.started(QuestionSheetActivity.class)
                .getSerializableExtra("RequestSheetBundle");
        assertEquals("Errors", errors.modeSheetAnswer.modeRecord.mode);
        assertEquals(String.valueOf(wrongId), errors.modeSheetAnswer.ids);

        AppDriver.tapTitleButton(notebook, "清空错题");
        assertTrue("error list emptied", runUntil(() -> "0".equals(((TextView) find(R.id.tvNum)).getText().toString()), 10000));
        assertTrue(TheoryDriver.notepad(1).errorData.getAllQuestionIds().isEmpty());
    }
}
