/*
 * Drives the chat screen with native graphics against a store seeded with one friend and one
 * incoming text, all set up before sign-in. The first test sends a text through the screen and an
 * image through the view model, revokes the text, searches the history, and then walks into the
 * chat settings and the friend's page. Its checks read both MessageVM's live list and LocalStore,
 * so what the screen shows is compared with what was stored. Two more tests check the image
 * preview's menu for a self-destructing image and a group chat switched by a new intent.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.DialogImagePreviewActivityBinding;
import com.zalvibex.message.dialog.BottomDialogFragment;
import com.zalvibex.message.entity.MessageExBean;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.vm.MessageSearchActivityVM;
import com.zalvibex.message.vm.MessageVM;
import com.zalvibex.message.vm.UserInfoActivityVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

/**
 * I2: a chat with a friend: text and image sent (native graphics, as the start command runs) and
 * shown, one revoked, one found by the in-chat search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageActivityTest {
    /**
     * User ID created in each setUp; conversation keys are built from it as "single_" plus this
     * ID.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        // Qualified because an unqualified setUp() here would call this method itself, not the
        // statically imported helper.
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000102");
        as(me);
        imUser("bob102", "Bob", "13900000201");
        befriend(me, "bob102");
        // One incoming text before sign-in; with the friendship notice it gives the two entries
        // the chat waits for on open.
        send("bob102", me, false, text("hello there"));
        // Sign-in comes after all seeding, so the chat opens on data already in the store.
        signIn(me, "Me", "13800000102");
    }

    @Test
    public void sendsTextAndImageRevokesAndSearches() throws Exception {
        // Type 1 opens a one-to-one chat keyed by the friend's ID; the group test passes 2 with a
        // group ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("id", "bob102").putExtra("conversationType", 1);
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        MessageVM model = new ViewModelProvider(chat).get(MessageVM.class);
        // the notice of the new friendship, then Bob's message
        await(() -> model.msgList.size() == 2);
        // the title row starts at the top edge, not above it
        int[] top = new int[2];
        // A negative Y in the window would mean the title row sits partly above the top edge.
        chat.findViewById(R.id.layout_title).getLocationInWindow(top);
        assertTrue(top[1] >= 0);

        ((EditText) chat.findViewById(R.id.text)).setText("how are you");
        // The send click must append the text as the third entry and empty the input box.
        chat.findViewById(R.id.send_message).performClick();
        await(() -> model.msgList.size() == 3);
        Message text = model.msgList.get().get(2);
        assertEquals("how are you", text.getContent());
        assertEquals("", ((EditText) chat.findViewById(R.id.text)).getText().toString());
        // Read from the friend's store under "single_" plus my ID, so the text must have reached
        // the other side.
        assertEquals("how are you", last("bob102", "single_" + me).content);

        // A real 40 by 30 PNG in the IM cache gives the image message a file to read; the width
        // check below expects 40.
        File png = new File(IM.CacheDir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image goes straight to the view model rather than through a picker screen.
        model.sendMessage(MessageApi.generateImageMsg(png.getPath()));
        await(() -> model.msgList.size() == 4);
        String url = model.msgList.get().get(3).getPictureElem().getSourcePicture().getUrl();
        // The stored picture URL is a local path, so it must name an existing file.
        assertTrue(new File(url).isFile());
        assertEquals(40, model.msgList.get().get(3).getPictureElem().getSourcePicture().getWidth());
        // The friend's copy of the conversation now ends with a message of content type 102, the
        // type the image was stored with.
        assertEquals(102, last("bob102", "single_" + me).contentType);

        // Revoking keeps the list at four entries; the test waits until the last entry carries
        // content type 110.
        model.revokeMessage(text);
        await(() -> model.msgList.size() == 4 && model.msgList.get().get(3).getContentType() == 110);
        // Index 2 of the friend's store is the revoked text: 0 is the friendship notice and 1 is
        // the first incoming text.
        assertEquals(118, LocalStore.get().messages("bob102", "single_" + me).get(2).contentType);

        // The search screen takes the conversation kind under "type", with the same 1 the chat got
        // as conversationType.
        Intent search = new Intent(chat, MessageSearchActivity.class).putExtra("id", "bob102").putExtra("type", 1);
        MessageSearchActivity finder = Robolectric.buildActivity(MessageSearchActivity.class, search).setup().get();
        ((EditText) finder.findViewById(R.id.et_search)).setText("hello");
        // The search starts on the icon click, after the key is set in the box.
        finder.findViewById(R.id.iv_search).performClick();
        MessageSearchActivityVM found = new ViewModelProvider(finder).get(MessageSearchActivityVM.class);
        // Only the friend's first text contains "hello"; the sent text and the image do not, so
        // exactly one hit is expected.
        await(() -> found.messageList.getValue().size() == 1);
        assertEquals("hello there", found.messageList.getValue().get(0).getContent());

        // the chat's settings from the title's more button, then the friend's page from its avatar
        chat.findViewById(R.id.right_button).performClick();
        // Robolectric does not launch started activities itself, so the intent the click left is
        // read back and built by hand.
        UserInfoActivity settings = Robolectric.buildActivity(UserInfoActivity.class, nextStarted(UserInfoActivity.class)).setup().get();
        // Waits until the settings page has filled in and shows its message section.
        await(() -> settings.findViewById(R.id.message).isShown());
        assertWord("置顶聊天", settings.findViewById(R.id.message_pin));
        assertWord("消息免打扰", settings.findViewById(R.id.message_mute));
        // a tap on each switch turns it on: its look changes and so does the conversation
        UserInfoActivityVM info = new ViewModelProvider(settings).get(UserInfoActivityVM.class);
        // The do-not-disturb state must be loaded before the switches are tapped.
        await(() -> info.notDisturbInfo.getValue() != null);
        // My stored record of the chat with the friend; its pin flag and receive option are what
        // the two taps must change.
        ConversationInfo c = LocalStore.get().conversations(me).get("single_bob102");
        toggle(settings.findViewById(R.id.message_pin), c::isPinned);
        // Mute is checked as receive option 2 on the conversation.
        toggle(settings.findViewById(R.id.message_mute), () -> c.getRecvMsgOpt() == 2);
        assertTrue(c.isPinned() && c.getRecvMsgOpt() == 2);
        settings.findViewById(R.id.iv_header).performClick();
        // The avatar tap starts a second UserInfoActivity, read back and built the same way.
        UserInfoActivity friend = Robolectric.buildActivity(UserInfoActivity.class, nextStarted(UserInfoActivity.class)).setup().get();
        await(() -> friend.findViewById(R.id.friended).isShown());
        assertWord("备注", friend.findViewById(R.id.friended_remark_label));
        // The friend's page keeps its QR code view hidden.
        assertFalse(friend.findViewById(R.id.qrcode).isShown());
    }

    /** A self-destructing image in the preview, as the image search and as the chat open it: no save, share or forward. */
    @Test
    public void previewOfSelfDestructImageOffersNoSave() throws Exception {
        File png = new File(IM.CacheDir, "burn.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Message image = MessageApi.generateImageMsg(png.getPath());
        // The ex JSON sets mode 2 and a destroy time of 30000 on the image, which the test treats
        // as self-destructing.
        image.setEx("{\"mode\":2,\"destroyTime\":30000}");
        Message received = send("bob102", me, false, image);
        // Signing in again follows the new incoming image.
        signIn(me, "Me", "13800000102");
        Intent images = new Intent(RuntimeEnvironment.getApplication(), MessageSearchImageActivity.class)
                .putExtra("id", "bob102").putExtra("type", 1);
        MessageSearchImageActivity search = Robolectric.buildActivity(MessageSearchImageActivity.class, images).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler);
        // Waits for the one image, then lays out the list so its first child exists to be tapped.
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        // First path: tapping the image in the image search opens the preview.
        list.getChildAt(0).findViewById(R.id.image1).performClick();
        assertNoSave();
        // The ex data is parsed from the message before the direct start below.
        MessageExBean.Ins(received);
        // Second path: the preview opened straight from the message, as the chat opens it.
        ImagePreviewActivity.start(search, received, true);
        assertNoSave();
    }

    /**
     * Builds the preview the last start asked for, opens its menu from the title's right button,
     * and reads the BottomDialogFragment tagged "dialog". Only the go-to-message entry must stay
     * visible; save, share and forward must all be gone.
     */
    private static void assertNoSave() {
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, nextStarted(ImagePreviewActivity.class)).setup().get();
        preview.findViewById(R.id.right_button).performClick();
        settle();
        DialogImagePreviewActivityBinding menu = (DialogImagePreviewActivityBinding)
                ((BottomDialogFragment) preview.getSupportFragmentManager().findFragmentByTag("dialog")).bind;
        assertEquals(View.VISIBLE, menu.gotoMsg.getVisibility());
        for (View v : new View[]{menu.saveImage, menu.shareImage, menu.forwardImage})
            assertEquals(View.GONE, v.getVisibility());
    }

    /** The open chat taken over by another group's chat (a new intent) shows that group. */
    @Test
    public void newIntentSwitchesToAnotherGroup() {
        // Two groups that both hold the friend; the chat first opens on Alpha.
        String alpha = group(me, "Alpha", "bob102");
        String beta = group(me, "Beta", "bob102");
        signIn(me, "Me", "13800000102");
        // Type 2 opens a group chat keyed by the group ID.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("id", alpha).putExtra("conversationType", 2);
        ActivityController<MessageActivity> chat = Robolectric.buildActivity(MessageActivity.class, first).setup();
        MessageVM model = new ViewModelProvider(chat.get()).get(MessageVM.class);
        await(() -> String.valueOf(model.title.getValue()).startsWith("Alpha"));
        // The running activity gets a copy of the first intent with only the ID changed, so the
        // same view model must move its title and group info to Beta.
        chat.newIntent(new Intent(first).putExtra("id", beta));
        await(() -> String.valueOf(model.title.getValue()).startsWith("Beta"));
        assertEquals(beta, model.groupInfo.getGroupID());
    }

    /**
     * Newest stored message of one owner's conversation; an empty list throws, since the index
     * would be -1.
     */
    private static Message last(String owner, String conversation) {
        List<Message> list = LocalStore.get().messages(owner, conversation);
        return list.get(list.size() - 1);
    }
}
