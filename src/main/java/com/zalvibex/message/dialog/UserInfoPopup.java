/*
 * Shows a small drop-down popup for one user with a button that moves that user into private
 * friends. The button calls the private-friend API and closes the popup at once. On success it
 * publishes a close-user event carrying the uid and shows a toast.
 */
package com.zalvibex.message.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalvibex.message.Constant;
import com.zalvibex.message.databinding.PopupUserInfoBinding;
import com.zalvibex.message.eventbus.ControlNotify;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;

import java.util.Collections;
import java.util.Objects;

public class UserInfoPopup extends PopupWindow {
    private String uid;
    private String cid;

    public UserInfoPopup(Context context, String uid) {
        this.uid = uid;
        this.cid = ConversationApi.getConversationId(uid, Constant.SessionType.single);
        PopupUserInfoBinding binding = PopupUserInfoBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.addPrivate.setOnClickListener(v -> addPrivate());

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    void addPrivate() {
        // Sends the uid as a one-element list; only Result.OK counts as success and publishes the
        // Close_User event with this uid.
        PrivateApi.setPrivateFriend(Collections.singletonList(uid), true, r -> {
            if (Objects.equals(r, Result.OK)) {
                EventBus.Publish(new ControlNotify(ControlNotify.Close_User, uid));
                Tools.toast("添加成功");
            } else {
                Tools.toast("移动失败,请重试");
            }
        });
        // Runs right after the request starts, without waiting for the result, so the toast
        // appears after the popup is gone.
        dismiss();
    }

    /**
     * Consumes the back key only while showing, closing the popup.
     */
    boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Opens directly below the anchor, left edges aligned, with no offset.
     */
    public void show(View view) {
        showAsDropDown(view, 0, 0);
    }
}
