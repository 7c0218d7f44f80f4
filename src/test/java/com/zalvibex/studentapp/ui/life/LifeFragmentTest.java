package com.zalvibex.studentapp.ui.life;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.PayDriver.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.zalvibex.message.activity.ShareUserActivity;
import com.zalvibex.studentapp.PayDriver;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.AdsAdapter;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.entity.AppAdsData;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.home.SelectAreaActivity;
import com.zalvibex.studentapp.ui.home.SelectCityActivity;
import com.zalvibex.studentapp.ui.life.circle.CircleTrendsDetailsActivity;
import com.zalvibex.studentapp.ui.life.circle.CircleTrendsListActivity;
import com.zalvibex.studentapp.ui.life.circle.CouponDetailsActivity;
import com.zalvibex.studentapp.ui.life.circle.MineCircleActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * V2: the Life tab shows the ads of the area chosen (an opened one is logged) and the circles'
 * feed; a coupon offered in the feed is received once, as its claim limit allows; the coupon and a
 * post are shared; the trends lead to my circles, and a circle is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists show without scrolling
public class LifeFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = PayDriver.loggedIn("13800138022");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void areaAdsTheFeedAndACouponReceived() {
        MainActivity main = PayDriver.main();
        tap(R.id.tabLife);
        LifeFragment life = lifeFragment(main);
        assertTrue("feed", runUntil(() -> findText("本周末加开夜间练车") != null, 10000));
        assertNotNull(findText("洗车代金券限时领取"));
        assertEquals(null, findText("待审核的动态"));
        assertTrue(runUntil(() -> adTitles(life).contains("生活服务"), 10000));

        // The area chosen brings its own ads.
        tap(R.id.tvLocate);
        open(started(SelectCityActivity.class));
        assertTrue(runUntil(() -> findText("成都市") != null, 10000));
        tapText("成都市");
        open(started(SelectAreaActivity.class));
        tapText("武侯区");
        assertTrue(runUntil(() -> adTitles(life).contains("成都生活服务"), 10000));
        assertEquals("武侯区", life.tvLocate.getText().toString());
        // The area's vehicle ad opens its page, and the opening is logged.
        tap(R.id.navVehicleScrapping);
        started(BrowserActivity.class);
        assertTrue(runUntil(() -> PayDriver.user(backend).has("_adVisits"), 10000));
        assertEquals(302, PayDriver.user(backend).getAsJsonArray("_adVisits").get(0).getAsInt());
        // An outside link opens in the browser with its path as given.
        AdsEntity outside = new AdsEntity();
        outside.setAdid(303);
        outside.setGoType("UrlOut");
        outside.setGoContent("https://file.example/h5/Vehicle.html");
        AppUtils.startIntentAds(main, outside);
        Intent browse = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertTrue(browse.getDataString(), browse.getDataString().startsWith("https://file.example/h5/Vehicle.html?adid=303&"));

