/*
 * Home screen listing conversations under a title bar of shortcuts. The list comes from
 * PublicData's shared conversation data, with the system conversation taken out to drive its own
 * red dot. The embed platform and private mode, both held in PublicData, decide whether the top
 * left button shows. The more popup lets VIP users enter private mode, either after a prompt to
 * set a password or through VerifyPasswdFragment, and most navigation clicks reset
 * VerifyPasswdFragment.isVerify before starting their activity.
 */
package com.zalvibex.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.Constant;
import com.zalvibex.message.activity.AddFriendAndGroupActivity;
import com.zalvibex.message.activity.ContactsActivity;
import com.zalvibex.message.activity.MessageUpgradeActivity;
import com.zalvibex.message.activity.SearchActivity;
import com.zalvibex.message.activity.ServiceCenterActivity;
import com.zalvibex.message.activity.SetPasswdActivity;
import com.zalvibex.message.activity.SystemMessageActivity;
import com.zalvibex.message.adapter.ConversationAdapter;
import com.zalvibex.message.databinding.DialogTitleContentLeftRightBinding;
import com.zalvibex.message.databinding.FragmentOpenImBinding;
import com.zalvibex.message.dialog.CustomDialogFragment;
import com.zalvibex.message.dialog.HomeMorePopup;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.QRCode;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.Iterator;

