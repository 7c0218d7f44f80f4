/*
 * Shows the members of one group and switches the same list and bottom bar between four modes:
 * browsing, choosing members to delete, choosing members to mute, and picking a member whose role
 * to change. The group id comes in as an intent extra, and the view model loads members into
 * groupMember. Each change to that list re-renders whichever mode Type names. The adapter's
 * callBack and the dialogs' callBacks read Type and SelectData, so a mode's init method must run
 * before its taps arrive. Back from any other mode returns to browsing, and the caller gets
 * RESULT_OK only after a delete or owner transfer succeeded.
 */
package com.zalvibex.message.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.adapter.GroupMemberActivityAdapter;
import com.zalvibex.message.databinding.ActivityGroupMemberBinding;
import com.zalvibex.message.databinding.DialogGroupMemberActivityBinding;
import com.zalvibex.message.databinding.DialogGroupMemberActivityPermissionBinding;
import com.zalvibex.message.dialog.BottomDialogFragment;
import com.zalvibex.message.entity.GroupMembersInfoWrapper;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.vm.GroupMemberActivityVM;

import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description: 群成员
 */
public class GroupMemberActivity extends BaseActivity {
    
    private ActivityGroupMemberBinding bind;
    private GroupMemberActivityVM model;
    private BottomDialogFragment dialog;
    private GroupMemberActivityAdapter adapter;
    private BottomDialogFragment permissionDialog;
    /**
     * Members picked in Delete or Mute mode, re-read from the adapter on each tap; null until the
     * first pick after a mode starts.
     */
    private List<GroupMembersInfoWrapper> SelectData;
    
    /**
     * Mode values 0 to 3 held in Type; they decide both how the list is built and what a row tap
     * does.
     */
    private static final int Normal = 0;
    private static final int Delete = Normal + 1;
    private static final int Mute = Normal + 2;
    private static final int Permission = Normal + 3;
    
