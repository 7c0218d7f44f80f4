/*
 * Tests favourites from both ends: keeping a chat message, listing it on FavouriteActivity and
 * sending it again, and searching after the screen is recreated. setUp makes Bob a friend and has
 * him send the user one text before sign-in. The first test opens the private chat with Bob and
 * keeps the message through MessageItemDialog. It reads the message back from the first fragment's
 * FavouriteVM, forwards it through MessageVM, and checks Bob's copy of the chat in LocalStore.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalvibex.message.R;
import com.zalvibex.message.dialog.MessageItemDialog;
import com.zalvibex.message.fragment.FavouriteListFragment;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.vm.FavouriteVM;
import com.zalvibex.message.vm.MessageVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.Message;

/** I11: a message of a private chat is kept as a favourite, listed, and sent again from there. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000111");
        as(me);
        imUser("bob111", "Bob", null);
        befriend(me, "bob111");
        send("bob111", me, false, text("keep this address"));
        signIn(me, "Me", "13800000111");
    }

    @Test
    public void addsListsAndSendsFavourite() {
        PublicData.Ins().setPrivateModel(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("id", "bob111").putExtra("conversationType", 1);
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        MessageVM model = new ViewModelProvider(chat).get(MessageVM.class);
        // Two items are awaited and the one at index 1 is kept; its content is checked against
        // setUp's text further down.
        await(() -> model.msgList.size() == 2);
        Message kept = model.msgList.get().get(1);
        // The dialog is built directly and only its favourite entry is clicked; it is not shown
        // here.
        new MessageItemDialog(chat, kept, true).getContentView().findViewById(R.id.favourite_message).performClick();
        settle();

        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        settle();
        // The first fragment holds the full list, and its own ViewModelProvider gives the
        // FavouriteVM that fragment uses.
        Fragment all = favourites.getSupportFragmentManager().getFragments().get(0);
        FavouriteVM list = new ViewModelProvider(all).get(FavouriteVM.class);
        await(() -> list.favouriteList.getValue().size() == 1);
        Message favourite = list.favouriteList.getValue().get(0);
        assertEquals("keep this address", favourite.getContent());

        // what the chat does with the favourite picked in FavouriteActivity
        model.sendMessage(MessageApi.forward(favourite));
        await(() -> model.msgList.size() == 3);
        // Bob's side of the chat is read, keyed by single_ plus the user's ID, so its last message
        // must be the resent text with the user as sender.
        List<Message> bobs = LocalStore.get().messages("bob111", "single_" + me);
        assertEquals("keep this address", bobs.get(bobs.size() - 1).getContent());
        assertEquals(me, bobs.get(bobs.size() - 1).getSendID());
    }

    /** After the screen is recreated (a rotation), search still filters the tab shown. */
    @Test
    public void searchesAfterRecreate() {
        ActivityController<FavouriteActivity> screen = Robolectric.buildActivity(FavouriteActivity.class).setup();
        settle();
        // recreate destroys the activity and builds it again from its saved state, as a rotation
        // does.
        screen.recreate();
        settle();
        FavouriteActivity favourites = screen.get();
        ((EditText) favourites.findViewById(R.id.et_search)).setText("address");
        favourites.findViewById(R.id.iv_search).performClick();
        settle();
        // The fragment is looked up by the tag f0 in the rebuilt activity, so the search must
        // reach that restored fragment and not the one from before recreate.
        FavouriteListFragment all = (FavouriteListFragment) favourites.getSupportFragmentManager().findFragmentByTag("f0");
        // key is read straight from the fragment and must equal the typed text.
        assertEquals("address", all.key);
    }
}
