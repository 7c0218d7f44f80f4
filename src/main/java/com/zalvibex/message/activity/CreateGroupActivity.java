/*
 * Page for starting a group chat. The adapter lists friends with search and a letter index. Each
 * time the selection changes, it calls initSelect with the full list. initSelect rebuilds the
 * shared selected list that the avatar strip draws and updates the count and button. Creating a
 * group takes two steps through the view model: first createGroupHeader, then, on CreateImage_ok,
 * createGroup with the string returned. On CreateGroup_ok the new group's chat opens.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.adapter.CreateGroupActivityAdapter;
import com.zalvibex.message.databinding.ActivityCreateGroupBinding;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.view.LetterIndexView;
import com.zalvibex.message.vm.CreateGroupActivityVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群页面
 */
public class CreateGroupActivity extends BaseActivity {
    private ActivityCreateGroupBinding bind;
    private CreateGroupActivityAdapter adapter;
    private CreateGroupActivityVM model;
    /**
     * Shared by reference with the avatar strip adapter. It is only changed in place, never
     * replaced, so the strip keeps seeing it.
     */
    private List<UserInfoWrapper> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(CreateGroupActivityVM.class);
        // Registered before the views exist. The codes it delivers are handled in listen.
        model.getNotify(this, this::listen);
        bind = ActivityCreateGroupBinding.inflate(getLayoutInflater());
        adapter = new CreateGroupActivityAdapter(this);
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("发起群聊");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutSearch.ivClear.setOnClickListener(v -> {
            bind.layoutSearch.etSearch.setText(null);
            adapter.search("");
        });
        bind.layoutSearch.ivSearch.setOnClickListener(v -> {
            adapter.search(bind.layoutSearch.etSearch.getText().toString());
        });
        bind.layoutSearch.etSearch.setHint("输入手机号、昵称");
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);
        // The adapter reports the whole friend list on each selection change, not just the rows
        // that changed.
        adapter.callback = this::initSelect;
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(adapter);
        model.friendList.observe(this, friendInfos -> {
            adapter.setData(friendInfos);
        });
        // The friend list is requested after its observer is attached.
        model.getFriendList();
        bind.tvCreateGroup.setOnClickListener(v -> createGroup());
        bind.recyclerSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip draws the selected list directly and needs an explicit notify after each
        // rebuild.
        bind.recyclerSelected.setAdapter(new Adapter(selected));
        bind.index.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(int index, String character) {
                int pos = adapter.getGroupHeader(character.charAt(0));
                bind.recycler.scrollToPosition(pos);

            }

            @Override
            public void onCancel() {
            }
        });
    }

    void initSelect(List<UserInfoWrapper> list) {
        // Rebuilt from scratch from the selected flags. For example, three flagged friends give
        // the label "已选择3人" and the active button background.
        selected.clear();
        for (UserInfoWrapper wrapper : list) {
            if (wrapper.selected) {
                selected.add(wrapper);
            }
        }
        bind.tvSelectedCount.setText("已选择" + selected.size() + "人");
        if (selected.size() > 0) {
            bind.tvCreateGroup.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra_6);
        } else {
            bind.tvCreateGroup.setBackgroundResource(R.drawable.bg_rectangle_cccccc_ra_6);
        }
        // Tells the strip to redraw its shared list. It still shows at most six avatars.
        bind.recyclerSelected.getAdapter().notifyDataSetChanged();
    }

    void createGroup() {
        // Taps with nothing selected do nothing.
        if (selected.size() == 0) {
            return;
        }
        model.createGroupHeader(selected);
    }

    boolean listen(Pair<Integer, Object> pair) {
        boolean handled = true;
        switch (pair.first) {
            case CreateGroupActivityVM.CreateImage_ok:
                // The string returned by the first step is passed on with the selected members to
                // create the group.
                model.createGroup(selected, (String) pair.second);
                break;
            case CreateGroupActivityVM.CreateGroup_ok:
                // Reads the new group's id from the view model and opens its chat.
                MessageActivity.start(this, model.groupInfo.getGroupID(), Constant.SessionType.group);
                finish();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateGroupActivity.class));
    }
}
