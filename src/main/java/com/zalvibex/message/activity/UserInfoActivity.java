/*
 * Shows a user's profile in one of three layouts, chosen by the loaded UserInfo: friend, public
 * non-friend, or the current user. The view model reads uid and isMessage from the intent and
 * publishes userInfo, and each value is rendered by initData. With isMessage set, the friend
 * layout turns into a chat-settings screen with mute, pin, search and clear-history controls.
 * Otherwise it offers send, remark, share and delete. A notification with code 2 from the view
 * model closes the screen.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ActivityUserInfoBinding;
import com.zalvibex.message.databinding.DialogTitleCancelDeleteBinding;
import com.zalvibex.message.dialog.CustomDialogFragment;
import com.zalvibex.message.dialog.UserInfoPopup;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;
import com.zalvibex.message.vm.UserInfoActivityVM;

import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.PublicUserInfo;
import io.openim.android.sdk.models.UserInfo;

public class UserInfoActivity extends BaseActivity {
    private ActivityUserInfoBinding bind;
    private UserInfoActivityVM model;
    private ActivityResultLauncher remarkLauncher;

    private CustomDialogFragment deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = ActivityUserInfoBinding.inflate(getLayoutInflater());
        model = new ViewModelProvider(this).get(UserInfoActivityVM.class);
        // The view model must read the intent before anything observes it, because uid and
        // isMessage are used by the handlers set up below.
        model.init(getIntent());
        model.getNotify(this, this::listen);

        setContentView(bind.getRoot());

        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());

        model.userInfo.observe(this, this::initData);

        // When a remark is saved, the cached FriendInfo is changed in place and the screen is
        // re-rendered from it. If no user is loaded yet, only the remark label text is set.
        remarkLauncher = SetRemarkActivity.start(this, s -> {
            UserInfo info = model.userInfo.getValue();
            if (info == null) {
                bind.friendedRemark.setText(s);
                return;
            }

            FriendInfo friendInfo = info.getFriendInfo();
            if (friendInfo == null) return;
            friendInfo.setRemark(s);
            initData(info);
        });
    }

    void initData(UserInfo userInfo) {
        ImageLoader.load(bind.ivHeader, userInfo.getFaceURL(), R.drawable.user_header);
        // In chat mode, tapping the avatar opens the same user's full profile with isMessage
        // false.
        if (model.isMessage) {
            bind.ivHeader.setOnClickListener(v -> {
                UserInfoActivity.start(this, model.uid, false);
            });
        }
        bind.tvName.setText(UserApi.getName(userInfo));
        // Gender 0 shows the female icon, and any other value, including unset ones, shows the
        // male icon.
        if (userInfo.getGender() == 0) {
            bind.ivSex.setImageResource(R.mipmap.icon_female);
        } else {
            bind.ivSex.setImageResource(R.mipmap.icon_male);
        }

        // FriendInfo is checked first, then PublicInfo, and the current-user layout is the
        // fallback when neither is present.
        if (userInfo.getFriendInfo() != null) {
            initFriend(userInfo.getFriendInfo(), UserExBean.Ins(userInfo));
        } else if (userInfo.getPublicInfo() != null) {
            initPublicInfo(userInfo.getPublicInfo(), UserExBean.Ins(userInfo));
        } else {
            initMine(userInfo, UserExBean.Ins(userInfo));
        }
    }

    void initPublicInfo(PublicUserInfo userInfo, UserExBean exBean) {
        bind.addFriend.setVisibility(View.VISIBLE);
        bind.tvPhoneNumber.setVisibility(View.GONE);
        bind.ivCallPhone.setVisibility(View.GONE);
        // A null or empty address hides the row instead of showing an empty "地区：" label.
        if (exBean.address != null && !exBean.address.isEmpty()) {
            bind.tvAddress.setText("地区：" + exBean.address);
        } else bind.tvAddress.setVisibility(View.GONE);

        bind.addFriend.setOnClickListener(v -> {
            AddFriendActivity.start(this, model.uid);
        });
    }

    void initFriend(FriendInfo friendInfo, UserExBean exBean) {
        // The phone row and call button are shown only when a number exists, and the call uses the
        // raw number rather than the formatted text.
        if (friendInfo.getPhoneNumber() != null
            && !friendInfo.getPhoneNumber().isEmpty()) {
            bind.tvPhoneNumber.setText("电话：" + UserApi.getPhone(friendInfo.getPhoneNumber()));
            bind.ivCallPhone.setOnClickListener(v -> {
                Tools.callPhone(this, friendInfo.getPhoneNumber());
            });
        } else {
            bind.tvPhoneNumber.setVisibility(View.GONE);
            bind.ivCallPhone.setVisibility(View.GONE);
        }

        if (exBean.address != null && !exBean.address.isEmpty()) {
            bind.tvAddress.setText("地区：" + exBean.address);
        } else bind.tvAddress.setVisibility(View.GONE);


        // One dialog instance is shared by both delete actions, and its callBack is set on each
        // click just before show, which sets the title and the delete action for that case.
        deleteDialog = CustomDialogFragment.getInstance(DialogTitleCancelDeleteBinding.class);
        if (model.isMessage) {
            bind.viewTopBg.setBackgroundResource(R.color.white);
            bind.message.setVisibility(View.VISIBLE);

            bind.layoutTitle.title.setText("聊天信息");

            bind.ivCallPhone.setVisibility(View.GONE);

            model.notDisturbInfo.observe(this, notDisturbInfo -> {
                // Any nonzero receive option marks mute as selected. Tapping a selected switch
                // sends 0, and tapping an unselected one sends Mute.
                bind.messageMute.setSelected(notDisturbInfo.getResult() != 0);
            });
            bind.messageMute.setOnClickListener(v -> {
                if (v.isSelected()) {
                    model.setConversationRecvMessageOpt(0);
                } else {
                    model.setConversationRecvMessageOpt(Constant.RecvMsgStatus.Mute);
                }
            });

            model.conversationInfo.observe(this, info -> {
                bind.messagePin.setSelected(info.isPinned());
            });

            bind.messagePin.setOnClickListener(v -> {
                // The pin request is the opposite of the current selection, and the selection
                // itself is updated by the conversationInfo observer.
                model.setConversationPin(!v.isSelected());
            });

            bind.messageSearchLabel.setOnClickListener(v -> {
                MessageSearchActivity.start(this, friendInfo.getUserID(), 1);
            });

            bind.messageDeleteLabel.setOnClickListener(v -> {
                deleteDialog.callBack = dialog -> {
                    DialogTitleCancelDeleteBinding bind = (DialogTitleCancelDeleteBinding) dialog.bind;
                    bind.title.setText("确定删除和" + UserApi.getName(friendInfo) + "的聊天记录吗？");
                    bind.cancel.setOnClickListener(view -> dialog.dismiss());
                    bind.delete.setOnClickListener(view -> {
                        // Deleting the chat history leaves the dialog to close itself; only a
                        // friend deletion leads to the code-2 notification being handled by
                        // listen.
                        model.deleteMsg();
                        dialog.dismiss();
                    });
                };

                deleteDialog.show(getSupportFragmentManager(), "delete");
            });

        } else {
            // The more button and its popup appear only when private mode is off and the user has
            // VIP.
            if (!PublicData.Ins().getPrivateModel() && PublicData.Ins().hasVip()) {
                bind.layoutTitle.rightButton.setImageResource(R.mipmap.icon_title_more);
                bind.layoutTitle.rightButton.setOnClickListener(v -> {
                    UserInfoPopup popup = new UserInfoPopup(this, friendInfo.getUserID());
                    popup.show(v);
                });
            }
            bind.friended.setVisibility(View.VISIBLE);


            bind.friendedSend.setOnClickListener(v -> {
                MessageActivity.start(this, model.uid, Constant.SessionType.single);
            });

            bind.friendedRemark.setText(friendInfo.getRemark());
            bind.friendedRemarkLabel.setOnClickListener(v -> {
                remarkLauncher.launch(SetRemarkActivity.start(this, friendInfo.getUserID(),
                    friendInfo.getRemark()));
            });

            bind.friendedShareFriendLabel.setOnClickListener(v -> {
                ShareUserActivity.start(this, model.userInfo.getValue());
            });

            bind.friendedSend.setOnClickListener(v -> {
                MessageActivity.start(this, model.uid, Constant.SessionType.single);
            });

            bind.friendedDelete.setOnClickListener(v -> {
                deleteDialog.callBack = dialog -> {
                    DialogTitleCancelDeleteBinding bind = (DialogTitleCancelDeleteBinding) dialog.bind;
                    bind.title.setText("是否删除好友？");
                    bind.cancel.setOnClickListener(view -> dialog.dismiss());
                    bind.delete.setOnClickListener(view -> {
                        model.deleteUser(model.uid);
                        dialog.dismiss();
                    });
                };

                deleteDialog.show(getSupportFragmentManager(), "delete");
            });
        }
    }

    void initMine(UserInfo userInfo, UserExBean exBean) {
        // Only the current-user layout shows the QR entry, and the call button is always hidden
        // here.
        bind.qrcode.setVisibility(View.VISIBLE);
        bind.ivCallPhone.setVisibility(View.GONE);
        if (userInfo.getPhoneNumber() != null
            && !userInfo.getPhoneNumber().isEmpty()) {
            bind.tvPhoneNumber.setText("电话：" + UserApi.getPhone(userInfo.getPhoneNumber()));
        } else bind.tvPhoneNumber.setVisibility(View.GONE);

        if (exBean.address != null && !exBean.address.isEmpty()) {
            bind.tvAddress.setText("地区：" + exBean.address);
        } else bind.tvAddress.setVisibility(View.GONE);

        bind.qrcode.setOnClickListener(v -> {
            // The QR action is passed to IM.callBack when one is set; without it the tap does
            // nothing.
            if (IM.callBack != null) {
                IM.callBack.qrcode(this);
            }
        });
    }

    boolean listen(Pair<Integer, Object> o) {
        switch (o.first) {
            // Code 2 closes the screen; every other code is left unhandled by returning false.
            case 2:
                finish();
                return true;
            default:
                return false;
        }
    }

    public static void start(Context ctx, String uid, boolean isMessage) {
        Intent starter = new Intent(ctx, UserInfoActivity.class);
        starter.putExtra("uid", uid);
        starter.putExtra("isMessage", isMessage);
        ctx.startActivity(starter);
    }
}
