/*
 * Shows the details screen of one group chat: up to five member avatars, the group's name, ID and
 * announcement, the user's own nickname in the group, and switches for pinning, do-not-disturb and
 * group-wide mute, plus history deletion and leaving or disbanding. onCreate builds GroupInfoVM
 * from the launching intent and routes its events to listen, then initView creates the result
 * launchers and dialogs once. Each time the view model's member list emits, initData rebinds every
 * label and click handler from the current group info. Child screens report back by writing into
 * the view model's LiveData or by triggering a refetch, and listen closes the screen when the view
 * model reports that the group was left, dismissed or closed.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.XXPermissions;
import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ActivityGroupInfoBinding;
import com.zalvibex.message.databinding.DialogPickerImageBinding;
import com.zalvibex.message.databinding.DialogTitleCancelDeleteBinding;
import com.zalvibex.message.databinding.ItemGroupInfoActivityMemberBinding;
import com.zalvibex.message.dialog.BottomDialogFragment;
import com.zalvibex.message.dialog.CustomDialogFragment;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UriUtils;
import com.zalvibex.message.vm.GroupInfoVM;

import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.List;

public class GroupInfoActivity extends BaseActivity {

    private GroupInfoVM model;
    private ActivityGroupInfoBinding bind;
    /**
     * Holds the member item bindings currently in the layout, so showUserList can take them out
     * before redrawing; slots 0 to 4 hold members and slot 5 holds the add-member item.
     */
    private ItemGroupInfoActivityMemberBinding[] itemArr = new ItemGroupInfoActivityMemberBinding[8];

    private ActivityResultLauncher groupNameLauncher;
    private ActivityResultLauncher groupMemberNickLauncher;
    private ActivityResultLauncher managerLauncher;
    private ActivityResultLauncher permissionLauncher;
    private ActivityResultLauncher pickerImageLauncher;
    private ActivityResultLauncher notificationLauncher;

    private BottomDialogFragment pickerImageDialog;
    private CustomDialogFragment deleteDialog;
    private ActivityResultLauncher makePhotoLauncher;
    /**
     * Path of the image to upload, taken either from a picked URI or from a new photo file before
     * the camera opens. It is saved across recreation so the camera result can still find the file
     * if the activity is rebuilt while the camera is in front.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the launchers are created, so the camera callback uploads the same path
        // it handed to the camera.
        if (savedInstanceState != null)
            imagePath = savedInstanceState.getString("imagePath");
        model = new ViewModelProvider(this).get(GroupInfoVM.class);
        // Must run before getNotify and initView, because later code reads model.gid and the view
        // model's LiveData.
        model.init(getIntent());
        model.getNotify(this, this::listen);
        bind = ActivityGroupInfoBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    void initView() {
        bind.layoutTitle.title.setText("聊天信息");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());

        // initData reruns on every member-list emission and returns early until both the group
        // info and a non-empty member list are present.
        model.groupMember.observe(this, groupMembersInfos -> initData());

        // A null result is treated as a cancel; the author time falls back to the current time
        // when the extra is absent. The announcement view is updated here directly because
        // initData only reruns when the member list changes.
        notificationLauncher = GroupNotificationActivity.start(this, data -> {
            if (data == null) return;
            GroupInfo gData = model.groupInfo.getValue();
            gData.setNotification(data.getStringExtra("notification"));
            gData.setNotificationUpdateTime(data.getLongExtra("notification_time", System.currentTimeMillis()));
            gData.setNotificationUserID(data.getStringExtra("notification_author"));
            model.groupInfo.setValue(gData);
            if (gData.getNotification().isEmpty()) {
                bind.groupNotificationContent.setVisibility(View.GONE);
            } else {
                bind.groupNotificationContent.setText(gData.getNotification());
                bind.groupNotificationContent.setVisibility(View.VISIBLE);
            }
        });

        // Writes back only when the name really changed, so an unchanged name does not re-emit
        // groupInfo.
        groupNameLauncher = SetRemarkActivity.start(this, result -> {
            GroupInfo gData = model.groupInfo.getValue();
            if (gData == null) return;
            if (!gData.getGroupName().equals(result)) {
                gData.setGroupName(result);
                model.groupInfo.setValue(gData);
            }
        });
        // groupForMy is a plain field rather than LiveData, so the nickname label has to be set by
        // hand after the change.
        groupMemberNickLauncher = SetRemarkActivity.start(this, result -> {
            GroupMembersInfo gData = model.groupForMy;
            if (gData == null) return;
            if (!gData.getNickname().equals(result)) {
                gData.setNickname(result);
                bind.groupMemberNick.setText(result);
            }
        });

        // Opened with a null input from the member title; an OK result refetches the group info so
        // the count and avatars refresh.
        managerLauncher = GroupMemberActivity.start(this, model.gid, result -> {
            if (result == RESULT_OK) {
                model.getGroupInfo();
            }
        });

        // One dialog instance serves all three confirmations; its callback is replaced just before
        // each show, so title and buttons match the most recently clicked action.
        deleteDialog = CustomDialogFragment.getInstance(DialogTitleCancelDeleteBinding.class);

        bind.groupMemberTitle.setOnClickListener(v -> managerLauncher.launch(null));

        permissionLauncher = GroupPermissionActivity.start(this, result -> {
            if (result == RESULT_OK) {
                model.getGroupInfo();
            }
        });

        // A cancelled pick yields null and is ignored; otherwise the URI is turned into a file
        // path and uploaded, with the outcome coming back through listen.
        pickerImageLauncher = ResourceApi.imagePick(this, uri -> {
            if (uri == null) return;

            imagePath = UriUtils.getFilePath(this, uri);
            model.upload(imagePath);
        });
        // Only a RESULT_OK uploads, using the path prepared when the camera button was tapped.
        makePhotoLauncher = ResourceApi.makePhoto(this, result -> {
            if (result == RESULT_OK) {
                model.upload(imagePath);
            }
        });
        pickerImageDialog = BottomDialogFragment.getInstance(DialogPickerImageBinding.class);
        // Runs when the dialog binds its view; the local bind here shadows the activity's bind
        // field.
        pickerImageDialog.callBack = v -> {
            DialogPickerImageBinding bind = ((DialogPickerImageBinding) v.bind);
            bind.pickerImage.setOnClickListener(v1 -> {
                pickerImageLauncher.launch(null);
                v.dismiss();
            });
            bind.makePhoto.setOnClickListener(v1 -> {
                // A fresh photo file is created on every tap. Without camera permission only a
                // request is made and nothing launches, so the user has to tap again after
                // granting.
                imagePath = ResourceApi.createPhotoFile();
                if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                    makePhotoLauncher.launch(imagePath);
                } else {
                    XXPermissions.with(this).permission("android.permission.CAMERA").request(null);
                }
                v.dismiss();
            });
            bind.cancel.setOnClickListener(v1 -> {
                v.dismiss();
            });
        };
    }

    void initData() {
        GroupInfo gData = model.groupInfo.getValue();
        List<GroupMembersInfo> userList = model.groupMember.getValue();
        if (gData == null || userList == null || userList.size() == 0) return;
        // The count comes from the group info, not the list size, because the list shows at most
        // five members.
        bind.groupMemberTitle.setText("群聊成员(" + gData.getMemberCount() + ")");
        bind.groupName.setText(GroupApi.getName(gData));
        bind.groupNumber.setText(gData.getGroupID());
        //群创建者
        if (model.isGroupMaster()) {
            bind.groupQuit.setText("解散群聊");
        } else {//成员
            bind.groupQuit.setText("退出群聊");
        }
        bind.groupQrcodeLabel.setOnClickListener(v -> {
            ShowQRcodeActivity.start(this, gData.getGroupID());
        });

        // role level 2 may rename the group and mute it
        if (model.groupForMy.getRoleLevel() == Constant.GroupLevel.Master) {
            bind.muteGroup.setVisibility(View.VISIBLE);
            bind.groupNameArrow.setVisibility(View.VISIBLE);
            bind.groupHeaderArrow.setVisibility(View.VISIBLE);
            bind.groupHeaderLabel.setOnClickListener(v -> pickerImageDialog.show(getSupportFragmentManager(), "picker"));
            bind.groupNameLabel.setOnClickListener(v -> groupNameLauncher.launch(
                    SetRemarkActivity.setGroupName(this, gData.getGroupID(), gData.getGroupName())));
        } else {
            bind.groupHeaderArrow.setVisibility(View.INVISIBLE);
            bind.groupNameArrow.setVisibility(View.INVISIBLE);
            bind.muteGroup.setVisibility(View.GONE);
            bind.groupHeaderLabel.setOnClickListener(null);
            bind.groupNameLabel.setOnClickListener(null);
        }
        bind.admin.setVisibility(View.GONE);

        bind.groupAdminLabel.setOnClickListener(v -> permissionLauncher.launch(gData.getGroupID()));
        bind.groupNotificationLabel.setOnClickListener(v -> {
            // Reads the group info at click time, so an announcement changed through
            // notificationLauncher is passed back in.
            GroupInfo current = model.groupInfo.getValue();
            notificationLauncher.launch(GroupNotificationActivity
                    .getBundle(current.getGroupID(), current.getNotification(),
                            model.groupForMy.getRoleLevel(),
                            current.getNotificationUserID(), current.getNotificationUpdateTime()));
        });
        if (gData.getNotification().trim().isEmpty()) {
            bind.groupNotificationContent.setVisibility(View.GONE);
        } else {
            bind.groupNotificationContent.setText(gData.getNotification());
        }

        if (model.groupForMy != null) {
            bind.groupMemberNick.setText(model.groupForMy.getNickname());
        }

        bind.groupMemberNickLabel.setOnClickListener(v -> groupMemberNickLauncher.launch(SetRemarkActivity.setGroupMemberName(this,
                gData.getGroupID(), bind.groupMemberNick.getText().toString())));
        // Selection mirrors the do-not-disturb state: a selected switch sends 0, any other sends
        // the Mute option. The visual state flips only when notDisturbInfo emits.
        bind.messageMute.setOnClickListener(v -> {
            if (v.isSelected()) {
                model.setConversationRecvMessageOpt(0);
            } else {
                model.setConversationRecvMessageOpt(Constant.RecvMsgStatus.Mute);
            }
        });
        model.notDisturbInfo.observe(this, data1 -> {
            // A result of 0 shows the switch off; any other value shows it on.
            if (data1.getResult() == 0) {
                bind.messageMute.setSelected(false);
            } else {
                bind.messageMute.setSelected(true);
            }
        });

        //  conversation
        model.conversationInfo.observe(this, data1 -> {
            if (data1.isPinned()) {
                bind.messagePin.setSelected(true);
            } else {
                bind.messagePin.setSelected(false);
            }
        });
        // Sends the opposite of the current selection; the selection itself is set by the
        // conversationInfo observer.
        bind.messagePin.setOnClickListener(v -> {
            model.setConversationPin(!v.isSelected());
        });

        // status 3 means the whole group is muted
        bind.groupMute.setSelected(gData.getStatus() == Constant.GroupStatus.Mute);
        // Same pattern as pinning, but the initial selection comes from the group status checked
        // above.
        bind.groupMute.setOnClickListener(v -> {
            model.setGroupMute(!bind.groupMute.isSelected());
        });

        showUserList(userList);
        bind.messageSearchLabel.setOnClickListener(v -> {
            MessageSearchActivity.start(this, gData.getGroupID(), 2);
        });
        bind.messageDeleteLabel.setOnClickListener(v -> {
            // The callback is installed at click time because the same dialog is shared with the
            // quit and disband confirmations.
            deleteDialog.callBack = d -> {
                DialogTitleCancelDeleteBinding d_bind = ((DialogTitleCancelDeleteBinding) d.bind);
                d_bind.title.setText("确定删除 " + gData.getGroupName() + " 群里的聊天记录吗？");
                d_bind.cancel.setOnClickListener(v1 -> d.dismiss());
                d_bind.delete.setOnClickListener(v1 -> {
                    model.deleteGroupMsg();
                    d.dismiss();
                });
            };
            deleteDialog.show(getSupportFragmentManager(), "delete");
        });
        bind.groupQuit.setOnClickListener(v -> {
            // The same isGroupMaster check that picked the button label now picks between
            // disbanding and leaving.
            if (model.isGroupMaster()) {
                deleteDialog.callBack = d -> {
                    DialogTitleCancelDeleteBinding d_bind = ((DialogTitleCancelDeleteBinding) d.bind);
                    d_bind.title.setText("即将解散" + "“" + gData.getGroupName() + "”，聊天将被清空");
                    d_bind.cancel.setOnClickListener(v1 -> d.dismiss());
                    d_bind.delete.setText("解散");
                    d_bind.delete.setOnClickListener(v1 -> {
                        model.dismissGroup();
                        d.dismiss();
                    });
                };
            } else {
                deleteDialog.callBack = d -> {
                    DialogTitleCancelDeleteBinding d_bind = ((DialogTitleCancelDeleteBinding) d.bind);
                    d_bind.title.setText("即将退出" + "“" + gData.getGroupName() + "”，聊天将被清空");
                    d_bind.cancel.setOnClickListener(v1 -> d.dismiss());
                    d_bind.delete.setText("退出");
                    d_bind.delete.setOnClickListener(v1 -> {
                        model.quitGroup();
                        d.dismiss();
                    });
                };
            }
            deleteDialog.show(getSupportFragmentManager(), "delete");
        });
    }

    void showUserList(List<GroupMembersInfo> info) {
        // Each item is a child of the ConstraintLayout and is also referenced by the Flow helper,
        // so it is detached from both.
        for (ItemGroupInfoActivityMemberBinding childLnBind : itemArr) {
            if (childLnBind != null) {
                bind.groupMemberFlow.removeView(childLnBind.getRoot());
                bind.constraint.removeView(childLnBind.getRoot());
            }
        }

        // i <= 4 caps the row at five members; with 12 members, indices 0 to 4 are shown while the
        // title still reads 12.
        for (int i = 0; i < info.size() && i <= 4; i++) {
            GroupMembersInfo userInfo = info.get(i);
            //重新创建布局显示
            ItemGroupInfoActivityMemberBinding childLnBind = ItemGroupInfoActivityMemberBinding
                    .inflate(getLayoutInflater(), bind.constraint, false);
            // Flow arranges children by view ID, and every inflated item shares the same layout
            // ID, so each one needs a unique generated ID.
            childLnBind.getRoot().setId(View.generateViewId());
            ImageLoader.load(childLnBind.groupMember, userInfo.getFaceURL(), R.drawable.user_header);
            childLnBind.groupMemberLabel.setText(userInfo.getNickname());
            // The view has to be a child of the ConstraintLayout before the Flow can place it.
            bind.constraint.addView(childLnBind.getRoot());
            bind.groupMemberFlow.addView(childLnBind.getRoot());
            itemArr[i] = childLnBind;

            // The badge is turned on only for Master; other roles keep the visibility set in the
            // item layout.
            if (userInfo.getRoleLevel() == Constant.GroupLevel.Master) {
                childLnBind.groupMemberLevel.setVisibility(View.VISIBLE);
            }
        }
        // trailing "add member" item
        ItemGroupInfoActivityMemberBinding childLnBind = ItemGroupInfoActivityMemberBinding
                .inflate(getLayoutInflater(), bind.getRoot(), false);
        childLnBind.getRoot().setId(View.generateViewId());
        bind.constraint.addView(childLnBind.getRoot());
        bind.groupMemberFlow.addView(childLnBind.getRoot());
        childLnBind.groupMember.setImageResource(R.mipmap.icon_group_info_activity_add_member);
        childLnBind.getRoot().setOnClickListener(v -> {
            ShareGroupActivity.start(this, model.groupInfo.getValue().getGroupID());
        });
        // The add-member item always takes slot 5 whatever the member count, so the next redraw
        // removes it along with the others.
        itemArr[5] = childLnBind;
    }

    /**
     * Returns true for handled event codes and false for any other code.
     */
    boolean listen(Pair<Integer, Object> livEvent) {
        switch (livEvent.first) {
            case GroupInfoVM.upload_ok:
                // On success the event carries the uploaded image address as a String, which
                // becomes the group's face.
                model.setGroupInfoFace((String) livEvent.second);
                break;
            case GroupInfoVM.upload_er://保存失败
                Tools.toast("保存失败,请重试");
                break;
            case GroupInfoVM.QuitGroup_ok:
                finish();
                break;
            // Falls through, so both a dismissed group and a close event end the screen.
            case GroupInfoVM.Destroy_ok:
            case GroupInfoVM.Close:
                finish();
                break;
            default:
                return false;
        }
        return true;
    }

    public static void start(Context context, String gid) {
        Intent starter = new Intent(context, GroupInfoActivity.class);
        // The extra key is the class's toString(), so whatever reads the group ID from this intent
        // has to use the same key.
        starter.putExtra(GroupInfoActivity.class.toString(), gid);
        context.startActivity(starter);
    }
}
