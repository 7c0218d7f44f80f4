/*
 * Contacts page. ContactsAdapter shows friends with a header row that holds group and
 * friend-request counts. onCreate builds the views first, then initData attaches the observers and
 * asks ContactsVM to load. Three sources feed the adapter: the friends and groups LiveData and the
 * friend-request count from PublicData. The letter index scrolls to a letter's first row, and the
 * search controls open SearchActivity.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.R;
import com.zalvibex.message.adapter.ContactsAdapter;
import com.zalvibex.message.databinding.ActivityContactsBinding;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.view.LetterIndexView;
import com.zalvibex.message.vm.ContactsVM;

/**
 * 联系人列表
 *
 */
public class ContactsActivity extends BaseActivity {
    private ActivityContactsBinding bind;
    private ContactsAdapter adapter;
    private ContactsVM contactsVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactsVM = new ViewModelProvider(this).get(ContactsVM.class);
        contactsVM.init();
        bind = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initView();
        initData();
    }

    void initView() {
        adapter = new ContactsAdapter(this);
        bind.layoutTitle.title.setText("联系人");
        bind.layoutTitle.rightButton.setImageResource(R.mipmap.icon_title_contacts_add);
        bind.layoutTitle.rightButton.setOnClickListener(v -> AddFriendAndGroupActivity.start(this));
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.search.setOnClickListener(v -> SearchActivity.start(this));
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(adapter);
        bind.index.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(int index, String character) {
                // Uses the first character of the touched letter to find the position of that
                // letter's group header, then scrolls there.
                int pos = adapter.getGroupHeader(character.charAt(0));
                bind.recycler.scrollToPosition(pos);
            }

            @Override
            public void onCancel() {
            }
        });
        bind.layoutSearch.ivClear.setOnClickListener(v -> bind.layoutSearch.etSearch.setText(""));
        bind.layoutSearch.etSearch.setHint("请输入联系人号码/昵称");
        bind.layoutSearch.ivSearch.setOnClickListener(v -> {
            String s = bind.layoutSearch.etSearch.getText().toString();
            // An empty query is ignored. Any other text is passed to SearchActivity.
            if ("".equals(s)) {
                return;
            }
            SearchActivity.start(this, s);
        });
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);
    }

    void initData() {
        // Each update of the friends list is handed to the adapter.
        contactsVM.friends.observe(this, friendInfos -> {
            adapter.setFriendsData(friendInfos);
        });
        contactsVM.groups.observe(this, groupInfos -> {
            // A null or empty group list leaves the group count at its previous value.
            if (groupInfos == null || groupInfos.size() == 0) {
                return;
            }
            adapter.groupCount = groupInfos.size();
            adapter.updateHeader();
        });
        // The friend-request count only updates the header row, not the whole list.
        PublicData.Ins().getFriendRequestCount(this, count -> {
            adapter.friendRequest = count;
            adapter.updateHeader();
        });
        // Loading starts after all observers are attached.
        contactsVM.getContactsList();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactsActivity.class));
    }
}
