package com.zalvibex.studentapp.ui.life.endian;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.PayDriver.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.PayDriver;
import com.zalvibex.studentapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.song.videoplayer.DemoQSVideoView;

import backend.BackendServer;

/**
 * V3: the online courses from the Life tab: the home lists the classes' courses (and the free ones)
 * newest or hottest first, a search finds a course, and a course not bought stops at its trial
 * seconds while a free one plays on and shows, tagged free, in the viewing records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists show without scrolling
public class EnDianVideoTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = PayDriver.loggedIn("13800138033");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void homeSearchAndATrialCutOff() {
        EnDianOnlineHomeActivity home = home();
        assertTrue("class tabs and courses", runUntil(() -> findText("车辆保养") != null && findText("雨天安全驾驶要点") != null, 10000));
        // A class's courses sort by 最新 or 最热.
        sorts(home, "高速公路驾驶", "夜间会车与灯光使用");

        tap(R.id.imgSearch);
        EnDianVideoSearchActivity search = open(started(EnDianVideoSearchActivity.class));
        ((EditText) search.findViewById(R.id.edtSearch)).setText("高速");
        assertTrue("the field's search and clear words", textsOf(search).contains("搜索") && textsOf(search).contains("清除"));
        tap(R.id.imgSearch);
        assertTrue(runUntil(() -> textsOf(search).contains("高速公路驾驶"), 10000));
        assertFalse(textsOf(search).contains("轮胎的日常检查"));
        tapText("高速公路驾驶");

        EnDianVideoDetailsActivity details = open(started(EnDianVideoDetailsActivity.class));
        TextView title = details.findViewById(R.id.tvTitle);
        assertTrue(runUntil(() -> "高速公路驾驶".contentEquals(title.getText()), 10000));
        assertEquals("立即购买", ((TextView) details.findViewById(R.id.tvBuy)).getText().toString());
        DemoQSVideoView player = details.findViewById(R.id.videoPlayer);
        player.performClick();
        runFor(44000);
        assertTrue("plays during the 45 s trial", player.isPlaying());
        runFor(2000);
        assertFalse("stopped at the trial end", player.isPlaying());
        assertEquals(View.VISIBLE, details.findViewById(R.id.llPopupVideoTips).getVisibility());
        details.finish();

        // So do the free ones, on their own screen.
        tap(R.id.tvXmMore);
        sorts(open(started(EnDianVideoXmActivity.class)), "机油与冷却液", "夜间会车与灯光使用");
        home.finish();
    }

    @Test
    public void aCourseFreeForNowIsNotCutOff() {
        EnDianVideoDetailsActivity details = open(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), EnDianVideoDetailsActivity.class).putExtra("code", 1002));
        assertTrue(runUntil(() -> "免费中".contentEquals(((TextView) details.findViewById(R.id.tvBuy)).getText()), 10000));
        DemoQSVideoView player = details.findViewById(R.id.videoPlayer);
        player.performClick();
        runFor(60000);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, details.findViewById(R.id.llPopupVideoTips).getVisibility());
        details.finish();
        // The viewing records list it with its free tag.
        home();
        tap(R.id.imgMore);
        EnDianVideoViewRecordsActivity records = open(started(EnDianVideoViewRecordsActivity.class));
        tapText("观看记录");
        assertTrue(runUntil(() -> textsOf(records).contains("夜间会车与灯光使用"), 10000));
        drawFrames(records);
        assertOnScreen(findText("限免"));
    }

    /** A second of the frames a device draws: a pager's slide to the page chosen runs in them. */
    private static void drawFrames(Activity activity) {
        runFor(1000);
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static EnDianOnlineHomeActivity home() {
        PayDriver.main();
        tap(R.id.tabLife);
        tap(R.id.navEnDianOnLine);
        return open(started(EnDianOnlineHomeActivity.class));
    }

    /** The screen's list: 最新 (green) lists the newest first; a tap on 最热 turns it green and lists the most viewed first. */
    private static void sorts(Activity screen, String newest, String hottest) {
        assertTrue("sort tabs", runUntil(() -> textsOf(screen).contains("最热"), 10000));
        TextView hot = (TextView) findText("最热"), latest = (TextView) findText("最新");
        assertOnScreen(hot);
        assertOnScreen(latest);
        RecyclerView list = ((View) hot.getParent()).findViewById(R.id.mRecycler);
        assertTrue(runUntil(() -> newest.equals(firstTitle(list)), 10000));
        int green = ContextCompat.getColor(hot.getContext(), R.color.color_00b277);
        assertEquals(green, latest.getCurrentTextColor());
        assertNotEquals(green, hot.getCurrentTextColor());
        tapText("最热");
        assertEquals(green, hot.getCurrentTextColor());
        assertTrue(runUntil(() -> hottest.equals(firstTitle(list)), 10000));
    }

    private static String firstTitle(RecyclerView list) {
        View row = list.getChildAt(0);
        return row == null ? null : ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }
}
