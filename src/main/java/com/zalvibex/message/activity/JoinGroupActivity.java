/*
 * Shows a group's name and avatar taken from the intent and lets the user join it. Tapping join
 * calls `model.joinGroup`. A success code opens that group's chat and closes this screen; a
 * failure code shows a retry toast.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.ViewModelProvider;

import com.zalvibex.message.Constant;
import com.zalvibex.message.databinding.ActivityJoinGroupBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.vm.AddFriendAndGroupActivityVM;

/**
 * 加入群聊
 */
public class JoinGroupActivity extends BaseActivity {
    private ActivityJoinGroupBinding bind;
    private AddFriendAndGroupActivityVM model;
    /**
     * The group ID, avatar and name, read from the three extras written by `start`.
     */
    String gid;
    String header;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(AddFriendAndGroupActivityVM.class);
        bind = ActivityJoinGroupBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.layoutTitle.leftButton.setOnClickListener(v -> {
            finish();
        });
        model.getNotify(this, this::listen);
        initData();
    }

    void initData() {
        gid = getIntent().getStringExtra(getClass().toString());
        // Concatenating a Class uses its `toString()`, so these keys match the ones `start` builds
        // from `JoinGroupActivity.class`.
        header = getIntent().getStringExtra(getClass() + "1");
        name = getIntent().getStringExtra(getClass() + "2");

        bind.tvGroupName.setText(name);

        ImageLoader.loadGroupHeader(bind.ivGroupHeader, gid, header);

        bind.tvJoin.setOnClickListener(v -> {
            model.joinGroup(gid);
        });
    }

    boolean listen(Pair<Integer, Object> pair) {
        switch (pair.first) {
            //加群成功
            case AddFriendAndGroupActivityVM.JoinGroup_ok: {
                // Opens the group session by its ID, then finishes so that back does not return to
                // the join screen.
                MessageActivity.start(this, gid, Constant.SessionType.group);
                finish();
                return true;
            }
            //加群失败
            case AddFriendAndGroupActivityVM.JoinGroup_er: {
                Tools.toast(this, "加群失败,请重试");
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the ID under the class's string name, and the avatar and name under that string with
     * "1" and "2" appended.
     */
    public static void start(Context context, String gid,String header,String groupName) {
        Intent intent = new Intent(context, JoinGroupActivity.class);
        intent.putExtra(JoinGroupActivity.class.toString(), gid);
        intent.putExtra(JoinGroupActivity.class+"1", header);
        intent.putExtra(JoinGroupActivity.class+"2", groupName);
        context.startActivity(intent);
    }
}
