/*
 * Runs the school screens against a backend started per test, with the user logged in and location
 * permissions granted. The first test goes from the home tab's more-schools link to the list. It
 * hands the list a position, sorts by distance and opens a school's details, its info sheet, and a
 * class from its first tab. The second opens details for a school code the backend does not know
 * and checks the screen still takes taps. The third passes a locally built class straight to the
 * class list and follows it to the class details.
 */
package com.zalvibex.studentapp.ui.erp.school;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.settle;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.openMain;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rowText;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rows;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.SchoolProjectData;
import com.zalvibex.studentapp.ui.erp.ErpDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import backend.BackendServer;

/**
 * E2: the schools near the user, from the home tab's "more schools", sorted by distance; one
 * school's details with its info sheet and a class's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ErpDriver.TALL_SCREEN)
public class SchoolsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startLoggedIn("13800002002");
        // Both location permissions are granted before any screen opens, so nothing that reads the
        // position is stopped by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void schoolsAreListedAndOnesDetailsShown() {
        // Index 0 opens the main screen on its first tab, which carries the more-schools link.
        openMain(0);
        tap(R.id.tvSchoolMore);
        SchoolListActivity list = open(started(SchoolListActivity.class));
        // The phone's location: Chengdu, near the Jinjiang school.
        list.onLocateLatitudeAndLongitude("510104", 104.0810, 30.6560);
        RecyclerView schools = list.findViewById(R.id.mRecycler);
        rows(schools, 2);
        // Before any sort, this school heads the list.
        assertEquals("锦程驾校", rowText(schools, 0, R.id.tvSchoolName));

        tap(R.id.navShort);
        tapText("距离排序");
        // Re-sorting reloads the rows, so the test waits until the nearest school takes row 0.
        assertTrue(runUntil(() -> "蓉城驾校".equals(rowText(schools, 0, R.id.tvSchoolName)), 10000));
        // Rows go nearest first, 0.15 km before 3.95 km, and each distance follows its district
        // name.
        assertEquals("锦江区0.15km", rowText(schools, 0, R.id.tvDistance));
        assertEquals("武侯区3.95km", rowText(schools, 1, R.id.tvDistance));

        // After the sort the school that used to lead the list sits in row 1. That is why the
        // details screen is expected to load its name.
        tapRow(schools, 1, 0);
        SchoolDetailsActivity details = open(started(SchoolDetailsActivity.class));
        TextView name = details.findViewById(R.id.tvSchoolName);
        assertTrue(runUntil(() -> "锦程驾校".contentEquals(name.getText()), 10000));
        // The three tabs read on the white screen, and no "no data" picture sits under the data.
        for (String tab : new String[] {"班型", "训练场", "报名点"}) {
            // The colour is masked to RGB, so white text fails whatever its alpha. For example
            // 0x80FFFFFF & 0xFFFFFF gives 0xFFFFFF.
            assertNotEquals(tab, 0xFFFFFF, ((TextView) findText(tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        assertFalse("no-data picture shown", details.findViewById(R.id.imgNotData).isShown());
        // The info sheet shows the school's car count and training-ground area as the backend
        // reports them.
        tap(R.id.navSchoolName);
        assertNotNull(findText("60辆"));
        assertNotNull(findText("32000m²"));

        // The first fragment of the details screen holds the class list, which must have two rows.
        RecyclerView classes = details.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecycler);
        rows(classes, 2);
        tapRow(classes, 0, 0);
        SchoolClassDetailsActivity cls = open(started(SchoolClassDetailsActivity.class));
        assertEquals("C1普通班", ((TextView) cls.findViewById(R.id.tvName)).getText().toString());
        // The price is shown with a decimal, and the training days come after a leading separator.
        assertEquals("￥3800.0", ((TextView) cls.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(" | 周一至周五", ((TextView) cls.findViewById(R.id.tvTime)).getText().toString());
        rows(cls.findViewById(R.id.mPriceRecycler), 2);
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void aSchoolWhoseDetailsFailToLoadTakesTaps() {
        // The backend has no school for this code, and an empty GPS string is passed, so the
        // details load fails.
        SchoolDetailsActivity details = open(new Intent(RuntimeEnvironment.getApplication(), SchoolDetailsActivity.class)
                .putExtra("SchoolCode", "NOSUCHSCHOOL").putExtra("GPS", ""));
        // settle lets the failed request and its handling finish before the taps.
        settle(2000);
        tap(R.id.tvCampusPhoto);
        tap(R.id.mImgTelPhone);
        // Both taps must leave the screen open after the failed load.
        assertFalse("details screen closed", details.isFinishing());
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void aClassTrainingOnOneDayIsListedAndShown() {
        // The class is built in the test and passed through the intent, so no backend data is
        // involved. The two-per-car count sets the row description, and the single training day
        // sets the time line.
        SchoolProjectData weekend = new SchoolProjectData();
        weekend.name = "C1周六班";
        weekend.subjects2Num = 2;
        weekend.trainTime = "周六";
        ArrayList<SchoolProjectData> classes = new ArrayList<>();
        classes.add(weekend);
        SchoolProjectListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), SchoolProjectListActivity.class)
                .putExtra("Data", classes).putExtra("Type", 0));
        RecyclerView rows = list.findViewById(R.id.mRecycler);
        assertEquals("二人一车", rowText(rows, 0, R.id.tvDesc));
        tapRow(rows, 0, 0);
        SchoolClassDetailsActivity cls = open(started(SchoolClassDetailsActivity.class));
        assertFalse("details shown", cls.isFinishing());
        assertEquals("C1周六班", ((TextView) cls.findViewById(R.id.tvName)).getText().toString());
        // With training on a single day the time line stays empty, unlike the weekday class above,
        // and the details screen still opens.
        assertEquals("", ((TextView) cls.findViewById(R.id.tvTime)).getText().toString());
    }
}