    private int Type = Normal;
    /**
     * 365 * 24 * 60 * 60 = 31,536,000, the seconds in a 365-day year; the product stays within int
     * range before it widens to long.
     */
    private long MuteTime = 365 * 24 * 60 * 60;// -- 禁言时长 默认一年
    /**
     * Search text remembered from browse mode so it can be put back when returning from another
     * mode.
     */
    private String NormalKey;
    /**
     * Set after a successful delete or owner transfer; finish uses it to report RESULT_OK.
     */
    private boolean isUpdate = false;// 是否更新过
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityGroupMemberBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        model = new ViewModelProvider(this).get(GroupMemberActivityVM.class);
        // The extra key is the class's toString, the same key start writes, so the group id
        // written there is read here.
        model.init(getIntent().getStringExtra(getClass().toString()));
        model.getNotify(this, this::listen);
        init();
    }
    
    void init() {
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        // -- 搜索框
        bind.layoutSearch.ivClear.setOnClickListener(view -> {
            bind.layoutSearch.etSearch.setText("");
            adapter.search("");
        });
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);
        bind.layoutSearch.ivSearch.setOnClickListener(v -> adapter.search(bind.layoutSearch.etSearch.getText().toString()));
        bind.layoutSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                // Only browse-mode text is kept: the other modes set Type before clearing the box,
                // so that clear does not overwrite the saved query.
                if (Type == Normal)
                    NormalKey = editable.toString();
            }
        });
        adapter = new GroupMemberActivityAdapter(this);
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(adapter);
        
        // Each new member list re-renders the current mode, so after a reload the user stays in
        // the mode they were in.
        model.groupMember.observe(this, getGroupMembersInfoWrappers -> {
            switch (Type) {
                case Normal:
                    initNormal();
                    break;
                case Delete:
                    initDelete();
                    break;
                case Mute:
                    initMute();
                    break;
                case Permission:
                    initPermission();
                    break;
            }
        });
        
        dialog = BottomDialogFragment.getInstance(DialogGroupMemberActivityBinding.class);
        permissionDialog = BottomDialogFragment.getInstance(DialogGroupMemberActivityPermissionBinding.class);
        
        // One row-tap handler for all modes; what it does depends on Type at the moment of the
        // tap.
        adapter.callBack = entity -> {
            switch (Type) {
                case Normal: {
                    UserApi.getUserInfo(Collections.singletonList(entity.groupMembersInfo.getUserID()), userInfoList -> {
                        // An empty lookup result ends the tap without any feedback.
                        if (userInfoList.size() == 0) {
                            return;
                        }
                        UserInfo userInfo = userInfoList.get(0);
                        UserExBean userExBean = UserExBean.Ins(userInfo);
                        // The profile opens for a friend, for the current user, or when
                        // the find_group bit is set. Otherwise only a toast is shown.
                        if (userInfo.getFriendInfo() != null || userExBean.getFindOpt(UserExBean.find_group) || PublicData.Ins().getMyUid().equals(userInfo.getUserID()))
                            UserInfoActivity.start(this, entity.groupMembersInfo.getUserID(), false);
                        else {
                            Tools.toast("不能添加好友");
                        }
                    });
                    break;
                }
                case Permission: {// -- 设置权限
                    // The callback is replaced on every tap so the dialog buttons act on the
                    // member just tapped; it has to be set before show.
                    permissionDialog.callBack = dialog -> {
                        DialogGroupMemberActivityPermissionBinding _bind = (DialogGroupMemberActivityPermissionBinding) dialog.bind;
                        
                        // -- 权限按钮事件
                        _bind.setMaster.setOnClickListener(v -> {
                            model.transferMaster(entity.groupMembersInfo.getUserID());
                            dialog.dismiss();
                        });
                        
                        // The admin button toggles: it offers removal for a current admin and
                        // promotion otherwise, passing 1 or 3 as the last argument to match.
                        if (entity.groupMembersInfo.getRoleLevel() == Constant.GroupLevel.Admin) {
                            _bind.setAdmin.setText("取消管理员");
                            _bind.setAdmin.setOnClickListener(v -> {
                                model.setGroupAdmin(entity.groupMembersInfo.getNickname(), entity.groupMembersInfo.getUserID(), 1);
                                dialog.dismiss();
                            });
                        } else {
                            _bind.setAdmin.setText("设置为管理员");
                            _bind.setAdmin.setOnClickListener(v -> {
                                model.setGroupAdmin(entity.groupMembersInfo.getNickname(), entity.groupMembersInfo.getUserID(), 3);
                                dialog.dismiss();
                            });
                        }
                        _bind.cancel.setOnClickListener(v -> dialog.dismiss());
                    };
                    permissionDialog.show(getSupportFragmentManager(), "permission");
                    break;
                }
                case Delete: {// -- 删除成员按钮点击事件
                    SelectData = adapter.getSelected();
                    // Select-all shows checked only when every listed member is picked, e.g. 4 of
                    // 4, and unchecks at 3 of 4.
                    bind.deleteAll.setSelected(adapter.getMemberCount() == SelectData.size());
                    bind.bottom.setText("删除" + SelectData.size() + "人");
                    break;
                }
                case Mute: {// -- 禁言 成员按钮点击事件
                    SelectData = adapter.getSelected();
                    bind.bottom.setText("禁言" + SelectData.size() + "人");
                    break;
                }
            }
        };
    }
    
    /**
     * @description: 恢复正常
     */
    void initNormal() {
        Type = Normal;
        // The full member list, not filtered by role.
        List<GroupMembersInfoWrapper> data = model.groupMember.getValue();
        adapter.setData(data, false);
        // Puts the saved query back into the box with the cursor at its end and filters the list
        // again.
        if (NormalKey != null && !NormalKey.isEmpty()) {
            bind.layoutSearch.etSearch.setText(NormalKey);
            bind.layoutSearch.etSearch.setSelection(NormalKey.length());
            adapter.search(NormalKey);
        }
        // e.g. 12 members gives the title 群聊成员(12).
        bind.layoutTitle.title.setText("群聊成员(" + data.size() + ")");
        bind.layoutTitle.rightButton.setImageResource(R.mipmap.icon_title_more);
        bind.layoutTitle.rightButton.setVisibility(View.VISIBLE);
        bind.layoutTitle.rightButton.setOnClickListener(v -> dialog.show(getSupportFragmentManager(), "dialog"));
        bind.deleteAll.setVisibility(View.GONE);
        bind.bottom.setVisibility(View.GONE);
        // Rebuilt on every return to browse mode; it wires the more-menu items to the mode
        // switches and hides items by the current user's role.
        dialog.callBack = iDialog -> {
            DialogGroupMemberActivityBinding _bind = (DialogGroupMemberActivityBinding) iDialog.bind;
            if (_bind == null) return;
            _bind.cancel.setOnClickListener(v -> iDialog.dismiss());
            _bind.deleteMember.setOnClickListener(v -> {
                initDelete();
                iDialog.dismiss();
            });
            _bind.muteMember.setOnClickListener(v -> {
                initMute();
                iDialog.dismiss();
            });
            _bind.permission.setOnClickListener(v -> {
                initPermission();
                iDialog.dismiss();
            });
            
            _bind.shareGroup.setOnClickListener(v -> {
                ShareGroupActivity.start(this, model.gid);
                iDialog.dismiss();
            });
            
            // An ordinary member loses mute, delete and permission; an admin loses permission
            // only; the owner keeps all three.
            switch (model.groupForMy.groupMembersInfo.getRoleLevel()) {
                case Constant.GroupLevel.Normal:
                    _bind.muteMember.setVisibility(View.GONE);
                    _bind.deleteMember.setVisibility(View.GONE);
                    _bind.permission.setVisibility(View.GONE);
                    break;
                case Constant.GroupLevel.Admin:
                    _bind.permission.setVisibility(View.GONE);
            }
            
            // After the role check, mute is hidden for every role.
            _bind.muteMember.setVisibility(View.GONE);// -- 禁言功能隐藏
        };
    }
    
    /**
     * @description: 删除成员
     */
    void initDelete() {
        // Type is set first so clearing the text below does not overwrite NormalKey.
        Type = Delete;
        bind.layoutTitle.title.setText("删除成员");
        bind.layoutTitle.rightButton.setVisibility(View.GONE);
        bind.layoutSearch.etSearch.setText("");
        bind.deleteAll.setVisibility(View.VISIBLE);
        bind.deleteAll.setSelected(false);
        bind.bottom.setText("删除0人");
        bind.bottom.setVisibility(View.VISIBLE);
        // Cleared so the delete button refuses until at least one member is picked in this mode.
        SelectData = null;
        bind.bottom.setOnClickListener(v -> {
            if (SelectData == null || SelectData.isEmpty()) {
                Tools.toast("请选择成员");
                return;
            }
            model.deleteMember(SelectData);
        });
        
        // -- 根据权限处理展示
        int roleLevel = model.groupForMy.groupMembersInfo.getRoleLevel();
        // Ordinary members are always listed; admins are added only when the current user is the
        // owner, so an admin sees no other admins to remove.
        List<GroupMembersInfoWrapper> list = new ArrayList<>();
        list.addAll(model.groupNormal);// -- 只有群主和管理员可以操作
        switch (roleLevel) {
            case Constant.GroupLevel.Master:
                list.addAll(model.groupAdmin);// -- 只有群主可以操作
        }
        // Toggles select-all, then reads the selection again so the count on the button matches.
        bind.deleteAll.setOnClickListener(v -> {
            bind.deleteAll.setSelected(!bind.deleteAll.isSelected());
            if (bind.deleteAll.isSelected())
                adapter.allSelect();
            else
                adapter.cancel();
            SelectData = adapter.getSelected();
            bind.bottom.setText("删除" + SelectData.size() + "人");
        });
        // The second argument is true only here; the browse and permission lists pass false.
        adapter.setData(list, true);
    }
    
    /**
     * @description: 禁言
     */
    @SuppressLint("SetTextI18n")
    void initMute() {
        // Unlike delete mode, the list is not rebuilt here; it keeps whatever the previous mode
        // showed.
        Type = Mute;
        bind.layoutTitle.title.setText("设置禁言");
        bind.layoutTitle.rightButton.setVisibility(View.GONE);
        bind.layoutSearch.etSearch.setText("");
        bind.bottom.setText("禁言0人");
        bind.bottom.setVisibility(View.VISIBLE);
        SelectData = null;
        bind.bottom.setOnClickListener(v -> {
            if (SelectData == null) {
                Tools.toast("请选择成员");
                return;
            }
            // One memberMute call per picked member, each with MuteTime; the picks are cleared
            // afterwards.
            for (GroupMembersInfoWrapper entity : SelectData)
                model.memberMute(entity.groupMembersInfo.getUserID(), MuteTime);
            adapter.cancel();
        });
    }
    
    /**
     * @description: 权限
     */
    void initPermission() {
        Type = Permission;
        bind.layoutTitle.title.setText("设置权限");
        bind.layoutSearch.etSearch.setText("");
        bind.layoutTitle.rightButton.setVisibility(View.GONE);
        bind.bottom.setVisibility(View.GONE);
        List<GroupMembersInfoWrapper> list = new ArrayList<>();
        // The owner is left out, so only non-owners can be tapped for a role change.
        for (GroupMembersInfoWrapper g : model.groupMember.getValue()) {
            if (g.groupMembersInfo.getRoleLevel() != Constant.GroupLevel.Master) list.add(g);
        }
        adapter.setData(list, false);
    }
    
    @Override
    public void finish() {
        // Back from any other mode returns to browsing instead of closing.
        if (Type != Normal) {
            initNormal();
            return;
        }
        
        if (isUpdate) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
    
    /**
     * Returns true for the two handled messages and false for anything else.
     */
    boolean listen(Pair<Integer, Object> msg) {
        switch (msg.first) {
            case GroupMemberActivityVM.DeleteMember_ok: {// -- 成员删除成功
                // Picks are dropped and the list is shown again in browse mode.
                SelectData = null;
                isUpdate = true;
                initNormal();
                break;
            }
            case GroupMemberActivityVM.transferMaster_ok: {// -- 重新获取成员列表
                // Type is set before the reload so the groupMember observer renders browse mode
                // when the new list arrives.
                Type = Normal;
                isUpdate = true;
                model.getGroupMember();
                break;
            }
            default:
                return false;
        }
        
        return true;
    }
    
    /**
     * Registers the launcher, so like any registerForActivityResult call it must run before the
     * caller reaches STARTED. The callback gets the raw result code, RESULT_OK (-1) after a
     * change.
     */
    public static ActivityResultLauncher<Void> start(ActivityResultCaller caller, String gid, ActivityResultCallback<Integer> callback) {
        return caller.registerForActivityResult(new ActivityResultContract<Void, Integer>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void unused) {
                Intent intent = new Intent(context, GroupMemberActivity.class);
                intent.putExtra(GroupMemberActivity.class.toString(), gid);
                return intent;
            }
            
            @Override
            public Integer parseResult(int i, @Nullable Intent intent) {
                return i;
            }
        }, callback);
    }
}
