/*
 * Runs the Mine tab's training flow under Robolectric with H5Page as the WebView shadow. Since no
 * script runs, the test acts as the page: it calls the app's bridge through page.call and polls
 * H5Page.received with runUntil until the expected callback appears. A PtyPair in a temporary
 * folder plays the receiver's serial port, and the test feeds it NMEA sentences.
 * S3TrainingServices is built by hand from the intent the activity recorded, so tearDown has to
 * stop the exam and collection itself before it destroys the service. A second test checks that
 * Gson reads a serialized location, with its extras, into CusLocation.
 */
package com.zalvibex.studentapp.ui.training;

import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennoto.judge.control.InterAction;
import com.rennoto.signal.PtyPair;
import com.rennoto.signal.SignalManager;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.service.S3TrainingServices;
import com.zalvibex.studentapp.ui.training.entity.CusLocation;
import com.zalvibex.studentapp.ui.mine.MineDriver;
import com.zalvibex.tools.utils.Constant;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * G1: the Mine tab's Ke3 training opens the H5 training page from the stand-in and starts
 * S3TrainingServices; through the page's bridge the user saves the receiver's serial port, connects
 * the box and starts an exam; the positions the RTK receiver sends on the serial port replacement
 * reach the page and the judge, whose project result comes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = H5Page.class)
public class TrainingWebActivityTest {
    /**
     * The latitude 3038.38551 N is degrees and minutes, 30 + 38.38551 / 60 = 30.6397585, which is
     * the value the first test expects on the page.
     */
    static final String GGA_BODY = "GPGGA,023000.00,3038.38551,N,10403.92358,E,4,12,0.8,522.3,M,-29.8,M,1.0,0001";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer backend;
    private PtyPair rtk;
    private ServiceController<S3TrainingServices> service;

    @After
    public void tearDown() throws Exception {
        // service is set only once the test reaches buildService, so a test that fails earlier
        // skips the exam and collection shutdown.
        if (service != null) {
            InterAction.getInstall().StopExam(false);
            SignalManager.getInstance().stopCollect();
            // Lets 200 ms of scheduled work run after the exam and collection stop, so that work
            // finishes before the service is destroyed.
            runFor(200);
            service.destroy();
        }
        if (rtk != null) rtk.close();
        if (backend != null) backend.stop();
        // Clears the backend.url property so it doesn't carry over into the next test's backend.
        System.clearProperty("backend.url");
    }

