package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.freshInstall;
import static com.zalvibex.studentapp.AppDriver.consent;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.loginBySms;
import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * A3: a new user picks a city, its district and a licence class, as MainActivity sends him there,
 * and the choices are saved on the server and in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class SelectCityActivityTest {
    private static final String MOBILE = "13900139000";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        freshInstall();
        backend = BackendServer.startForApp();
        consent();
        loginBySms(backend, MOBILE);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void cityDistrictAndLicenceClassAreSaved() {
        SelectCityActivity city = open(new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)
                .putExtra("isSaveServer", true));
        assertTrue("city list", runUntil(() -> findText("成都市") != null, 10000));
        tapText("成都市");

        Intent areaIntent = nextStarted();
        assertEquals(SelectAreaActivity.class.getName(), areaIntent.getComponent().getClassName());
        open(areaIntent);
        tapText("武侯区");

        JsonObject user = backend.userOfToken(AppConfig.getInstance().getData("token", ""));
        assertTrue(runUntil(() -> user.get("Area").getAsString().endsWith("510107"), 10000));
        assertEquals("510000,510100,510107", user.get("Area").getAsString());
        assertEquals("四川省,成都市,武侯区", user.get("AreaName").getAsString());
        assertTrue(runUntil(city::isFinishing, 10000));

        Intent trainIntent = nextStarted();
        assertEquals(SelectTrainTypeActivity.class.getName(), trainIntent.getComponent().getClassName());
        open(trainIntent);
        tapText("货车");
        tapText("B2");
        tap(R.id.btnConfirm);
        assertTrue(runUntil(() -> "B2".equals(AppConfig.getInstance().getData("mine.traintype", "")), 10000));
        assertEquals("B2", user.get("CarType").getAsString());
    }
}
