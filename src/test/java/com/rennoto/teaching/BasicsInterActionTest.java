/*
 * Drives BasicsInterAction with a small Lua plan and records the progress reports it relays to a
 * listener. Run shows a text. RefreshSingal is fed by MixSignal events posted on EventBus; it
 * shows a countdown while the seat belt flag is set and an operation result once the flag is
 * clear. The test posts one signal of each kind and waits for the result. It then detaches the
 * runner and checks the reports.
 */
package com.rennoto.teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarSignal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.teaching.entity.BasicsTeachinEntity;
import com.rennoto.teaching.entity.TeachingProgressReport;
import com.rennoto.teaching.enums.TEACHING_OPERATION_STATUS;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J5: the teaching plan runner runs a Lua plan and relays the marks it emits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BasicsInterActionTest {
    private static final String PLAN = "local op\n"
            + "function Run(o) op = o; op:showText('系好安全带', 3) end\n"
            + "function RefreshSingal(s)\n"
            + "  if s.carSignal.notWearSeatBelt then op:showCountDownTimer(5, 1) else op:showOperationResult(1, 2) end\n"
            + "end\n";

    @Test
    public void planEmitsItsMarksFromSignals() throws Exception {
        // The listener may be called from the runner's thread while the test thread scans the list
        // in find, so a copy-on-write list lets the scan go on while reports are added.
        List<TeachingProgressReport> reports = new CopyOnWriteArrayList<>();
        BasicsInterAction action = BasicsInterAction.getInstall();
        ITeachingProgressReportListener listener = reports::add;
        action.addProgressReportEvent(listener);
        action.registerSignal(new CarModel());
        try {
            action.startPractice(new BasicsTeachinEntity(RuntimeEnvironment.getApplication(), PLAN, null,
                    BasicsTeachinEntity.MODE_REAL));
            MixSignal signal = new MixSignal();
            signal.carSignal = new CarSignal();
            signal.carSignal.notWearSeatBelt = true;
            EventBus.getDefault().post(signal);
            MixSignal belted = new MixSignal();
            belted.carSignal = new CarSignal();
            EventBus.getDefault().post(belted);
            // Waits at most 5 seconds, polling every 20 ms, for an OPERATION_RESULT report; the
            // assertions after the finally block run either way.
            long end = System.currentTimeMillis() + 5000;
            while (find(reports, TEACHING_OPERATION_STATUS.OPERATION_RESULT) == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } finally {
            // The cleanup sits in finally so that a failed post or wait still stops the practice
            // and detaches the signal source and the listener.
            action.stopPractice();
            action.unregisterSignal();
            action.removeProgressReportEvent(listener);
        }
        assertEquals(TEACHING_OPERATION_STATUS.SINGLE_OPERATION_START, reports.get(0).getOperationStatus());
        assertEquals("系好安全带", find(reports, TEACHING_OPERATION_STATUS.SHOW_TEACHING_TEXT).getTeachingText().text);
        // The countdown's 5 and the result's overTime of 2 are the arguments the plan passed to
        // showCountDownTimer and showOperationResult; the plan's 1 is expected back as result
        // true.
        assertEquals(5, find(reports, TEACHING_OPERATION_STATUS.SHOW_COUNT_DOWN_TIMER).getCountDownTimer().second);
        TeachingProgressReport result = find(reports, TEACHING_OPERATION_STATUS.OPERATION_RESULT);
        assertTrue(result.getOperationResult().result);
        assertEquals(2, result.getOperationResult().overTime);
    }

    /**
     * Returns the first report with the given status, or null when none came.
     */
    private static TeachingProgressReport find(List<TeachingProgressReport> reports, TEACHING_OPERATION_STATUS status) {
        for (TeachingProgressReport r : reports) {
            if (r.getOperationStatus() == status) {
                return r;
            }
        }
        return null;
    }
}
