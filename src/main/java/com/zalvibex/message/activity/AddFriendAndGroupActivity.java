/*
 * Searches for users and groups, either by a typed phone number or by a key from a QR scan or from
 * the intent. Searches go through the view model, or through an external IM.callBack for 11-digit
 * numbers. Results come back in two ways. userInfoList fills the list or the empty state. Status
 * codes sent through getNotify go to listen, which opens a chat, a join page or a profile page, or
 * shows the empty state. nothingData switches between the empty text and the list.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.adapter.AddFriendAndGroupAdapter;
import com.zalvibex.message.databinding.ActivityAddFriendAndGroupBinding;
import com.zalvibex.message.entity.SearchUserBean;
import com.zalvibex.message.fragment.VerifyPasswdFragment;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.QRCode;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.vm.AddFriendAndGroupActivityVM;

import io.openim.android.sdk.models.GroupInfo;

import java.util.List;

/**
 * 添加联系人和群
 */
public class AddFriendAndGroupActivity extends BaseActivity {
    private ActivityAddFriendAndGroupBinding bind;
    private AddFriendAndGroupActivityVM model;

    private AddFriendAndGroupAdapter adapter;

    /**
     * Created in onCreate; its scan result is passed straight to searchUserGroup.
     */
    private ActivityResultLauncher<Void> scanLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(AddFriendAndGroupActivityVM.class);
        model.init();
        bind = ActivityAddFriendAndGroupBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // The launcher is registered during onCreate, before the activity starts.
        scanLauncher = QRCode.getLauncher(this, this::searchUserGroup);
        initView();
    }

    void initView() {
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutTitle.title.setText("添加好友");
        bind.scanLayer.setOnClickListener(v -> {
            // Scanning and showing the user's own QR code are available only when IM.callBack is
            // set.
            if (IM.callBack != null) {
                scanLauncher.launch(null);
            }
        });
        bind.layoutSearch.ivClear.setOnClickListener(v -> {
            nothingData(false);
            bind.layoutSearch.etSearch.setText(null);
        });
        bind.layoutSearch.ivClear.setVisibility(View.GONE);
        bind.layoutSearch.ivSearch.setOnClickListener(v -> {
            search();
        });
        bind.layoutSearch.etSearch.setHint("请输入手机号");
        // Only digits can be typed, which fits the phone-number search.
        bind.layoutSearch.etSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);
        bind.tvQrcode.setOnClickListener(v -> {
            if (IM.callBack != null) {
                IM.callBack.qrcode(this);
            }
        });
        //adapter
        adapter = new AddFriendAndGroupAdapter(this);
        bind.recycler.setAdapter(adapter);
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));

        // Status codes from the view model are routed to listen.
        model.getNotify(this, this::listen);
        // An empty result shows the empty text. Otherwise nothingData(false) clears the adapter
        // first, and the new results are then set.
        model.userInfoList.observe(this, res -> {
            if (res.size() == 0) {
                nothingData(true);
            } else {
                nothingData(false);
            }
            bind.recycler.setVisibility(View.VISIBLE);
            adapter.setData(res);
        });
        //跳转时处理
        String key = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)) {
            searchUserGroup(key);
        }
    }

    void search() {
        // Resets the empty state and the old results before each new search.
        nothingData(false);
        String s = bind.layoutSearch.etSearch.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Only exactly 11 characters go to the external search. For example, "1380013800" has 10
        // digits, so it falls to test mode or to the toast.
        if (IM.callBack != null && s.length() == 11) {
            IM.callBack.searchUser(s, r -> {
                if (r == null) {
                    nothingData(true);
                    return;
                }
                try {
                    // The callback returns a JSON array string, which is parsed into
                    // SearchUserBean objects.
                    List<SearchUserBean> list = new Gson().fromJson(r, new TypeToken<List<SearchUserBean>>() {
                    }.getType());
                    if (list == null || list.isEmpty()) {
                        nothingData(true);
                        return;
                    }
                    //除去不是正确appname内的数据
                    for (int i = 0; i < list.size(); i++) {
                        SearchUserBean searchUserBean = list.get(i);
                        if (!"肆科伙伴".equals(searchUserBean.AppName) &&
                                !"肆科卫士".equals(searchUserBean.AppName) &&
                                !"肆科商家".equals(searchUserBean.AppName)) {
                            list.remove(searchUserBean);
                            i--;
                        }
                    }
                    if (list.isEmpty()) {
                        nothingData(true);
                        return;
                    }
                    model.searchUser(list);
                } catch (Exception e) {
                    nothingData(true);
                }
            });
        } else if (PublicData.Ins().isTest()) {
            model.getUserInfo(s);
            model.getGroupInfo(s);
        } else {
            Tools.toast("请输入正确的手机号");
        }
    }

    void searchUserGroup(String key) {
        // Clears the search field and starts both the user and the group lookup for the key.
        nothingData(false);
        bind.layoutSearch.etSearch.setText("");
        model.getUserInfo(key);
        model.getGroupInfo(key);
    }

    /**
     * Passing true shows the empty text and hides the list. Passing false hides the text and
     * empties the adapter, but leaves the list's visibility alone; the userInfoList observer makes
     * it visible again.
     */
    void nothingData(boolean isNo) {
        if (isNo) {
            bind.tvNothing.setVisibility(View.VISIBLE);
            bind.recycler.setVisibility(View.GONE);
        } else {
            bind.tvNothing.setVisibility(View.GONE);
            adapter.setData(null);
        }
    }

    /**
     * Returns true when the code was handled here and false for any other code. The group branches
     * read groupInfo from the view model, so they rely on it being set before those codes arrive.
     */
    boolean listen(Pair<Integer, Object> pair) {
        GroupInfo groupInfo = model.groupInfo.getValue();
        boolean handled = true;
        switch (pair.first) {
            case AddFriendAndGroupActivityVM.GroupJoined:
                // The user is already a member, so the group chat opens and this page closes.
                MessageActivity.start(this, groupInfo.getGroupID(), Constant.SessionType.group);
                finish();
                break;
            case AddFriendAndGroupActivityVM.GroupNotJoin:
                JoinGroupActivity.start(this, groupInfo.getGroupID(), groupInfo.getFaceURL(), GroupApi.getName(groupInfo));
                finish();
                break;
            case AddFriendAndGroupActivityVM.GroupNothing:
            case AddFriendAndGroupActivityVM.NotHaveUser:
            // Code 8 shares the empty-state branch with the two named codes.
            case 8:
                nothingData(true);
                break;
            case AddFriendAndGroupActivityVM.HasUser:
                // For this code pair.second holds the found user's id.
                UserInfoActivity.start(this, (String) pair.second, false);
                finish();
                nothingData(true);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // Clears the VerifyPasswdFragment.isVerify flag each time this page pauses.
        VerifyPasswdFragment.isVerify = false;
        super.onPause();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddFriendAndGroupActivity.class));
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, AddFriendAndGroupActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }
}
