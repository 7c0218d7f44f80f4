/*
 * Tests the global search screen over a store with two friends, one of whom sent a text that names
 * the other. A search starts either from a typed key and an icon click, or from a key passed as an
 * intent extra. Both tests wait on SearchActivityVM's friend list and message list.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.zalvibex.message.R;
import com.zalvibex.message.vm.SearchActivityVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I3: the global search finds a friend by name and a message by its text. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        String me = appUser("13800000103");
        as(me);
        imUser("bob103", "Bob", "13900000301");
        imUser("amy103", "Amy", "13900000302");
        befriend(me, "bob103");
        befriend(me, "amy103");
        // Only this text contains "Bob", so the message search must return exactly one hit; the
        // next text must be left out.
        send("amy103", me, false, text("Bob will be late"));
        send("amy103", me, false, text("see you"));
        signIn(me, "Me", "13800000103");
    }

    @Test
    public void findsFriendAndMessage() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("Bob");
        search.findViewById(R.id.iv_search).performClick();
        SearchActivityVM model = new ViewModelProvider(search).get(SearchActivityVM.class);
        // Both lists are needed: friendList must be set and messageList must hold the single hit.
        await(() -> model.friendList.getValue() != null && model.messageList.getValue().size() == 1);
        settle();
        assertEquals(1, model.friendList.getValue().size());
        assertEquals("bob103", model.friendList.getValue().get(0).getUserID());
        assertEquals("Bob will be late", model.messageList.getValue().get(0).getContent());
        // With a friend found, the contacts section is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_contacts).getVisibility());
    }

    /** Opened with a key (as from the contacts or group search), the screen searches it at once. */
    @Test
    public void searchesCallersKey() {
        // The extra is keyed by the class's toString(), which is "class " followed by the full
        // class name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra(SearchActivity.class.toString(), "Bob");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        SearchActivityVM model = new ViewModelProvider(search).get(SearchActivityVM.class);
        await(() -> model.friendList.getValue() != null && model.messageList.getValue().size() == 1);
        assertEquals("bob103", model.friendList.getValue().get(0).getUserID());
        // The passed key is also written into the search box.
        assertEquals("Bob", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
    }
}
