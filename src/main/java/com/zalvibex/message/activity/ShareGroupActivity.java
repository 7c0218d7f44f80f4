/*
 * Lets the user pick contacts and send each of them a card message for the group whose ID arrives
 * in the start Intent. The view model loads the group info and friend list; the friend LiveData
 * feeds the list adapter, whose callback passes the full list to initSelect after selection
 * changes. initSelect rebuilds the selected list, count, commit background and horizontal strip.
 * sendMsg builds one card per selected user, and the view model's notifications reach listen,
 * which drops each confirmed recipient and closes once none remain.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.R;
import com.zalvibex.message.adapter.ShareGroupActivityAdapter;
import com.zalvibex.message.databinding.ActivityShareGroupBinding;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.vm.ShareGroupActivityVM;

import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ShareGroupActivity extends BaseActivity {
    private ActivityShareGroupBinding bind;

    private ShareGroupActivityAdapter adapter;
    //已选择的
    private List<UserInfoWrapper> selected = new ArrayList<>();
    //vm
    private ShareGroupActivityVM model;

    /**
     * Read from the extra keyed by this class's string form, the same key start writes.
     */
    String gid;

    /**
     * face and name are filled from the loaded group info only when the user commits.
     */
    String face;

    String name;

    //待分享的消息
    private Message msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(ShareGroupActivityVM.class);
        bind = ActivityShareGroupBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        gid = getIntent().getStringExtra(getClass().toString());
        // The notification listener is registered before any message can be sent.
        model.getNotify(this, this::listen);
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("选择联系人");
        bind.layoutTitle.leftButton.setOnClickListener(v ->
                finish());
        bind.layoutSearch.ivClear.setOnClickListener(v -> {
            bind.layoutSearch.etSearch.setText(null);
            adapter.search("");
        });
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);
        bind.layoutSearch.ivSearch.setOnClickListener(v -> {
            adapter.search(bind.layoutSearch.etSearch.getText().toString());
        });
        bind.layoutSearch.etSearch.setHint("输入手机号、昵称");

        model.getGroupInfo(gid);
        // The lambda reads the adapter field only when LiveData delivers, which happens once the
        // activity is started, after the adapter is assigned two lines below.
        model.friendList.observe(this, userInfoWrappers -> adapter.setData(userInfoWrappers));
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShareGroupActivityAdapter(this);
        bind.recycler.setAdapter(adapter);
        adapter.callback = this::initSelect;

        bind.recyclerSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip's adapter receives this same list instance, so clearing and refilling it in
        // initSelect shows up after notifyDataSetChanged.
        bind.recyclerSelected.setAdapter(new Adapter(selected));
        bind.commit.setOnClickListener(v -> sendMsg());

    }

    //初始化已选择
    void initSelect(List<UserInfoWrapper> userList) {
        // Rebuilt from scratch on each change; for example, three flagged users give a count of 3
        // and the non-empty background.
        selected.clear();
        for (UserInfoWrapper u : userList
        ) {
            if (u.selected) {
                selected.add(u);
            }
        }
        bind.tvSelectedCount.setText("已选择" + selected.size() + "人");
        if (selected.size() > 0) {
            bind.commit.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra_6);
        } else {
            bind.commit.setBackgroundResource(R.drawable.bg_rectangle_cccccc_ra_6);
        }
        bind.recyclerSelected.getAdapter().notifyDataSetChanged();
    }

    void sendMsg() {
        // Does nothing with no recipients or before the group info has loaded.
        if (selected.size() == 0) return;
        GroupInfo g = model.groupInfo;
        if (g == null) return;

        name = g.getGroupName();
        face = g.getFaceURL();

        //发送消息
        for (UserInfoWrapper w : selected
        ) {
            // A fresh card is built for each recipient, so the msg field ends up holding the last
            // one.
            msg = MessageApi.generateGroupIDCarMsg(gid, name, face);
            model.sendMsg(w.userInfo.getUserID(), msg);
        }
    }

    boolean listen(Pair<Integer, Object> pair) {
        switch (pair.first) {
            case ShareGroupActivityVM.sendMsg_ok: { //发送成功
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being scanned.
                ListIterator<UserInfoWrapper> iterator = selected.listIterator();
                while (iterator.hasNext()) {
                    if (iterator.next().userInfo.getUserID().equals(pair.second)) {
                        iterator.remove();
                    }
                }

                adapter.setSelect((String) pair.second);
                bind.recyclerSelected.getAdapter().notifyDataSetChanged();

                // Closes only once every recipient's success has arrived; failed users stay in
                // selected, so a later commit sends only to them.
                if (selected.size() == 0) {
                    Tools.toast("发送成功");
                    finish();
                }

                break;
            }
            // Failed users are not removed, and one toast is shown per matching user.
            case ShareGroupActivityVM.sendMsg_er: { //失败
                for (UserInfoWrapper w : selected
                ) {
                    if (w.userInfo.getUserID().equals(pair.second)) {
                        Tools.toast("用户 " + UserApi.getName(w.userInfo) + " 邀请失败,请重试");
                    }
                }
                break;
            }
        }
        // Returns true for every notification, handled or not.
        return true;
    }

    public static void start(Context context, String gid) {
        Intent starter = new Intent(context, ShareGroupActivity.class);
        starter.putExtra(ShareGroupActivity.class.toString(), gid);
        context.startActivity(starter);
    }
}
