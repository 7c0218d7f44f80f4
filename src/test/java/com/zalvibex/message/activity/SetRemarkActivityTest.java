/*
 * Sets a remark on a friend through SetRemarkActivity and checks it on the friend record and on
 * the conversation's display name. It then turns off the phone option in FriendPermission and
 * reads the find options back from my stored self info.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zalvibex.message.R;
import com.zalvibex.message.entity.UserExBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.openim.android.sdk.internal.LocalStore;

/** I7: a remark given to a friend names him everywhere; the phone search of the user is switched off. */
@RunWith(RobolectricTestRunner.class)
public class SetRemarkActivityTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000107");
        as(me);
        imUser("bob107", "Bob", null);
        befriend(me, "bob107");
        signIn(me, "Me", "13800000107");
    }

    @Test
    public void setsRemarkAndFindPermission() {
        // Type 0 with the friend's uid and an empty content.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetRemarkActivity.class)
                .putExtra("type", 0).putExtra("uid", "bob107").putExtra("content", "");
        SetRemarkActivity remark = Robolectric.buildActivity(SetRemarkActivity.class, intent).setup().get();
        ((EditText) remark.findViewById(R.id.content)).setText("Bobby\nB");
        // The typed line break is dropped on save: "Bobby\nB" is stored as "BobbyB".
        remark.findViewById(R.id.tv_save).performClick();
        // The store is read only after the screen finishes.
        await(remark::isFinishing);
        assertEquals("BobbyB", LocalStore.get().friendInfo(me, "bob107").getRemark());
        assertEquals("BobbyB", LocalStore.get().conversations(me).get("single_bob107").getShowName());

        FriendPermission permission = Robolectric.buildActivity(FriendPermission.class).setup().get();
        settle();
        // The phone option starts selected.
        assertTrue(permission.findViewById(R.id.find_phone_switch).isSelected());
        permission.findViewById(R.id.find_phone_switch).performClick();
        // The tap turns off only the phone option; the QR code option must stay on.
        await(() -> !UserExBean.Ins(LocalStore.get().selfInfo(me)).getFindOpt(UserExBean.find_Phone));
        assertTrue(UserExBean.Ins(LocalStore.get().selfInfo(me)).getFindOpt(UserExBean.find_qrcode));
        assertFalse(permission.findViewById(R.id.find_phone_switch).isSelected());
    }
}
