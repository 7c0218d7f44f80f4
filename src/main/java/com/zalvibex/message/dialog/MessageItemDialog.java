/*
 * Builds the long-press action popup for one chat message and places it next to the tapped message
 * view. The constructor picks normal or private mode, and those methods wire the delete, revoke,
 * copy, save, forward and favourite buttons or hide them; only after that is the layout measured.
 * Group sessions always use normal mode. For one-to-one chats, private mode applies when the
 * global private mode is on or the peer is in the normal-to-private map. show() keeps the anchor
 * view, which the save-image button reads later.
 */
package com.zalvibex.message.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.hjq.permissions.XXPermissions;
import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.activity.ShareUserActivity;
import com.zalvibex.message.databinding.DialogMessageItemBinding;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.FileUtils;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.vm.MessageVM;

import io.openim.android.sdk.models.Message;

public class MessageItemDialog extends PopupWindow {
    /**
     * Revoke window in milliseconds: 2 × 60 × 1000 = 120,000, so a message sent 90 s ago can still
     * be revoked but one sent 3 minutes ago cannot.
     */
    private static final long TimeLong = 2 * 60 * 1000;
    private final MessageVM model;
    private final Context context;
    private final Message msg;
    private DialogMessageItemBinding bind;
    private View view;
    private int mWidth;
    private int mHeight;
    private int titleHeight;
    private final boolean isLeft;

