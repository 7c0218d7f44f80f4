package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * G2: the device teaching records from the Mine tab: the minutes left of each kind on the tab, the
 * voice minutes left and their changes, and the "used" filter keeping only what was spent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // a tall screen: the records show without scrolling
public class EquipmentTeachRecordsActivityTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void voiceMinutesAndTheirChangesAreListed() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800133001");
        View mine = MineDriver.mineView(openMine());
        // The Mine tab counts what is left of each kind.
        assertTrue(runUntil(() -> "40".contentEquals(((TextView) mine.findViewById(R.id.tvLineBroadcastNum)).getText()), 10000));
        assertEquals("60", ((TextView) mine.findViewById(R.id.tvCarTeachingNum)).getText().toString());
        assertEquals("60", ((TextView) mine.findViewById(R.id.tvS2ClassroomNum)).getText().toString());
        assertEquals("120", ((TextView) mine.findViewById(R.id.tvS3ClassrooNum)).getText().toString());
        openFromMine(R.id.navLineBroadcast, EquipmentTeachRecordsActivity.class);
        assertTrue(runUntil(() -> findText("收到张教练赠送") != null, 10000));
        assertNotNull(findText("40"));
        assertNotNull(findText("剩余时长：40分钟"));
        assertNotNull(findText("注册系统赠送"));

        tap(R.id.consumeTab);
        assertTrue(runUntil(() -> findText("收到张教练赠送") == null, 10000));
        assertNotNull(findText("练车消耗"));
    }
}
