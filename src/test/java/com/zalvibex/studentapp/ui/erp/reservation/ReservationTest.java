/*
 * Runs the reservation screens against a backend started for each test. Before every test the user
 * is logged in, passes realName and is bound to a school through the invite for S1001.
 * openCoachSlots walks from the main screen's reservation tab to the first coach car's slot page,
 * and each test starts there. The first test books two morning slots and reads them back in my
 * reservations. The second checks the per-day limit and full slots on the page's adapters. The
 * third books one slot, delivers a scan result for sign-in, and submits an evaluation whose stored
 * record it reads from the backend.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.bindSchool;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.invite;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.realName;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.row;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rowText;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rows;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tapRow;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.openMain;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tabView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TemplateTimeAdapter;
import com.zalvibex.studentapp.entity.SchedulingTimerDetailsData;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.erp.ErpDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * E1: the reservation tab lists the bound school's coach cars for today; two of a coach's slots
 * are booked and show in my reservations. Then the booking rules the screen checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ErpDriver.TALL_SCREEN)
public class ReservationTest {
    /**
     * One server per test: setUp assigns it, tearDown stops it, and the last test reads the stored
     * user from it to check what the app uploaded.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The order matters: the invite is fetched from the backend that already holds the
        // real-named user, and the bind makes the reservation tab list that school's coach cars.
        backend = startLoggedIn("13800002001");
        realName(backend);
        bindSchool(backend, invite(backend, "S1001"));
    }

    @After
    public void tearDown() {
        backend.stop();
        // System properties live for the whole JVM, so the server's address is cleared and does
        // not carry over to the next test.
        System.clearProperty("backend.url");
    }

    /**
     * The path is main screen, reservation tab, car list (two rows), first car's reservation
     * button, slot page. It returns once the morning list holds its two slots, so callers can tap
     * them at once.
     */
    private ReservationTimerActivity openCoachSlots() {
        MainActivity main = openMain(R.id.tabWelfare);
        RecyclerView cars = tabView(main, ReservationHomeFragment.class).findViewById(R.id.mRecycler);
        rows(cars, 2);
        tapRow(cars, 0, R.id.tvToReservation);
        // started gives the intent the tap launched, and open brings that activity up so its views
        // can be searched.
        ReservationTimerActivity timer = open(started(ReservationTimerActivity.class));
        rows(timer.findViewById(R.id.mAmRecycler), 2);
        return timer;
    }

    /** The tag is shown whole, with its word. */
    private static void assertTag(TextView tag, String word) {
        assertOnScreen(tag);
        assertEquals(word, tag.getText().toString());
    }

    @Test
    public void aCoachSlotIsReservedAndListed() {
        ReservationTimerActivity timer = openCoachSlots();
        // this coach car teaches both subjects
        assertTag(timer.findViewById(R.id.tvSubject2), "科目二");
        assertTag(timer.findViewById(R.id.tvSubject3), "科目三");
        RecyclerView am = timer.findViewById(R.id.mAmRecycler);
        tapRow(am, 0, 0);
        tapRow(am, 1, 0);
        // Two slots are chosen, and in my reservations they read 08:00-10:00 and 10:00-12:00. That
        // is two lessons of 120 minutes each, 2 × 120 = 240 minutes, which is the count and total
        // this summary line must show.
        assertEquals("选择2课时,共240分钟", ((TextView) timer.findViewById(R.id.tvSelectDesc)).getText().toString());
        tap(R.id.btnConfirm);

        // Confirming books both slots and leads to my reservations, with the success toast as the
        // latest one.
        MineReservationActivity mine = open(started(MineReservationActivity.class));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        RecyclerView records = mine.findViewById(R.id.mRecycler);
        rows(records, 2);
        // The records come back later slot first: 10:00-12:00 sits in row 0 and 08:00-10:00 in row
        // 1.
        assertEquals("今天 10:00-12:00", rowText(records, 0, R.id.tvDate));
        assertEquals("今天 08:00-10:00", rowText(records, 1, R.id.tvDate));
        assertTag(row(records, 0).findViewById(R.id.tvSubject2), "科目二");
        // Booked today: signing in by the coach's code is offered, not cancelling.
        assertTrue(row(records, 0).findViewById(R.id.tvSingle).isShown());
        assertFalse(row(records, 0).findViewById(R.id.tvCancelReservation).isShown());
    }

    @Test
    public void theDayLimitAndFullSlotsAreEnforced() {
        ReservationTimerActivity timer = openCoachSlots();
        RecyclerView am = timer.findViewById(R.id.mAmRecycler);
        RecyclerView pm = timer.findViewById(R.id.mPmRecycler);
        // The afternoon list has to hold its rows before any of them is tapped.
        rows(pm, 2);
        tapRow(am, 0, 0);
        tapRow(am, 1, 0);
        // This coach car allows two lessons a day: a third is refused and not selected.
        tapRow(pm, 0, 0);
        assertEquals("最多可约2节课", ShadowToast.getTextOfLatestToast());
        // The refusal is checked on the adapter's data, not the view: the first afternoon slot's
        // isChoose flag stays false.
        assertFalse(((TemplateTimeAdapter) pm.getAdapter()).getData().get(0).isChoose);
        // Unselecting gives the room back.
        tapRow(am, 1, 0);
        tapRow(pm, 0, 0);
        // Morning 0 plus afternoon 0 is again two lessons and 240 minutes, so the afternoon slot
        // also counts as a 120-minute lesson and the freed place was reused.
        assertEquals("选择2课时,共240分钟", ((TextView) timer.findViewById(R.id.tvSelectDesc)).getText().toString());

        // A slot whose places are all taken can't be chosen.
        SchedulingTimerDetailsData full = ((TemplateTimeAdapter) pm.getAdapter()).getData().get(1);
        // Filling the slot is done in the adapter data itself: the taken count is set equal to the
        // slot's capacity, so the next tap meets a slot with no place left.
        full.chooseed = full.number;
        tapRow(pm, 1, 0);
        assertFalse(full.isChoose);
    }

    @Test
    public void aLessonIsSignedInByTheCoachsCodeAndEvaluated() {
        // The sign-in button leads to a camera scan, so the permission is granted before the
        // screens open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReservationTimerActivity timer = openCoachSlots();
        // Only one slot is booked here, so my reservations holds exactly one record.
        tapRow(timer.findViewById(R.id.mAmRecycler), 0, 0);
        tap(R.id.btnConfirm);
        MineReservationActivity mine = open(started(MineReservationActivity.class));
        RecyclerView records = mine.findViewById(R.id.mRecycler);
        rows(records, 1);
        // At the lesson the student scans the coach's personal code.
        tapRow(records, 0, R.id.tvSingle);
        // The booked record lives in the fragment whose Status argument is 1. The scan result is
        // handed to that fragment, because the list is searched by argument and not by position.
        Fragment waiting = mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineReservationFragment && f.getArguments().getInt("Status") == 1).findFirst().get();
        // The fragment gets request code 1, RESULT_OK and the two extras a scan returns. Sign-in
        // then goes through the backend, so the test waits for the success toast instead of
        // checking at once.
        waiting.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("result_type", 1)
                .putExtra("result_data", "type=90001&userid=900001"));
        assertTrue(runUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // A fresh my-reservations screen opened with pos 3. Its finished record is found in the
        // fragment whose Status argument is 10.
        MineReservationActivity toEvaluate = open(new Intent(RuntimeEnvironment.getApplication(), MineReservationActivity.class).putExtra("pos", 3));
        RecyclerView done = null;
        // The loop keeps the last match; if no fragment matches, done stays null and the rows call
        // below fails.
        for (Fragment f : toEvaluate.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineReservationFragment && f.getArguments().getInt("Status") == 10) {
                done = f.getView().findViewById(R.id.mRecycler);
            }
        }
        rows(done, 1);
        tapRow(done, 0, R.id.tvToEvaluate);
        ReservationEvaluationActivity evaluation = open(started(ReservationEvaluationActivity.class));
        // The overall stars start at the level of the tags shown first, and a tag of those is sent.
        assertEquals(5, ((RatingBar) evaluation.findViewById(R.id.ratingBarAll)).getRating(), 0);
        // A user sets the three bars by touch, so none is a display-only indicator.
        for (int id : new int[]{R.id.ratingBarAll, R.id.ratingBarCoach, R.id.ratingBarCar}) {
            // Each bar must take touch input, so isIndicator is false for all three ids.
            assertFalse(((RatingBar) evaluation.findViewById(id)).isIndicator());
        }
        ((RatingBar) evaluation.findViewById(R.id.ratingBarCoach)).setRating(5);
        ((RatingBar) evaluation.findViewById(R.id.ratingBarCar)).setRating(4);
        // Tapping tag row 1 picks the label that the stored record's EvalLabels must equal.
        tapRow(evaluation.findViewById(R.id.mTagRecycler), 1, 0);
        ((EditText) evaluation.findViewById(R.id.edtContent)).setText("教练很耐心");
        tap(R.id.btnSubmit);
        assertTrue(runUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The first reservation stored for the user carries the status after evaluation (4), the
        // tapped tag's word and star level 5.
        JsonObject record = user(backend).getAsJsonArray("_reservations").get(0).getAsJsonObject();
        assertEquals(4, record.get("Status").getAsInt());
        assertEquals("态度耐心", record.get("EvalLabels").getAsString());
        assertEquals(5, record.get("StarLevel").getAsInt());
    }
}