public class OpenIMFragment extends Fragment {
    private FragmentOpenImBinding bind;
    /**
     * Created in initTitle, and also dismissed from the verification callback when the result is
     * true.
     */
    private HomeMorePopup homeMorePopup;
    private ConversationAdapter adapter;
    /**
     * Created in onCreate so initTitle can hand it to the popup, and a result from it opens
     * AddFriendAndGroupActivity with that result.
     */
    private ActivityResultLauncher scanLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance starts outside private mode, so on platforms other than SKWS and SKSJ
        // the top left button is hidden once the list arrives.
        PublicData.Ins().setPrivateModel(false);
        scanLauncher = QRCode.getLauncher(this, result -> {
            VerifyPasswdFragment.isVerify = false;
            AddFriendAndGroupActivity.start(getContext(), result);
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (null != bundle) {
            // Read with the same key that start uses, defaulting to 0 when absent, and stored in
            // PublicData, where the platform checks below read it.
            int embedPlatform = bundle.getInt(Constant.EmbedPlatform.class.toString(), 0);
            PublicData.Ins().setEmbedPlatform(embedPlatform);
        }
        bind = FragmentOpenImBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bind.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ConversationAdapter(getContext());
        bind.recycler.setAdapter(adapter);
        // Runs for each conversation list PublicData delivers, and all the visibility states below
        // are recomputed from it.
        PublicData.Ins().getConversationList(getViewLifecycleOwner(), conversationInfos -> {
            // On platforms other than SKWS and SKSJ the top left button follows private mode, and
            // on those two platforms it is left as it is.
            if (PublicData.Ins().getEmbedPlatform() != Constant.EmbedPlatform.SKWS &&
                    PublicData.Ins().getEmbedPlatform() != Constant.EmbedPlatform.SKSJ) {
                if (PublicData.Ins().getPrivateModel()) {
                    bind.leftButton.setVisibility(View.VISIBLE);
                } else {
                    //切换到私密模式后再开启
                    bind.leftButton.setVisibility(View.INVISIBLE);
                }
            }
            if (!conversationInfos.isEmpty()) {
                // Hidden first and shown again below only if some non-system conversation has
                // unread messages.
                bind.clearUnread.setVisibility(View.GONE);
                //判断是否有未读消息
                Iterator<ConversationInfo> iterator = conversationInfos.iterator();
                while (iterator.hasNext()) {
                    ConversationInfo conversationInfo = iterator.next();
                    // The system conversation is removed from the list the adapter gets, and its
                    // unread count only drives the system red dot. Example: system with 2 unread,
                    // chat A with 0 and chat B with 5 gives a visible dot, a visible clear button
                    // and a list of two items.
                    if (Constant.SystemUid.equals(conversationInfo.getUserID())) {
                        //是系统消息，提示小红点
                        if (conversationInfo.getUnreadCount() > 0) {
                            bind.viewSystemRadPoint.setVisibility(View.VISIBLE);
                        } else {
                            bind.viewSystemRadPoint.setVisibility(View.INVISIBLE);
                        }
                        // Removing through the iterator edits the delivered list during the loop
                        // without the ConcurrentModificationException a for-each removal would
                        // raise.
                        iterator.remove();
                        continue;
                    }
                    if (conversationInfo.getUnreadCount() > 0) {
                        bind.clearUnread.setVisibility(View.VISIBLE);
                    }
                }
                adapter.setData(conversationInfos);
                bind.recycler.setVisibility(View.VISIBLE);
                bind.tvNothing.setVisibility(View.GONE);
            } else {
                // Only an empty list reaches this branch, and the system red dot is left unchanged
                // here.
                bind.recycler.setVisibility(View.GONE);
                bind.tvNothing.setVisibility(View.VISIBLE);
            }
        });
        initTitle();
    }

    void initTitle() {
        //去往好友列表
        bind.contacts.setOnClickListener(v -> {
            //移除私密验证
            VerifyPasswdFragment.isVerify = false;
            ContactsActivity.start(getContext());
        });
        homeMorePopup = new HomeMorePopup(getContext(), scanLauncher);
        // Entry to private mode from the popup: users without VIP are sent to the upgrade screen,
        // VIP users who must set a password get a dialog first, and the rest verify through
        // VerifyPasswdFragment.
        homeMorePopup.openPrivate = aBoolean -> {
            if (PublicData.Ins().hasVip()) {
                if (PublicData.Ins().forceSetPasswd()) {
                    // callBack fills in the texts and buttons, receiving the dialog and casting
                    // its bind to this layout's binding.
                    CustomDialogFragment fragment = CustomDialogFragment.getInstance(DialogTitleContentLeftRightBinding.class);
                    fragment.callBack = customDialogFragment -> {
                        DialogTitleContentLeftRightBinding b = (DialogTitleContentLeftRightBinding) customDialogFragment.bind;
                        b.tips.setText("尊敬的密聊VIP用户您好，请设置密聊安全密码后使用!");
                        b.leftButton.setText("取消");
                        b.rightButton.setText("去设置");
                        b.leftButton.setOnClickListener(v -> {
                            customDialogFragment.dismiss();
                        });
                        b.rightButton.setOnClickListener(v -> {
                            customDialogFragment.dismiss();
                            // Dismisses the dialog, then opens the password screen for the private
                            // model.
                            SetPasswdActivity.start(getContext(), Constant.PrivateModel.Private);
                        });
                    };
                    fragment.show(getParentFragmentManager(), "setPasswd");
                } else {
                    // Built with the child fragment manager, this lifecycle and the
                    // fragmentContainerView id, and only a true result closes the popup if it is
                    // still showing.
                    new VerifyPasswdFragment(getChildFragmentManager(), getLifecycle(), bind.fragmentContainerView.getId(), result -> {
                        if (result) {
                            if (null != homeMorePopup && homeMorePopup.isShowing()) {
                                homeMorePopup.dismiss();
                            }
                        }
                    });
                }
            } else {
                Tools.toast("请先开通VIP");
                MessageUpgradeActivity.start(getContext());
            }
        };
        //更多实现
        bind.add.setOnClickListener(v -> {
            homeMorePopup.show(bind.add);
        });
        // Starts hidden on platforms other than SKWS and SKSJ until the list observer shows it in
        // private mode.
        if (PublicData.Ins().getEmbedPlatform() != Constant.EmbedPlatform.SKWS &&
                PublicData.Ins().getEmbedPlatform() != Constant.EmbedPlatform.SKSJ) {
            bind.leftButton.setVisibility(View.INVISIBLE);
        }
        bind.leftButton.setOnClickListener(v -> {
            // In private mode a tap turns private mode off, and otherwise it finishes the host
            // activity.
            if (PublicData.Ins().getPrivateModel()) {
                //开启私人模式，再次点击关闭私人模式
                //关闭私密
                PublicData.Ins().setPrivateModel(false);
                if (PublicData.Ins().getEmbedPlatform() != Constant.EmbedPlatform.SKWS &&
                        PublicData.Ins().getEmbedPlatform() != Constant.EmbedPlatform.SKSJ) {
                    //左上角按钮控制为不可显示，也就是默认代理模式
                    bind.leftButton.setVisibility(View.INVISIBLE);
                }
            } else {
                //销毁自己
                requireActivity().finish();
            }
        });
        //清除所有的未读数量
        bind.clearUnread.setOnClickListener(v -> {
            // Passes the adapter's current conversations to ConversationApi to clear their unread
            // counts.
            ConversationApi.clearAllConversationUnread(adapter.getData());
        });
        //好友请求数量
        PublicData.Ins().getFriendRequestCount(getViewLifecycleOwner(), integer -> {
            // A positive count of pending friend requests shows the contacts red dot, and zero
            // removes the dot from the layout.
            if (integer > 0) {
                bind.contactsRadPoint.setVisibility(View.VISIBLE);
            } else {
                bind.contactsRadPoint.setVisibility(View.GONE);
            }
        });
        openNotify();
        bind.etSearch.setOnClickListener(v -> {
            //移除私密验证
            VerifyPasswdFragment.isVerify = false;
            SearchActivity.start(getContext());
        });
        bind.serviceCenter.setOnClickListener(v -> {
            VerifyPasswdFragment.isVerify = false;
            ServiceCenterActivity.start(getContext());
        });
        bind.systemMessage.setOnClickListener(v -> {
            VerifyPasswdFragment.isVerify = false;
            SystemMessageActivity.start(getContext());
        });
    }

    void openNotify() {

    }

    /**
     * Builds the fragment with embedPlatform stored under the class name key that onCreateView
     * copies into PublicData.
     */
    public static Fragment start(int embedPlatform) {
        OpenIMFragment fragment = new OpenIMFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.EmbedPlatform.class.toString(), embedPlatform);
        fragment.setArguments(bundle);
        return fragment;
    }
}
