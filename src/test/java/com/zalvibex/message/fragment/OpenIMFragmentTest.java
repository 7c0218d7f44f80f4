package com.zalvibex.message.fragment;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.MessageUpgradeActivity;
import com.zalvibex.message.activity.OpenIMActivity;
import com.zalvibex.message.activity.PrivateActivity;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.RecordErPasswd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import backend.OpenIm;
import backend.Orders;

/**
 * I14: private chat needs the IM VIP (closed to an unpaid user, whose purchase stays an unpaid
 * order) and its password; three wrong tries lock it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenIMFragmentTest {
    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        RecordErPasswd.clear();
    }

    @Test
    public void unpaidUserIsSentToTheUpgrade() throws Exception {
        String me = appUser("13800000114");
        signIn(me, "Me", "13800000114");
        OpenIMActivity im = Robolectric.buildActivity(OpenIMActivity.class).setup().get();
        settle();
        // the title row, then the search bar, the two entries and the list, none over another
        View home = im.getSupportFragmentManager().getFragments().get(0).getView();
        int[] rows = {R.id.title, R.id.et_search, R.id.service_center, R.id.system_message, R.id.line1};
        for (int i = 0; i + 1 < rows.length; i++)
            assertTrue(home.findViewById(rows[i]).getBottom() <= home.findViewById(rows[i + 1]).getTop());
        for (int id : new int[]{R.id.add, R.id.contacts, R.id.clear_unread})
            assertEquals(home.findViewById(R.id.left_button).getTop(), home.findViewById(id).getTop());
        openPrivate(im);
        assertEquals("请先开通VIP", ShadowToast.getTextOfLatestToast());
        android.content.Intent upgrade = nextStarted(MessageUpgradeActivity.class);
        assertNotNull(upgrade);
        assertFalse(PublicData.Ins().getPrivateModel());

        // Buying the first price makes its order, which stays unpaid: the VIP stays closed.
        MessageUpgradeActivity prices = Robolectric.buildActivity(MessageUpgradeActivity.class, upgrade).setup().get();
        await(() -> prices.select != null);
        settle();
        // the buy button shows its word, and the chosen price (the first) stands out from the next
        assertEquals("立即开通", ((TextView) prices.findViewById(R.id.vip)).getText().toString());
        android.view.ViewGroup list = prices.findViewById(R.id.recycler);
        assertNotEquals(fill(list.getChildAt(1).findViewById(R.id.plan)), fill(list.getChildAt(0).findViewById(R.id.plan)));
        prices.findViewById(R.id.vip).performClick();
        com.zalvibex.studentapp.AppDriver.tap(com.zalvibex.studentapp.R.id.tv_wechat_pay);
        JsonArray orders = Orders.orders(backend.userOfToken(appToken(me)));
        await(() -> orders.size() == 1);
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("openim.vip", order.get("_type").getAsString());
        assertEquals(12.0, order.get("Amount").getAsDouble(), 0);
        assertEquals(0, order.get("State").getAsInt());
        assertEquals(0, PublicData.Ins().getVipExpired());
    }

    @Test
    public void privateChatOpensWithItsPasswordAndLocksAfterThreeWrongTries() throws Exception {
        String me = appUser("13800000124");
        OpenIm.setVipExpired(backend, me, System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        post("/v1/openim/set-password", "{\"mode\":2,\"verifyCode\":\"\",\"password\":\"" + md5("135790") + "\"}", appToken(me));
        signIn(me, "Me", "13800000124");
        OpenIMActivity im = Robolectric.buildActivity(OpenIMActivity.class).setup().get();

        openPrivate(im);
        type(im, "135790");
        await(() -> PublicData.Ins().getPrivateModel());
        // private settings, from the same popup in private mode: its rows show their words
        im.findViewById(R.id.add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_private_config).performClick();
        PrivateActivity settings = Robolectric.buildActivity(PrivateActivity.class, nextStarted(PrivateActivity.class)).setup().get();
        settle();
        int[] rows = {R.id.private_passwd_label, R.id.private_passwd, R.id.destroy_passwd_label, R.id.upgrade};
        String[] words = {"密聊密码", "修改", "密聊粉碎密码", "续费"};
        for (int i = 0; i < rows.length; i++) assertWord(words[i], settings.findViewById(rows[i]));
        // the title's own button (the password page has one too)
        android.view.ViewGroup title = (android.view.ViewGroup) im.getSupportFragmentManager().getFragments().get(0).getView();
        for (int i = 0; i < title.getChildCount(); i++)
            if (title.getChildAt(i).getId() == R.id.left_button) title.getChildAt(i).performClick();
        assertFalse(PublicData.Ins().getPrivateModel());

        openPrivate(im);
        assertWord("忘记密码", im.findViewById(R.id.forget_passwd));
        for (int i = 0; i < 2; i++) type(im, "000000");
        ((EditText) im.findViewById(R.id.input_box)).setText("000000");
        // read when the lock shows: the countdown goes on with the clock
        await(() -> im.findViewById(R.id.lock_model).getVisibility() == View.VISIBLE);
        assertEquals("密码输错三次，已锁定，请10分钟后重试", ((TextView) im.findViewById(R.id.count_down)).getText().toString());
        assertTrue(RecordErPasswd.isLock());
        assertFalse(PublicData.Ins().getPrivateModel());
    }

    /** "More" in the title, then "private chat" in its popup. */
    private static void openPrivate(OpenIMActivity im) {
        settle();
        im.findViewById(R.id.add).performClick();
        settle();
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // its word lies on the icon that is tapped
        View icon = more.findViewById(R.id.iv_into_private), word = more.findViewById(R.id.tv_into_private);
        assertTrue(word.getWidth() > 0 && word.getLeft() == icon.getLeft() && word.getTop() == icon.getTop());
        icon.performClick();
        settle();
    }

    private static void type(OpenIMActivity im, String password) {
        ((EditText) im.findViewById(R.id.input_box)).setText(password);
        settle();
    }

    /** The colour a view's background shows in its present state (0 when it has none). */
    private static int fill(View v) {
        Drawable d = v.getBackground() == null ? null : v.getBackground().getCurrent();
        if (d instanceof ColorDrawable) return ((ColorDrawable) d).getColor();
        return d instanceof GradientDrawable ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }
}
