package com.zalvibex.studentapp.common;

import static com.zalvibex.studentapp.AppDriver.freshInstall;
import static com.zalvibex.studentapp.AppDriver.consent;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.entity.http.TotalCount;
import com.zalvibex.studentapp.listener.AsynOperationListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/**
 * AppCaches keeps the question totals per subject and licence class: a second read is served from
 * the cache, another class or a cleared cache asks the server again, a failed read is not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCachesTest {
    private BackendServer backend;
    /**
     * Counts calls to the endpoint; the assertions use it to tell cached reads from server reads.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private volatile boolean failing;

    @Before
    public void setUp() throws Exception {
        freshInstall();
        backend = BackendServer.startForApp();
        backend.handle("/v1/theory/question/totalcount", call -> {
            requests.incrementAndGet();
            if (failing) {
                return BackendServer.fail(500, "busy");
            }
            JsonObject data = new JsonObject();
            data.addProperty("Total", "100");
            data.addProperty("Done", "10");
            return BackendServer.ok(data);
        });
        consent();
        AppCaches.getInstance().clearAllCache();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    private TotalCount read(String trainType) {
        // Slot 0 holds the success flag and slot 1 the data; slot 0 stays null until onFinish
        // runs, which is what the wait below checks.
        Object[] result = new Object[2];
        AppCaches.getInstance().getTotalCount(1, trainType, new AsynOperationListener<TotalCount>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean isSuccess, String msg, TotalCount data) {
                result[0] = isSuccess;
                result[1] = data;
            }
        });
        assertTrue(runUntil(() -> result[0] != null, 10000));
        // A failed read gives null, so callers can tell it apart from a served total.
        return (boolean) result[0] ? (TotalCount) result[1] : null;
    }

    @Test
    public void totalsAreCachedPerLicenceClassUntilCleared() {
        assertEquals("100", read("C1").Total);
        assertEquals("100", read("C1").Total);
        // Two C1 reads cost one request, so the second came from the cache.
        assertEquals(1, requests.get());
        read("B2");
        assertEquals(2, requests.get());
        AppCaches.getInstance().clearAllCache();
        read("C1");
        assertEquals(3, requests.get());

        AppCaches.getInstance().clearAllCache();
        failing = true;
        // The failing call is request 4 and gives null; the retry after failing is reset makes
        // request 5, so the failure was not kept.
        assertEquals(null, read("A1"));
        failing = false;
        assertFalse(read("A1") == null);
        assertEquals(5, requests.get());
    }
}
