/*
 * Lists incoming friend applications, newest first. The activity observes the view model's
 * friendRequest LiveData, sorts each delivered list, hands it to the adapter, and shows the empty
 * text when the list has no entries. The title bar's right button opens AddFriendAndGroupActivity.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.R;
import com.zalvibex.message.adapter.FriendRequestActivityAdapter;
import com.zalvibex.message.databinding.ActivityFriendRequestBinding;
import com.zalvibex.message.vm.FriendRequestActivityVM;

import io.openim.android.sdk.models.FriendApplicationInfo;

import java.util.Collections;
import java.util.Comparator;

public class FriendRequestActivity extends BaseActivity {

    private FriendRequestActivityAdapter adapter;
    private FriendRequestActivityVM model;

    private ActivityFriendRequestBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(FriendRequestActivityVM.class);
        bind = ActivityFriendRequestBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.layoutTitle.title.setText("新的好友");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutTitle.rightButton.setImageResource(R.mipmap.icon_title_contacts_add);
        bind.layoutTitle.rightButton.setOnClickListener(v -> {
            AddFriendAndGroupActivity.start(this);
        });
        // The adapter receives the view model, so actions taken on a row go through it.
        adapter = new FriendRequestActivityAdapter(model);
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(adapter);

        model.friendRequest.observe(this, friendApplicationInfos -> {
            if (friendApplicationInfos.size() > 0) {
                bind.tvNothing.setVisibility(View.GONE);
                // Sorts in place, reordering the very list object the LiveData delivered.
                Collections.sort(friendApplicationInfos, new Comparator<FriendApplicationInfo>() {
                    @Override
                    public int compare(FriendApplicationInfo o1, FriendApplicationInfo o2) {
                        // Arguments are reversed for descending order: create times 100, 300 and
                        // 200 come out as 300, 200, 100. Long.compare avoids the overflow that
                        // subtracting two long values could cause.
                        return Long.compare(o2.getCreateTime(), o1.getCreateTime());
                    }
                });
                adapter.setData(friendApplicationInfos);
            } else {
                adapter.setData(friendApplicationInfos);
                bind.tvNothing.setVisibility(View.VISIBLE);
            }
        });
        // The observer is registered above, before the first fetch, so the initial result is shown
        // through it.
        model.getFriendRequest();
        model.setListen();
        initData();
    }

    public static void start(Context c) {
        c.startActivity(new Intent(c, FriendRequestActivity.class));
    }

    void initData() {

    }
}