    public MessageItemDialog(Context context, Message msg, boolean isLeft) {
        super(context);
        this.msg = msg;
        this.isLeft = isLeft;
        this.context = context;
        // The context must be a ViewModelStoreOwner such as an activity, or this cast throws; the
        // MessageVM returned is the one scoped to that owner, so deletes and revokes go through
        // the same model the chat screen holds.
        this.model = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageVM.class);
        this.bind = DialogMessageItemBinding.inflate(LayoutInflater.from(context));
        setContentView(bind.getRoot());
        setBackgroundDrawable(new ColorDrawable(0x0));
        // 88 dp converted to pixels, e.g. density 3 gives 264 px; show() reserves this much space
        // at the top of the screen.
        this.titleHeight = (int) (88 * context.getResources().getDisplayMetrics().density);
        // Group sessions skip the private check and always get normal mode.
        if (msg.getSessionType() == Constant.SessionType.group) {//讨论组也默认普通模式
            normalMode();
        } else {
            boolean b;
            if (PublicData.Ins().getPrivateModel()) {//私聊模式
                b = true;
            } else {
                // The peer id depends on direction: an incoming (left) message uses its sender, an
                // outgoing one its recipient.
                String uid = isLeft ? msg.getSendID() : msg.getRecvID();
                b = PublicData.Ins().hasNormal2PrivateMap(uid);
            }
            if (b) privateMode(); //私聊用户
            else normalMode(); //非私聊用户
        }
        bind.getRoot().setOnKeyListener(this::onKey);
        setFocusable(true);
        // Measuring with 0,0 passes UNSPECIFIED specs, so the root reports its natural size; this
        // must come after the mode methods so buttons set to GONE are left out of mWidth and
        // mHeight.
        bind.getRoot().measure(0, 0);
        mWidth = bind.getRoot().getMeasuredWidth();
        mHeight = bind.getRoot().getMeasuredHeight();
    }

    /**
     * Consumes the back key only while the popup is showing, closing it instead of letting back
     * reach the screen.
     */
    boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    public void show(View view) {
        int[] loc = new int[2];
        this.view = view;
        view.getLocationOnScreen(loc);
        // Centres the popup horizontally over the anchor, e.g. anchor 300 px wide and popup 200 px
        // gives offset 50; a wider popup gives a negative offset.
        int offset = (view.getWidth() - mWidth) / 2;
        // When the anchor's top sits lower on screen than the popup height plus the reserved title
        // area, the popup goes above the anchor; otherwise it opens just below.
        if (loc[1] > mHeight + titleHeight) {
            // The y offset is applied from the anchor's bottom edge, so subtracting the anchor
            // height and the popup height puts the popup's bottom at the anchor's top.
            showAsDropDown(view, offset, -view.getHeight() - mHeight, Gravity.CENTER);
        } else {
            showAsDropDown(view, offset, 0, Gravity.CENTER);
        }
    }

    void normalMode() {
        long dis = System.currentTimeMillis() - msg.getSendTime();
        bind.deleteMessage.setOnClickListener(v -> {
            model.deleteMessage(msg);
            dismiss();
        });
        // Revoke stays only for the user's own (right-side) messages that are still within the
        // two-minute window; otherwise the button is removed.
        if (!isLeft && dis <= TimeLong) {
            bind.revokeMessage.setOnClickListener(v -> {
                model.revokeMessage(msg);
                dismiss();
            });
        } else {
            bind.revokeMessage.setVisibility(View.GONE);
        }

        //处理拷贝消息
        if (msg.getContentType() == Constant.MsgType.TextMessage) {
            bind.copyMessage.setVisibility(View.VISIBLE);
            bind.copyMessage.setOnClickListener(v -> {
                Tools.copyClip(context, msg.getContent());
                dismiss();
            });
        } else {
            bind.copyMessage.setVisibility(View.GONE);
        }

        //处理保存图片
        if (msg.getContentType() == Constant.MsgType.ImageMessage) {
            bind.saveMessage.setOnClickListener(v -> {
                // The anchor view from show() is saved only when it is an ImageView; in all cases
                // the click then closes the popup.
                if (view != null && view instanceof ImageView) {
                    saveImage((ImageView) view);
                }
                dismiss();
            });
        } else {
            bind.saveMessage.setVisibility(View.GONE);
        }
        if (msg.getContentType() == Constant.MsgType.CardMessage) {
            bind.forwardMessage.setVisibility(View.GONE);
        } else {
            // Every content type except card messages can be forwarded through the share-user
            // screen.
            bind.forwardMessage.setOnClickListener(v -> {
                ShareUserActivity.start(context, msg, false);
                dismiss();
            });
        }
        bind.favouriteMessage.setVisibility(View.GONE);
        bind.favouriteMessage.setOnClickListener(v -> {
            IM.callBack.favouriteAdd(msg, r -> {
                if (r != null) Tools.toast("收藏成功");
                else Tools.toast("收藏失败,请重试");
            });
            dismiss();
        });
    }

    /**
     * Private mode offers only delete, revoke and favourite; copy, save and forward are always
     * hidden here.
     */
    void privateMode() {
        long dis = System.currentTimeMillis() - msg.getSendTime();
        bind.deleteMessage.setOnClickListener(v -> {
            model.deleteMessage(msg);
            dismiss();
        });
        if (!isLeft && dis <= TimeLong) {
            bind.revokeMessage.setOnClickListener(v -> {
                model.revokeMessage(msg);
                dismiss();
            });
        } else {
            bind.revokeMessage.setVisibility(View.GONE);
        }
        bind.favouriteMessage.setOnClickListener(v -> {
            IM.callBack.favouriteAdd(msg, r -> {
                if (r != null) Tools.toast("已收藏");
                else Tools.toast("收藏失败,请重试");
            });
            dismiss();
        });
        // Favourite is shown only for text, image, sound, video and file messages.
        switch (msg.getContentType()) {
            case Constant.MsgType.TextMessage:
            case Constant.MsgType.ImageMessage:
            case Constant.MsgType.SoundMessage:
            case Constant.MsgType.VideoMessage:
            case Constant.MsgType.FileMessage:
                bind.favouriteMessage.setVisibility(View.VISIBLE);
                break;
            default:
                bind.favouriteMessage.setVisibility(View.GONE);
                break;
        }
        bind.copyMessage.setVisibility(View.GONE);
        bind.saveMessage.setVisibility(View.GONE);
        bind.forwardMessage.setVisibility(View.GONE);
    }

    void saveImage(ImageView view) {
        // Without storage permission it requests it, with no result callback, and returns without
        // saving, so the user has to tap save again after granting.
        if (!XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            XXPermissions.with(context)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(null);
            return;
        }
        // Requires the drawable's current frame to be a BitmapDrawable; any other drawable type
        // makes this cast throw.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable().getCurrent()).getBitmap();
        // File name is "image" plus the current millisecond timestamp, so each save gets a new
        // name.
        FileUtils.saveImage(view.getContext(), bitmap, "image" + System.currentTimeMillis(), new FileUtils.OnFileListener() {
            @Override
            public void onSaveSuccess() {
                Tools.toast("保存到相册成功");
            }

            @Override
            public void onSaveFailed(String text) {
                Tools.toast("保存到相册失败" + text);
            }
        });
    }

    void saveVideo(Message msg) {

    }
}
