package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.consent;
import static com.zalvibex.studentapp.AppDriver.loginBySms;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.AppDriver.settle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.db.dao.ExamRecordDAL;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.http.QuestionOption;
import com.zalvibex.studentapp.entity.question.ServerErrorCollectionQuestion;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.BaseQuestionSheetActivity;
import com.zalvibex.tools.config.AppConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * Drives the theory screens for the T1–T6 tests: a logged-in user (Guangzhou, class C1) with a
 * fresh local database, the home tab, the activities the app starts, and answering the question
 * shown on the current page of a question sheet.
 */
public final class TheoryDriver {
    public static final String MOBILE = "13700137000";
    /** A tall phone screen: the question page shows its options below the question without scrolling. */
    public static final String SCREEN = "w360dp-h3000dp";

    private TheoryDriver() {
    }

    /** Starts the stand-in and the app, and logs in a user who already chose his city and class. */
    public static BackendServer startLoggedIn() throws Exception {
        BackendServer backend = BackendServer.startForApp();
        consent();
        // no one is logged in, and the local records of an earlier test are gone
        App.getInstance().exitLogin();
        DbHelper.getInstance().getDao(ModeRecord.class).deleteBuilder().delete();
        ExamRecordDAL.getInstance().deleteAll();
        loginBySms(backend, MOBILE);
        settle(1000);
        JsonObject user = user(backend);
        user.addProperty("Area", "440000,440100,440106");
        user.addProperty("AreaName", "广东省,广州市,天河区");
        user.addProperty("CarType", "C1");
        AppConfig.getInstance().saveData("area.code", "440106");
        AppConfig.getInstance().saveData("mine.traintype", "C1");
        // the user info read at login predates these choices
        AppCache.getInstance().clearAll();
        return backend;
    }

    public static JsonObject user(BackendServer backend) {
        return backend.userOfToken(AppConfig.getInstance().getData("token", ""));
    }

    /** Test only: the user has paid for VIP, and the app has read it. */
    public static void openVip(BackendServer backend) {
        backend.setVipOpen(user(backend).get("UserID").getAsString(), "2099-12-31 23:59:59");
        AppCache.getInstance().clearAll();
        AppCache.getInstance().getVipOpenInfo(null);
        assertTrue(runUntil(() -> String.valueOf(AppConfig.getInstance().getData("user.vip.open.info", "")).contains("\"IsOpen\":true"), 10000));
    }

    /** MainActivity on its home tab, with the subject-1 dashboard loaded. */
    public static MainActivity openHome() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue("dashboard totals", runUntil(() -> {
            TextView done = main.findViewById(R.id.tvSequentialExercise);
            return done != null && done.getText().toString().contains("/");
        }, 15000));
        return main;
    }


    public static <T extends Activity> T openStarted(Class<T> cls) {
        return open(started(cls));
    }

    /** The page of the card shown now, once its question is bound. */
    public static View currentPage(BaseQuestionSheetActivity sheet) {
        View[] page = new View[1];
        assertTrue("question page", runUntil(() -> {
            Question q = sheet.getCurrentAnswerCard().getQuestion();
            Fragment f = sheet.getSupportFragmentManager().findFragmentByTag("f" + sheet.getCurrentPosition());
            if (q == null || f == null || f.getView() == null) return false;
            page[0] = f.getView();
            return text(page[0], q.Options.get(0).Title) != null;
        }, 15000));
        return page[0];
    }

    /** Answers the question on the current page, right or wrong; multiple choice is confirmed. */
    public static Question answer(BaseQuestionSheetActivity sheet, boolean right) {
        View page = currentPage(sheet);
        Question q = sheet.getCurrentAnswerCard().getQuestion();
        List<String> rightTags = Arrays.asList(q.Answer.split(","));
        List<String> tags = new ArrayList<>();
        for (QuestionOption o : q.Options) {
            if (right == rightTags.contains(o.Tag)) tags.add(o.Tag);
        }
        if (!right && q.Mode != 3) tags = tags.subList(0, 1);
        if (!right && q.Mode == 3 && tags.size() < 2) tags.add(rightTags.get(0));
        for (String tag : tags) {
            for (QuestionOption o : q.Options) {
                if (o.Tag.equals(tag)) click(text(page, o.Title));
            }
        }
        if (q.Mode == 3) click(page.findViewById(R.id.confirm_ansewer_btn));
        return q;
    }

    /** Taps a view, through its nearest parent that handles taps. */
    public static void click(View v) {
        if (v == null) throw new AssertionError("not on the page");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The error book and favourites as the server has them now (the app's own request). */
    public static ServerErrorCollectionQuestion notepad(int subject) {
        AppCaches.getInstance().clearErrorCollectionQuestion();
        ServerErrorCollectionQuestion[] result = new ServerErrorCollectionQuestion[1];
        AppCaches.getInstance().getMyErrorOrCollectQuestions(subject, new AsynOperationListener<ServerErrorCollectionQuestion>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean isSuccess, String errorMsg, ServerErrorCollectionQuestion data) {
                result[0] = data;
            }
        });
        assertTrue(runUntil(() -> result[0] != null, 10000));
        return result[0];
    }
}
