/*
 * Lets the user pick a chat target and sends it either a user card or a forwarded message, the
 * kind being set by the "type" extra that the two start overloads write. initParams decodes the
 * JSON "share" extra into userInfo or message and sets up the group picker. init wires the search
 * box, the letter index and the friend list. Picking a friend or a group leads to sendMsg, which
 * builds the message and hands it to the view model. listen then opens the target chat once the
 * view model reports a successful send.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.Constant;
import com.zalvibex.message.adapter.ShareUserActivityAdapter;
import com.zalvibex.message.databinding.ActivityShareUserBinding;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.fragment.VerifyPasswdFragment;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.view.LetterIndexView;
import com.zalvibex.message.vm.ShareUserActivityVM;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

import java.util.Iterator;

public class ShareUserActivity extends BaseActivity {

    /**
     * These two values are the "type" extra; initParams falls back to share_user when the extra is
     * absent.
     */
    private static final int share_user = 0;
    private static final int share_content = 1;
    private int type;
    private UserInfo userInfo;
    private ShareUserActivityVM model;
    private ActivityShareUserBinding bind;
    private ShareUserActivityAdapter adapter;
    private Message message;

    public ActivityResultLauncher groupLauncher;
    private boolean isVerify = false;
    /**
     * id and sessionType keep the last send target so listen can open that same chat once the send
     * succeeds.
     */
    private String id;
    private int sessionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityShareUserBinding.inflate(getLayoutInflater());
        model = new ViewModelProvider(this).get(ShareUserActivityVM.class);
        setContentView(bind.getRoot());

        // initParams must run before init, because the friend-list observer in init reads userInfo
        // to filter the list.
        initParams();
        init();
    }

    void initParams() {
        Intent intent = getIntent();
        // A type other than the two constants leaves both userInfo and message null, and sendMsg
        // then returns without sending.
        type = intent.getIntExtra("type", share_user);
        isVerify = intent.getBooleanExtra("isVerify", false);
        String share = intent.getStringExtra("share");
        if (type == share_user) {
            userInfo = JsonUtils.toObject(share, UserInfo.class);
        } else if (type == share_content) {
            message = JsonUtils.toObject(share, Message.class);
        }

        // TextUtils.isEmpty is true for both null and "", so a group pick that returns no ID sends
        // nothing.
        groupLauncher = GroupActivity.start(this, groupID -> {
            if (TextUtils.isEmpty(groupID)) return;
            sendMsg(groupID, Constant.SessionType.group);
        });
    }

    void init() {
        // Only the Message overload of start can set isVerify; when it is true,
        // VerifyPasswdFragment is placed into the fragment container.
        if (isVerify) {
            new VerifyPasswdFragment(getSupportFragmentManager(), getLifecycle(),
                bind.fragmentContainerView.getId(), null);
        }

        // 设置标题
        bind.layoutTitle.title.setText("请选择一个聊天");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());

        bind.layoutSearch.etSearch.setHint("输入手机号、昵称");


        // Clearing resets both the visible text and the adapter's filter, so the two stay in step.
        bind.layoutSearch.ivClear.setOnClickListener(v -> {
            bind.layoutSearch.etSearch.setText("");
            adapter.search("");
        });
        bind.layoutSearch.ivSearch.setOnClickListener(v ->
            adapter.search(bind.layoutSearch.etSearch.getText().toString()));

        adapter = new ShareUserActivityAdapter(this);
        bind.recycler.setAdapter(adapter);
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));

        bind.index.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(int position, String letter) {
                // Only the first character of the touched letter is used, and the adapter maps it
                // to the position of that group's header.
                int header = adapter.getGroupHeader(letter.charAt(0));
                bind.recycler.scrollToPosition(header);
            }

            @Override
            public void onCancel() {
            }
        });

        model.friendList.observe(this, userInfoWrappers -> {
            // When a user card is shared, that user is removed from the candidates by userID, so
            // sharing u1 from [u1, u2] leaves [u2]. Removal goes through the iterator so the list
            // is not changed behind an active loop. For content shares userInfo is null and the
            // list passes through unchanged.
            if (userInfoWrappers != null && userInfo != null) {
                for (Iterator<UserInfoWrapper> it = userInfoWrappers.listIterator(); it.hasNext(); ) {
                    UserInfoWrapper userInfoWrapper = it.next();
                    if (userInfoWrapper.userInfo.getUserID().equals(userInfo.getUserID())) {
                        it.remove();
                    }
                }
            }

            adapter.setData(userInfoWrappers);
        });

        model.getFriendList();

        model.getNotify(this, this::listen);
    }

    /**
     * The parameter type is the session type, while this.type is the share kind, so the two are
     * distinct values.
     */
    public void sendMsg(String id, int type) {
        this.id = id;
        this.sessionType = type;

        Message m = null;
        if (this.type == share_user) {
            m = MessageApi.generateUserIDCarMsg(userInfo.getUserID(), userInfo.getNickname(),
                userInfo.getFaceURL());
        } else if (this.type == share_content) {
            m = MessageApi.forward(message);
        } else return;

        // A single chat gets a receiver ID plus appendPrivateMsg; every other session type is
        // treated as a group and gets a group ID.
        if (type == Constant.SessionType.single) {
            m.setRecvID(id);
            MessageApi.appendPrivateMsg(m);
        } else {
            m.setGroupID(id);
        }
        model.sendMessage(m);
    }

    /**
     * Only SendMsg_ok is consumed, and it returns true; any other notification returns false.
     */
    boolean listen(Pair<Integer, Object> o) {
        switch (o.first) {
            case ShareUserActivityVM.SendMsg_ok:
                MessageActivity.start(this, id, sessionType);
                finish();
                return true;
        }
        return false;
    }


    public static void start(Context ctx, UserInfo share) {
        Intent starter = new Intent(ctx, ShareUserActivity.class);
        starter.putExtra("type", share_user);
        // The shared object travels as JSON under "share" and initParams turns it back into an
        // object.
        starter.putExtra("share", JsonUtils.toString(share));
        ctx.startActivity(starter);
    }

    public static void start(Context ctx, Message share, boolean isVerify) {
        Intent starter = new Intent(ctx, ShareUserActivity.class);
        starter.putExtra("type", share_content);
        starter.putExtra("share", JsonUtils.toString(share));
        starter.putExtra("isVerify", isVerify);
        ctx.startActivity(starter);
    }
}
