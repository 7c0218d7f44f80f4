/*
 * Global search over contacts, groups and chat messages. The view model fills friendList,
 * groupList and messageList. Each observer shows a section with up to three rows and a "more"
 * link, and nothingData shows the empty state. A "more" link opens groupRecycler with the full
 * list through showList; for messages, reaching the bottom loads more results. Back closes that
 * full list before it leaves the screen.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.adapter.SearchActivityAdapter;
import com.zalvibex.message.databinding.ActivitySearchBinding;
import com.zalvibex.message.databinding.LayoutHeaderTitleBinding;
import com.zalvibex.message.databinding.LayoutHeaderTitleContentBinding;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.UserApi;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.vm.SearchActivityVM;

import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;

public class SearchActivity extends BaseActivity {

    private SearchActivityVM model;
    private ActivitySearchBinding bind;
    /**
     * The last submitted keyword, kept so later message pages use it.
     */
    private String key;
    /**
     * Built anew each time a full list opens; the message observer writes into it while that list
     * is showing.
     */
    private SearchActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(SearchActivityVM.class);
        bind = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initView();
        // The extra's key is the class's toString value, the same key start(Context, String)
        // writes.
        String startKey = getIntent().getStringExtra(SearchActivity.class.toString());
        if (!TextUtils.isEmpty(startKey)) {
            bind.layoutSearch.etSearch.setText(startKey);
            this.key = startKey;
            model.search(startKey);
        }
    }

    void initView() {
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));

        bind.leftButton.setOnClickListener(v -> this.onBackPressed());
        // Clearing also closes any open full list and empties the model's results.
        bind.layoutSearch.ivClear.setOnClickListener(v -> {
            bind.layoutSearch.etSearch.setText("");
            showList(false, 0);
            model.clearData();
        });
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);
        // The full list is closed and the data cleared before the empty check, so searching with
        // an empty box just resets the screen.
        bind.layoutSearch.ivSearch.setOnClickListener(v -> {
            String key = bind.layoutSearch.etSearch.getText().toString();
            showList(false, 0);
            model.clearData();
            if ("".equals(key)) return;
            this.key = key;
            model.search(key);
        });

        bind.layoutSearch.etSearch.setHint("请输入昵称或聊天内容");

        model.friendList.observe(this, friendInfos -> {
            // A null or empty result hides the section; nothingData then decides whether the empty
            // state appears.
            if (friendInfos == null || friendInfos.size() <= 0) {
                bind.llContacts.setVisibility(View.GONE);
                nothingData();
                return;
            }
            bind.llContactsItem.removeAllViews();
            bind.llContacts.setVisibility(View.VISIBLE);
            // E.g. 2 results give two rows and no link; 5 give three rows (indexes 0 to 2) and the
            // link.
            if (friendInfos.size() > 2) bind.tvContactsMore.setVisibility(View.VISIBLE);
            else bind.tvContactsMore.setVisibility(View.GONE);
            nothingData();
            // Rows are rebuilt on each emission, since llContactsItem was emptied above.
            for (int i = 0; i < friendInfos.size() && i <= 2; i++) {
                FriendInfo friendInfo = friendInfos.get(i);
                // The local bind shadows the field; this.bind reaches the activity's binding.
                LayoutHeaderTitleBinding bind = LayoutHeaderTitleBinding.inflate(getLayoutInflater(), this.bind.llContactsItem, false);
                this.bind.llContactsItem.addView(bind.getRoot());
                ImageLoader.load(bind.header, friendInfo.getFaceURL(), R.drawable.user_header);
                bind.title.setText(UserApi.getName(friendInfo));
                bind.getRoot().setOnClickListener(v -> openUser(friendInfo));
            }
        });
        model.groupList.observe(this, groupInfos -> {
            if (groupInfos == null || groupInfos.size() <= 0) {
                bind.llGroups.setVisibility(View.GONE);
                nothingData();
                return;
            }
            bind.llGroupsItem.removeAllViews();
            bind.llGroups.setVisibility(View.VISIBLE);
            if (groupInfos.size() > 2) bind.tvGroupsMore.setVisibility(View.VISIBLE);
            else bind.tvGroupsMore.setVisibility(View.GONE);
            nothingData();
            for (int i = 0; i < groupInfos.size() && i <= 2; i++) {
                GroupInfo groupInfo = groupInfos.get(i);
                LayoutHeaderTitleBinding bind = LayoutHeaderTitleBinding.inflate(getLayoutInflater(), this.bind.llGroupsItem, false);
                this.bind.llGroupsItem.addView(bind.getRoot());
                ImageLoader.loadGroupHeader(bind.header, groupInfo.getGroupID(), groupInfo.getFaceURL());
                bind.title.setText(GroupApi.getName(groupInfo));
                bind.getRoot().setOnClickListener(v -> openGroup(groupInfo));
            }
        });
        model.messageList.observe(this, messages -> {
            if (messages == null || messages.size() <= 0) {
                bind.llMessages.setVisibility(View.GONE);
                nothingData();
                return;
            }
            // The full list is open, so only refresh its data
            if (bind.groupRecycler.getVisibility() == View.VISIBLE) {
                adapter.setData(messages);
                return;
            }
            bind.llMessagesItem.removeAllViews();
            bind.llMessages.setVisibility(View.VISIBLE);
            if (messages.size() > 2) bind.tvMessagesMore.setVisibility(View.VISIBLE);
            else bind.tvMessagesMore.setVisibility(View.GONE);
            nothingData();
            for (int i = 0; i < messages.size() && i <= 2; i++) {
                Message message = messages.get(i);
                LayoutHeaderTitleContentBinding bind = LayoutHeaderTitleContentBinding.inflate(getLayoutInflater(), this.bind.llMessagesItem, false);
                this.bind.llMessagesItem.addView(bind.getRoot());
                ImageLoader.load(bind.header, message.getSenderFaceUrl(), R.drawable.user_header);
                bind.title.setText(message.getSenderNickname());
                bind.content.setText(message.getContent());
                bind.getRoot().setOnClickListener(v -> openMessage(message));
            }
        });
        bind.tvContactsMore.setOnClickListener(v -> showList(true, 1));
        bind.tvGroupsMore.setOnClickListener(v -> showList(true, 2));
        bind.tvMessagesMore.setOnClickListener(v -> showList(true, 3));
    }

    /**
     * With visible false this only hides the full list. With true it picks a title and a data
     * source by type (1 contacts, 2 groups, 3 messages) and fills a new adapter from the current
     * LiveData value. Any other type keeps the previous adapter.
     */
    void showList(boolean visible, int type) {
        if (visible) {
            bind.groupRecycler.setVisibility(View.VISIBLE);
            switch (type) {
                case 1:
                    bind.tvRecyclerTitle.setText("联系人");
                    adapter = new SearchActivityAdapter<>(this);
                    adapter.setData(model.friendList.getValue());
                    break;
                case 2:
                    bind.tvRecyclerTitle.setText("群聊");
                    adapter = new SearchActivityAdapter<>(this);
                    adapter.setData(model.groupList.getValue());
                    break;
                case 3:
                    bind.tvRecyclerTitle.setText("聊天记录");
                    adapter = new SearchActivityAdapter<>(this);
                    adapter.setData(model.messageList.getValue());
                    break;
            }
            bind.recycler.setAdapter(adapter);
            // Only the message list pages. canScrollVertically(1) turns false at the bottom, so
            // each scroll event there asks for more with the stored key.
            if (type == 3) {
                bind.recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (!recyclerView.canScrollVertically(1)) {
                            model.searchMessage(key, false);
                        }
                    }
                });
            }
        } else {
            bind.groupRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * The empty state shows only when all three sections are hidden and the search box holds text,
     * so an empty box never shows it.
     */
    void nothingData() {
        if (bind.llContacts.getVisibility() == View.GONE && bind.llGroups.getVisibility() == View.GONE
                && bind.llMessages.getVisibility() == View.GONE
                && !TextUtils.isEmpty(bind.layoutSearch.etSearch.getText())) {
            bind.nothingData.setVisibility(View.VISIBLE);
        } else {
            bind.nothingData.setVisibility(View.GONE);
        }
    }

    public void openMessage(Message message) {
        MessageActivity.start(this, message);
    }

    public void openUser(FriendInfo friendInfo) {
        MessageActivity.start(this, friendInfo.getUserID(), Constant.SessionType.single);
    }

    public void openGroup(GroupInfo fGroupInfo) {
        MessageActivity.start(this, fGroupInfo.getGroupID(), Constant.SessionType.group);
    }

    @Override
    public void onBackPressed() {
        // When the full list is open, back only closes it and returns to the section view.
        if (bind.groupRecycler.getVisibility() == View.VISIBLE) {
            showList(false, 0);
        } else {
            super.onBackPressed();
        }
    }

    public static void start(Context context, String key) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra(SearchActivity.class.toString(), key);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }
}
