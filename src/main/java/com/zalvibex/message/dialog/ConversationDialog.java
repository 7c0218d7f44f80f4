/*
 * Bottom-anchored action sheet for one conversation offering delete, pin or unpin, a private-chat
 * toggle, a private-friend toggle and cancel. The constructor inflates the layout and stretches
 * the window to full width at the bottom with a transparent background, then init wires each
 * button and labels it from the current state of info and PublicData. Each action starts an
 * asynchronous API call and dismisses the dialog at once, without waiting for the result callback.
 */
package com.zalvibex.message.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalvibex.message.databinding.DialogConversationBinding;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.Collections;
import java.util.Objects;

public class ConversationDialog extends Dialog {
    private ConversationInfo info;
    private DialogConversationBinding bind;

    public ConversationDialog(@NonNull Context context, ConversationInfo info) {
        super(context);
        bind = DialogConversationBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        this.info = info;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        init();
    }

    void init() {
        bind.deleteConversation.setOnClickListener(v -> {
            ConversationApi.deleteConversation(info.getConversationID(), code -> {
                if (Objects.equals(code, Result.OK)) {
                    // After a successful delete, a user present in PublicData's normal-to-private
                    // map is passed to setNormal2PrivateList with false, and the shared
                    // conversation list is then requested again from PublicData.
                    if (PublicData.Ins().hasNormal2PrivateMap(info.getUserID())) {
                        PrivateApi.setNormal2PrivateList(Collections.singletonList(info.getUserID()), false, null);
                    }
                    PublicData.Ins().getConversationList();
                    Tools.toast("删除成功");
                } else Tools.toast("删除失败,请重试");
            });
            dismiss();
        });


        if (info.isPinned()) bind.pinConversation.setText("取消置顶");
        else bind.pinConversation.setText("置顶会话");
        bind.pinConversation.setOnClickListener(v -> {
            // The requested pin state is the inverse of info.isPinned(); only a FAILED code
            // produces a toast, with its wording chosen from the pinned state held in info.
            ConversationApi.pinConversation(info.getConversationID(), !info.isPinned(), code -> {
                if (Objects.equals(code, Result.FAILED)) {
                    if (info.isPinned()) Tools.toast("取消置顶失败,请重试");
                    else Tools.toast("置顶失败,请重试");

                }
            });
            dismiss();
        });

        bind.setPrivateConversation.setOnClickListener(v -> {
            // Requests the inverse of the conversation's current private-chat flag; only success
            // gives feedback.
            PrivateApi.setPrivateConversation(info.getConversationID(), !info.isPrivateChat(), code -> {
                if (Objects.equals(code, Result.OK)) {
                    Tools.toast("OK");
                }
            });
            dismiss();
        });
        if (info.isPrivateChat()) bind.setPrivateConversation.setText("取消私密聊天");
        else bind.setPrivateConversation.setText("设置私密聊天");

        bind.setPrivate.setOnClickListener(v -> {
            // This toggle follows PublicData's global private model flag rather than a field of
            // this conversation, and the label below reads the same flag.
            PrivateApi.setPrivateFriend(Collections.singletonList(info.getUserID()), !PublicData.Ins().getPrivateModel(), code -> {
                if (code == Result.OK) code.toString();
            });
            dismiss();
        });
        if (PublicData.Ins().getPrivateModel()) bind.setPrivate.setText("移除密聊");
        else bind.setPrivate.setText("加入密聊");

        // Both private rows become visible only in test mode; otherwise they keep the visibility
        // given in the layout.
        if (PublicData.Ins().isTest()) {
            bind.setPrivateConversation.setVisibility(View.VISIBLE);
            bind.setPrivate.setVisibility(View.VISIBLE);
        }

        bind.cancel.setOnClickListener(v -> dismiss());
    }
}
