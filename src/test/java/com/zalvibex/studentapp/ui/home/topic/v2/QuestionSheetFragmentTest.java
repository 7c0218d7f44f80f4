package com.zalvibex.studentapp.ui.home.topic.v2;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.studentapp.ui.home.QuestionCatalogueActivity;
import com.zalvibex.studentapp.ui.home.TheoryDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Multiple-choice judging on the question page (catalogue, "多选题"): fewer than two picks are
 * refused, a subset of the right options is wrong, and the right set in any order is right.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE) // the options show whole on a phone, C and D below A and B
public class QuestionSheetFragmentTest {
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

    private void pick(View page, String... titles) {
        for (String title : titles) TheoryDriver.click(TheoryDriver.text(page, title));
    }

    @Test
    public void multipleChoiceNeedsExactlyTheRightSet() {
        TheoryDriver.openHome();
        tap(R.id.question_bank_category_imagebtn);
        TheoryDriver.openStarted(QuestionCatalogueActivity.class);
        assertTrue(runUntil(() -> findText("多选题") != null, 10000));
        tapText("多选题");
        QuestionSheetActivity sheet = TheoryDriver.openStarted(QuestionSheetActivity.class);

        // 1009: A, B and D are right
        View page = TheoryDriver.currentPage(sheet);
        UserAnswerCard card = sheet.getCurrentAnswerCard();
        assertEquals(1009, card.getId());
        pick(page, "饮酒后驾驶");
        TheoryDriver.click(page.findViewById(R.id.confirm_ansewer_btn));
        assertEquals("多选题至少选择两个答案!", ShadowToast.getTextOfLatestToast());
        assertNull(card.getResult());
        pick(page, "驾驶时拨打手持电话");
        TheoryDriver.click(page.findViewById(R.id.confirm_ansewer_btn));
        assertFalse("a subset is wrong", card.getResult());

        // 1010: A, B and C are right, picked out of order
        sheet.doPageSelected(sheet.getUserAnswerCards().get(1));
        assertTrue(runUntil(() -> sheet.getCurrentPosition() == 1, 5000));
        View next = TheoryDriver.currentPage(sheet);
        pick(next, "行经人行横道", "前车正在左转弯", "行经交叉路口");
        TheoryDriver.click(next.findViewById(R.id.confirm_ansewer_btn));
        assertTrue(sheet.getCurrentAnswerCard().getResult());
        assertEquals(1, sheet.getQuestionSheetCard().getRightTotal());
        assertEquals(1, sheet.getQuestionSheetCard().getErrorTotal());
    }
}