        // The coupon card of a post opens the coupon, which is received once.
        couponCard(life).performClick();
        CouponDetailsActivity coupon = open(started(CouponDetailsActivity.class));
        // The feed below shows the same name: wait for the coupon's own details.
        assertTrue(runUntil(() -> "洗车代金券".contentEquals(((TextView) coupon.findViewById(R.id.tvCouponName)).getText()), 10000));
        tap(R.id.btnLq);
        assertTrue(runUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        tap(R.id.btnLq);
        assertTrue(runUntil(() -> "已达领取上限".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, PayDriver.user(backend).getAsJsonArray("_coupons").size());
        // The share in its title bar offers the coupon to WeChat friends or Moments.
        tapText("分享");
        assertNotNull(findText("朋友圈"));
        coupon.finish();

        // A post opens from the feed, and its share hands it to IM as a card to send.
        tapText("本周末加开夜间练车");
        CircleTrendsDetailsActivity post = open(started(CircleTrendsDetailsActivity.class));
        TextView title = post.findViewById(R.id.tvTrendsTitle);
        assertTrue(runUntil(() -> "本周末加开夜间练车".contentEquals(title.getText()), 10000));
        // Its back button says 返回.
        View back = findText("返回");
        assertNotNull(back);
        assertOnScreen(back);
        Rect button = new Rect(), word = new Rect();
        post.findViewById(R.id.imgBack).getGlobalVisibleRect(button);
        back.getGlobalVisibleRect(word);
        assertTrue(button.contains(word));
        tapText("分享");
        started(ShareUserActivity.class);
    }

    @Test
    public void adsWithoutAVehicleEntry() {
        MainActivity main = PayDriver.main();
        tap(R.id.tabLife);
        LifeFragment life = lifeFragment(main);
        assertTrue(runUntil(() -> adTitles(life).contains("生活服务"), 10000));
        String banner = "{\"ADID\":401,\"AppPosition\":\"ads.life.home\",\"GoType\":\"AppIn\",\"Title\":\"%s\"}";
        // The area's banner shows; the area has no vehicle ad, so its entry says there is no link.
        life.handleAdsData(new Gson().fromJson("{\"DefList\":[],\"AreaList\":[" + String.format(banner, "区域横幅") + "]}", AppAdsData.class));
        assertEquals(Arrays.asList("区域横幅"), adTitles(life));
        tap(R.id.navVehicleScrapping);
        assertEquals("暂无跳转链接", ShadowToast.getTextOfLatestToast());
        // So too when the area has no ads and the default list has no vehicle ad.
        life.handleAdsData(new Gson().fromJson("{\"DefList\":[" + String.format(banner, "默认横幅") + "],\"AreaList\":[]}", AppAdsData.class));
        assertEquals(Arrays.asList("默认横幅"), adTitles(life));
        ShadowToast.reset();
        tap(R.id.navVehicleScrapping);
        assertEquals("暂无跳转链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCirclesFromTheTrendsAndOneLeft() {
        JsonArray joined = new JsonArray();
        joined.add(1);
        joined.add(2);
        PayDriver.user(backend).add("_circles", joined);
        PayDriver.main();
        tap(R.id.tabLife);
        tap(R.id.navCircle);
        CircleTrendsListActivity trends = open(started(CircleTrendsListActivity.class));
        // The trends' title bar leads to my circles.
        AppDriver.tapTitleButton(trends, "我的圈子");
        MineCircleActivity mine = open(started(MineCircleActivity.class));
        assertTrue(runUntil(() -> textsOf(mine).containsAll(Arrays.asList("示例驾校学员圈", "车友生活圈")), 10000));
        // A row's 退出, confirmed in the dialog, leaves that circle.
        assertOnScreen(findText("退出"));
        tapText("退出");
        assertNotNull(findText("退出后，你将不再看到该圈子发布的内容，确定退出圈子“示例驾校学员圈”吗？"));
        tapText("退出");
        assertTrue(runUntil(() -> !textsOf(mine).contains("示例驾校学员圈"), 10000));
        assertTrue(textsOf(mine).contains("车友生活圈"));
        assertFalse(PayDriver.user(backend).getAsJsonArray("_circles").contains(new JsonPrimitive(1)));
    }

    private static LifeFragment lifeFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LifeFragment) {
                return (LifeFragment) f;
            }
        }
        throw new AssertionError("no LifeFragment");
    }

    /** The coupon card of the feed's post that offers one. */
    private static View couponCard(LifeFragment life) {
        for (int i = 0; i < life.mRecycler.getChildCount(); i++) {
            View card = life.mRecycler.getChildAt(i).findViewById(R.id.navCoupons);
            if (card != null && card.getVisibility() == View.VISIBLE) {
                return card;
            }
        }
        throw new AssertionError("no coupon in the feed");
    }

    private static List<String> adTitles(LifeFragment life) {
        List<String> titles = new ArrayList<>();
        AdsAdapter adapter = (AdsAdapter) ((ViewPager2) life.banner.getChildAt(0)).getAdapter();
        for (AdsEntity ad : adapter.getData()) {
            titles.add(ad.getTitle());
        }
        return titles;
    }
}
