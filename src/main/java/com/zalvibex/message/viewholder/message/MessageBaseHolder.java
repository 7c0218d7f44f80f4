/*
 * Base view holder for chat message rows, holding the context, screen density and a shared
 * MessageVM that subclasses use. The constructor casts the item view's context to
 * ViewModelStoreOwner, so rows must be inflated from an owner such as an activity. Each subclass
 * overrides setData and builds on these helpers: setHeader for avatar and name, countDown for the
 * burn-after-read timer, isRead for the read mark, showDialog for the long-press menu, openCard
 * for contact cards and setImageSize for media bounds.
 */
package com.zalvibex.message.viewholder.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.UserInfoActivity;
import com.zalvibex.message.dialog.MessageItemDialog;
import com.zalvibex.message.entity.MessageExBean;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;
import com.zalvibex.message.view.PlayButton;
import com.zalvibex.message.vm.MessageVM;

import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.Message;

import java.util.Collections;
import java.util.Map;

public class MessageBaseHolder extends RecyclerView.ViewHolder {
    /**
     * Width cap in dp; the content holder multiplies it by density to get pixels.
     */
    protected static final int imageWidth = 130;
    final static int maxSize = 200;
    Context mContext;
    MessageVM model;
    float density;

    public MessageBaseHolder(@NonNull View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.density = itemView.getResources().getDisplayMetrics().density;
        // The view model comes from the hosting owner's store, so holders in the same screen share
        // one MessageVM instance.
        model = new ViewModelProvider((ViewModelStoreOwner) mContext).get(MessageVM.class);
    }

    public void setData(Message message) {
    }

    void setHeader(Message message, boolean isLeft) {
        if (isLeft) {
            TextView name = itemView.findViewById(R.id.name);
            // The sender name is shown only for incoming messages that carry a group ID; in
            // one-to-one chats it is hidden.
            if (TextUtils.isEmpty(message.getGroupID())) name.setVisibility(View.GONE);
            else {
                name.setVisibility(View.VISIBLE);
                name.setText(message.getSenderNickname());
            }
        }
        ImageView header = itemView.findViewById(R.id.header);
        ImageLoader.load(header, message.getSenderFaceUrl(), R.drawable.user_header);
        // Tapping the avatar opens the sender's profile by send ID.
        header.setOnClickListener(v -> UserInfoActivity.start(mContext, message.getSendID(), false));
    }

    void countDown(TextView textView, Message message) {
        // Hidden first so that a recycled row never shows a stale timer; it becomes visible only
        // when every check below passes.
        textView.setVisibility(View.GONE);
        if (!message.isRead()) return;
        if (message.getEx() == null) return;
        MessageExBean bean = (MessageExBean) message.getEx();
        if (bean.mode != MessageExBean.Destroy) return;
        long currentTime = System.currentTimeMillis();
        long time = currentTime - message.getAttachedInfoElem().getHasReadTime();
        // Remaining seconds equal the destroy window minus the time since the message was read.
        // For example, destroyTime 30000 ms read 12500 ms ago gives 17500 / 1000 = 17, shown as
        // "17s". The value is computed only when this method runs.
        int countDownTime = (int) ((bean.destroyTime - time) / 1000);
        countDownTime = countDownTime < 0 ? 0 : countDownTime;
        textView.setText(countDownTime + "s");
        textView.setVisibility(View.VISIBLE);

        // When time runs out the bean is flagged for destruction, except that a voice message
        // whose play button is still playing is not flagged yet.
        if (countDownTime == 0) {
            // 语音消息
            if (message.getContentType() == Constant.MsgType.SoundMessage)
                bean.isDestroy = !((PlayButton) itemView.findViewById(R.id.content_voice)).isPlaying();
            else bean.isDestroy = true;

        }

    }

    void openCard(Map<String, String> map) {
        String uid = map.get("uid");
        final Map<String, FriendInfo> friendInfoMap = PublicData.Ins().getFriendInfoMap();
        // A UID already in the friend map skips the server lookup. The profile opens only if
        // getPrivateShow allows it; otherwise a toast is shown.
        if (friendInfoMap != null && friendInfoMap.containsKey(uid)) {
            if (PublicData.Ins().getPrivateShow(uid))
                UserInfoActivity.start(mContext, uid, false);
            else Tools.toast("对方已经是你的好友");
            return;
        }
        UserApi.getUserInfo(Collections.singletonList(uid), l -> {
            if (l.isEmpty()) {
                Tools.toast("没有找到用户");
                return;
            }

            // For a non-friend, the first looked-up user's find-card option decides whether the
            // profile may open.
            if (UserExBean.Ins(l.get(0)).getFindOpt(UserExBean.find_card))
                UserInfoActivity.start(mContext, uid, false);
            else Tools.toast("对方限制了好友添加方式");
        });
    }

    void isRead(View isRead, Message message) {
        MessageExBean bean = (MessageExBean) message.getEx();
        // The read mark appears only for non-Normal modes while private mode is on: VISIBLE once
        // read, and INVISIBLE (keeping its space) before that. Unlike countDown, this reads
        // getEx() without a null check.
        if (bean.mode == MessageExBean.Normal || !PublicData.Ins().getPrivateModel()) isRead.setVisibility(View.GONE);
        else if (message.isRead()) isRead.setVisibility(View.VISIBLE);
        else isRead.setVisibility(View.INVISIBLE);
    }

    void showDialog(View v, Message message, boolean isLeft) {
        new MessageItemDialog(mContext, message, isLeft).show(v);
    }

    void setImageSize(View imageView, int w, int h) {
        ConstraintLayout.LayoutParams params;
        try {
            params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        } catch (Exception e) {
            return;
        }
        //最长边不小于200dp时，按比例缩放到最长边为200dp
        float s = Math.max(w, h);
        if (s < 200 * density) return;
        // With density 2 and an 800x400 image, s=800 reaches 400, so t=0.5 and the view becomes
        // 400x200 px. Images smaller than the limit keep their current params.
        double t = (200 * density) / s;
        params.width = (int) (w * t);
        params.height = (int) (h * t);
        imageView.setLayoutParams(params);
    }
}
