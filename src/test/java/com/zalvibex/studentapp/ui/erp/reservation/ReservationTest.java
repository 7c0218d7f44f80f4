package com.zalvibex.studentapp.ui.erp.reservation;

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
import static com.zalvibex.studentapp.ui.erp.ErpDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tabView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startLoggedIn("13800002001");
        realName(backend);
        bindSchool(backend, invite(backend, "S1001"));
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    private ReservationTimerActivity openCoachSlots() {
        MainActivity main = openMain(R.id.tabWelfare);
        RecyclerView cars = tabView(main, ReservationHomeFragment.class).findViewById(R.id.mRecycler);
        rows(cars, 2);
        tapRow(cars, 0, R.id.tvToReservation);
        ReservationTimerActivity timer = open(started(ReservationTimerActivity.class));
        rows(timer.findViewById(R.id.mAmRecycler), 2);
        return timer;
    }

    @Test
    public void aCoachSlotIsReservedAndListed() {
        ReservationTimerActivity timer = openCoachSlots();
        RecyclerView am = timer.findViewById(R.id.mAmRecycler);
        tapRow(am, 0, 0);
        tapRow(am, 1, 0);
        assertEquals("选择2课时,共240分钟", ((TextView) timer.findViewById(R.id.tvSelectDesc)).getText().toString());
        tap(R.id.btnConfirm);

        MineReservationActivity mine = open(started(MineReservationActivity.class));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        RecyclerView records = mine.findViewById(R.id.mRecycler);
        rows(records, 2);
        assertEquals("今天 10:00-12:00", rowText(records, 0, R.id.tvDate));
        assertEquals("今天 08:00-10:00", rowText(records, 1, R.id.tvDate));
        // Booked today: signing in by the coach's code is offered, not cancelling.
        assertTrue(row(records, 0).findViewById(R.id.tvSingle).isShown());
        assertFalse(row(records, 0).findViewById(R.id.tvCancelReservation).isShown());
    }

    @Test
    public void theDayLimitAndFullSlotsAreEnforced() {
        ReservationTimerActivity timer = openCoachSlots();
        RecyclerView am = timer.findViewById(R.id.mAmRecycler);
        RecyclerView pm = timer.findViewById(R.id.mPmRecycler);
        rows(pm, 2);
        tapRow(am, 0, 0);
        tapRow(am, 1, 0);
        // This coach car allows two lessons a day: a third is refused and not selected.
        tapRow(pm, 0, 0);
        assertEquals("最多可约2节课", ShadowToast.getTextOfLatestToast());
        assertFalse(((SchedulingTimerDetailsData) ((TemplateTimeAdapter) pm.getAdapter()).getData().get(0)).isChoose);
        // Unselecting gives the room back.
        tapRow(am, 1, 0);
        tapRow(pm, 0, 0);
        assertEquals("选择2课时,共240分钟", ((TextView) timer.findViewById(R.id.tvSelectDesc)).getText().toString());

        // A slot whose places are all taken can't be chosen.
        SchedulingTimerDetailsData full = (SchedulingTimerDetailsData) ((TemplateTimeAdapter) pm.getAdapter()).getData().get(1);
        full.chooseed = full.number;
        tapRow(pm, 1, 0);
        assertFalse(full.isChoose);
    }
}