    /**
     * Searches the view tree depth first and returns the first WebView it finds, or null if the
     * tree has none.
     */
    private static WebView pageView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = pageView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String get(String url) throws Exception {
        // Reads the whole response body as UTF-8, and try-with-resources closes the stream even if
        // the read fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void serialSignalsReachTheJudgeAndTheResultReachesThePage() throws Exception {
        AppDriver.freshInstall();
        backend = MineDriver.startLoggedIn("13800131001");
        // The base URL ends in "?" so that the app's menu query can be appended; the assert below
        // expects "menu=kssx".
        Constant.sH5_URL = backend.url() + "/h5/index.html?";
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        // RECEIVED is static and shared by every test, so it is emptied before the page opens.
        H5Page.RECEIVED.clear();
        openMine();
        TrainingWebActivity training = openFromMine(R.id.navS3Training, TrainingWebActivity.class);

        WebView web = pageView(training.getWindow().getDecorView());
        H5Page page = Shadow.extract(web);
        assertEquals(backend.url() + "/h5/index.html?menu=kssx", H5Page.opened);
        assertTrue(get(backend.url() + "/h5/index.html").contains("skws.postMessage"));
        Intent started = shadowOf(app).getNextStartedService();
        // Robolectric only records started services, so this skips any other recorded intents
        // until it reaches the one for S3TrainingServices.
        while (started != null && !S3TrainingServices.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertTrue("S3TrainingServices started", started != null);
        // Builds and starts the service from that recorded intent, so it runs with the extras the
        // activity put in it.
        service = Robolectric.buildService(S3TrainingServices.class, started).create().startCommand(0, 1);

        page.call("getPublicParams");
        assertTrue(runUntil(() -> !H5Page.received("getPublicParamsCallback").isEmpty(), 5000));
        // The callback's first param is itself a JSON string, so it is parsed a second time to
        // read the token.
        JsonObject params = JsonParser.parseString(H5Page.received("getPublicParamsCallback").get(0)
                .getAsJsonArray("params").get(0).getAsString()).getAsJsonObject();
        assertTrue(params.get("token").getAsString().length() > 0);

        // the receiver on the serial port replacement, saved as the page's settings do
        rtk = new PtyPair(tmp.getRoot(), "rtk");
        // Points the high-precision signal at the app's end of the pty and switches the
        // low-precision one off, so only this port feeds positions.
        page.call("generalConfig", "[{\"Name\":\"EnableHighPrecisionSignal\",\"Value\":\"1\"},"
                + "{\"Name\":\"HighPrecisionDevPath\",\"Value\":\"" + rtk.appPath() + "\"},"
                + "{\"Name\":\"EnableLowPrecisionSignal\",\"Value\":\"0\"}]");
        assertTrue(runUntil(() -> !H5Page.received("generalConfigCallback").isEmpty(), 5000));
        // connecting the box restarts collection (SignalManager.startCollect), no recorded file is replayed
        page.call("connectBOX", "", "00:11:22:33:44:88");
        // Gives 3.5 s for collection to restart on the new port before startExam.
        runFor(3500);
        page.call("startExam", get(backend.url() + "/h5/judge.json"));

        // Each poll writes one more GGA sentence, so positions keep flowing until the
        // VEHICLE_START project reports its 单项结束 progress, for up to 20 s.
        assertTrue("a project result on the page", runUntil(() -> {
            try {
                rtk.write((PtyPair.nmea(GGA_BODY) + "\r\n").getBytes());
            } catch (java.io.IOException e) {
                // The lambda can't throw a checked exception, so a failed pty write is rethrown
                // unchecked and ends the wait.
                throw new IllegalStateException(e);
            }
            for (JsonObject o : H5Page.received("examProgress")) {
                JsonObject p = JsonParser.parseString(o.getAsJsonArray("params").get(0).getAsString()).getAsJsonObject();
                if ("单项结束".equals(p.get("extend").getAsString()) && "VEHICLE_START".equals(p.get("project").getAsString())) {
                    return true;
                }
            }
            return false;
        }, 20000));
        JsonObject signal = JsonParser.parseString(H5Page.received("onMixSignal").get(0)
                .getAsJsonArray("params").get(0).getAsString()).getAsJsonObject();
        // Within 1e-7, this is 30 + 38.38551 / 60 from the GGA sentence, so the position reached
        // the page's mixed signal without loss.
        assertEquals(30.6397585, signal.getAsJsonObject("rtkCarSignal").get("latitude").getAsDouble(), 1e-7);
    }

    @Test
    public void aLocationWithItsExtrasParses() {
        // The extras hold a negative mFlags value and nested objects; the test checks that they
        // parse, along with the provider and the time in ms.
        String json = "{\"mExtras\":{\"mClassLoader\":null,\"mFlags\":-1168240640,\"mLazyValues\":{},\"mMap\":null,"
                + "\"mParcelledData\":{\"mFlags\":1,\"mReadWriteHelper\":{},\"mStack\":{}},\"mWeakParcelledData\":{}},"
                + "\"mHorizontalAccuracyMeters\":58.279998779296875,\"mProvider\":\"network\",\"mTimeMs\":1595898628718}";
        CusLocation location = new Gson().fromJson(json, CusLocation.class);
        assertEquals("network", location.mProvider);
        assertEquals(1595898628718L, location.mTimeMs);
        assertEquals(-1168240640, location.mExtras.mFlags);
    }
}
