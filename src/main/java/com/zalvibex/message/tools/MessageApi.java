/*
 * Wraps the OpenIM SDK message manager with static helpers that build outgoing messages, send and
 * delete them, rewrite notification tips, and handle read receipts and self-destructing private
 * messages. Media builders first copy or compress the source into IM.CacheDir, then pass the SDK
 * paths relative to that folder, each prefixed with a separator. The asynchronous builders hand
 * the finished Message to a Result callback. The read-receipt flow marks a message read locally,
 * and later finds and deletes messages whose destroy window has passed. The private-message state
 * lives in the message's ex JSON, read through MessageExBean.Ins and written by appendPrivateMsg.
 */
package com.zalvibex.message.tools;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.entity.MessageExBean;
import com.zalvibex.message.entity.MessageGroupNotify;
import com.zalvibex.message.entity.RevokeNotify;
import com.zalvibex.message.store.PublicData;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AttachedInfoElem;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.NotificationElem;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.ReadReceiptInfo;
import io.openim.android.sdk.models.SearchParams;
import io.openim.android.sdk.models.SearchResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageApi {
    /**
     * 生成文本消息
     *
     * @param text 文本消息内容
     */
    public static Message generateTextMsg(String text) {
        // The SDK creates the message, so content type and client id are filled in by OpenIMClient
        // rather than here.
        return OpenIMClient.getInstance().messageManager.createTextMessage(text);
    }

    /**
     * 生成图片消息
     * 需要转换一次路径
     */
    public static void generateImageMsg(Uri uri, String contentType, Result<Message> result) {
        // The suffix is the text after the first '/', so "image/png" gives "png". If there is no
        // '/', indexOf returns -1 and the whole content type becomes the suffix.
        String suffix = contentType.substring(contentType.indexOf('/') + 1);
        // An empty suffix, as from "image/", falls back to "jpg". The message is built only inside
        // the callback, after the copy into the cache finishes.
        UriUtils.uriToCache(uri,
                TextUtils.isEmpty(suffix) ? "jpg" : suffix,
                path -> {
                    // The cached path is prefixed with "/" before it is given to the SDK.
                    Message msg = OpenIMClient.getInstance().messageManager.createImageMessage("/" + path);
                    result.observe(msg);
                });
    }

    /**
     * 生成图片消息
     * 不需要转换
     */
    public static Message generateImageMsg(String path) {
        // Only the file name is kept, so any directory part of path is dropped and the SDK
        // receives "/" plus the bare name.
        File file = new File(path);
        return OpenIMClient.getInstance().messageManager.createImageMessage("/" + file.getName());
    }

    /**
     * 生成声音消息
     * 路径填写相对路径
     *
     * @param path     相对路径
     * @param duration 音频时间
     */
    public static Message generateSoundMsg(String path, long duration) {
        // The caller must pass a path relative to the cache folder. A leading "/" is added here,
        // so passing one already would double it.
        return OpenIMClient.getInstance().messageManager.createSoundMessage("/" + path, duration);
    }

    /**
     * 生成用户名片
     *
     * @param uid  用户id
     * @param name 用户名
     * @param face 用户头像
     */
    public static Message generateUserIDCarMsg(String uid, String name, String face) {
        // The card body is a flat JSON object whose "type" key, "user" here, tells it apart from
        // the group card built below.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("uid", uid);
        stringObjectMap.put("name", name);
        stringObjectMap.put("face", face);
        stringObjectMap.put("type", "user");
        Gson gson = new Gson();
        String json = gson.toJson(stringObjectMap);
        return OpenIMClient.getInstance().messageManager.createCardMessage(json);
    }

    /**
     * 生成群组名片
     *
     * @param gid  群组id
     * @param name 群组名
     * @param face 群组头像
     */
    public static Message generateGroupIDCarMsg(String gid, String name, String face) {
        // Same shape as the user card but keyed by "gid" with type "group", so a reader of the
        // JSON must branch on "type" before picking the id key.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("gid", gid);
        stringObjectMap.put("name", name);
        stringObjectMap.put("face", face);
        stringObjectMap.put("type", "group");
        Gson gson = new Gson();
        String json = gson.toJson(stringObjectMap);
        return OpenIMClient.getInstance().messageManager.createCardMessage(json);
    }

    /**
     * 生成视频消息
     * 路径需要转换
     */
    public static void generateVideoMsg(File file, Result<Message> result) {
        // The whole pipeline runs on the io scheduler because metadata extraction, thumbnail
        // creation and compression all block.
        Single.create((SingleOnSubscribe<Message>) emitter -> {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    long duration;
                    String type;
                    try {
                        // The retriever is released in the finally block even when reading fails.
                        // A missing duration makes parseLong throw, and that reaches the toast in
                        // the outer onError.
                        mmr.setDataSource(file.getPath());
                        duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    } finally {
                        mmr.release();
                    }
                    // The base name joins the current millisecond time and the callback's hash
                    // code as decimal text, e.g. "1234" + "567" gives "1234567". It names both the
                    // compressed video and its ".jpg" thumbnail.
                    String name = "" + System.currentTimeMillis() + result.hashCode();
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                    // The thumbnail is saved next to the compressed video as name + ".jpg", which
                    // is the relative path later given to createVideoMessage.
                    FileUtils.syncSaveBitmap(IM.CacheDir + File.separator + name + ".jpg", bitmap);
                    String videoZip = IM.CacheDir + File.separator + name;
                    /*压缩视频不需要转换了,沙盒路径传文件名+ / 表示文件夹**/
                    ResourceApi.zipVideo(file.getPath(), videoZip)
                            .subscribe(new DisposableSingleObserver<String>() {
                                @Override
                                public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull String s) {
                                    // The message refers to the video and thumbnail by "/name" and
                                    // "/name.jpg", relative to the cache folder. The duration is
                                    // in milliseconds, as MediaMetadataRetriever reports it.
                                    Message msg = OpenIMClient.getInstance().messageManager.createVideoMessage(File.separator + name,
                                            type,
                                            duration,
                                            File.separator + name + ".jpg");
                                    emitter.onSuccess(msg);
                                }

                                @Override
                                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                    // Compression failures are forwarded so the outer observer
                                    // shows the retry toast.
                                    emitter.onError(e);
                                }
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Message>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Message msg) {
                        // Delivered on the main thread because of observeOn. On failure result is
                        // never called, so callers must not wait on it.
                        result.observe(msg);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        Tools.toast("发送失败,请重试");
                    }
                });
    }

    /**
     * 生成视频消息
     * 路径需要转换
     */
    public static void generateVideoMsg(Uri uri, Result<Message> result) {
        // Unlike the File overload, the metadata is read here on the calling thread, before any
        // scheduler is involved.
        String name = "" + System.currentTimeMillis() + result.hashCode();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long duration;
        String type;
        try {
            mmr.setDataSource(IM.app, uri);
            duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } finally {
            // Exceptions from release are swallowed so they cannot replace a failure from
            // setDataSource or parsing in the try block.
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        String videoZip = IM.CacheDir + File.separator + name;
        // There is no subscribeOn, so the map step (thumbnail plus message creation) runs on
        // whatever thread zipVideo emits on. The thumbnail is taken from the compressed output dst
        // and saved as dst + ".jpg".
        ResourceApi.zipVideo(uri, videoZip).map(dst -> {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(dst, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            FileUtils.syncSaveBitmap(dst + ".jpg", bitmap);
            return OpenIMClient.getInstance().messageManager.createVideoMessage(File.separator + name,
                    type,
                    duration,
                    File.separator + name + ".jpg");
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Message>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Message message) {
                        result.observe(message);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Errors from compression or thumbnail creation only produce a toast, and
                        // result is not called.
                        Tools.toast("发送失败,请重试");
                    }
                });
    }

    /**
     * 生成文件消息
     * 路径需要转换
     */
    public static Message generateFileMsg(String path) {
        // The display name is the path with its first 14 characters removed, so a shorter path
        // makes substring throw.
        String name = path.substring(14);
        return OpenIMClient.getInstance().messageManager.createFileMessage(File.separator + path, name);
    }

    /**
     * Serializes msg with Gson as the custom data and sends SubType as a decimal string in the
     * extension field, with no description.
     */
    public static Message generateCustomMsg(Object msg, int SubType) {
        Gson gson = new Gson();
        return OpenIMClient.getInstance().messageManager.createCustomMessage(gson.toJson(msg), null, SubType + "");
    }

    /**
     * 转发
     */
    public static Message forward(Message message) {
        // Null input yields null, so callers must check before sending.
        if (message == null)
            return null;
        // A throwaway text message supplies a fresh SDK message shell. Its type, status and
        // content are then overwritten from the source.
        Message msg = generateTextMsg(" ");
        msg.setContentType(message.getContentType());
        msg.setStatus(Constant.MsgStatus.Success);
        msg.setContent(message.getContent());
        // Only the element matching the source content type is copied. Text needs nothing beyond
        // the content set above.
        switch (message.getContentType()) {
            case Constant.MsgType.TextMessage:
                break;
            case Constant.MsgType.ImageMessage:
                msg.setPictureElem(message.getPictureElem());
                break;
            case Constant.MsgType.SoundMessage:
                msg.setSoundElem(message.getSoundElem());
                break;
            case Constant.MsgType.VideoMessage:
                msg.setVideoElem(message.getVideoElem());
                break;
            case Constant.MsgType.FileMessage:
                msg.setFileElem(message.getFileElem());
                break;
            case Constant.MsgType.CustomMessage:
                msg.setCustomElem(message.getCustomElem());

                break;
            default:
        }
        msg.setFileElem(message.getFileElem());
        return msg;
    }

    /**
     * 根据通知类型重新生成默认提示文本
     */
    public static void MessageNotify(Message message) {
        // Creating an empty NotificationElem first lets the code below read detail and write tips
        // without null checks on the element.
        if (message.getNotificationElem() == null)
            message.setNotificationElem(new NotificationElem());
        String detail = message.getNotificationElem().getDetail();
        // tips is always written back at the end. For unlisted types the default case re-stores
        // the existing default tips unchanged.
        String tips = "";
        Gson gson = new Gson();
        StringBuilder stringBuilder = new StringBuilder();
        switch (message.getContentType()) {
            case Constant.MsgType.RevokeMessage:
                // Revoke notices are parsed from the message content, while every group notice
                // below is parsed from the notification detail JSON.
                RevokeNotify revokeNotify = gson.fromJson(message.getContent(), RevokeNotify.class);
                tips = String.format(IM.app.getString(R.string.revoke_notify), revokeNotify.revokerNickname);
                break;
            case Constant.MsgType.GroupOwnerTransferNotify:
                MessageGroupNotify messageGroupNotify1507 = gson.fromJson(detail, MessageGroupNotify.class);
                // An empty nickname falls back to the user id. This nickname-or-id choice repeats
                // for each single-user notice below.
                String newOwnerName = "".equals(messageGroupNotify1507.newGroupOwner.nickname) ? messageGroupNotify1507.newGroupOwner.userID : messageGroupNotify1507.newGroupOwner.nickname;
                tips = String.format(IM.app.getString(R.string.new_group_own), newOwnerName);
                break;
            case Constant.MsgType.MemberKickedNotify:
                MessageGroupNotify messageGroupNotify1508 = gson.fromJson(detail, MessageGroupNotify.class);
                // A null kicked list gives an empty name string, so the formatted tip just has no
                // names.
                if (messageGroupNotify1508.kickedUserList == null) {
                    stringBuilder.append("");
                } else {
                    // Each name is preceded by a space, so nicknames "A" and "" with user id "u2"
                    // build " A u2".
                    for (MessageGroupNotify.KickedUser kickedUser :
                            messageGroupNotify1508.kickedUserList) {
                        if ("".equals(kickedUser.nickname)) {
                            stringBuilder.append(" ").append(kickedUser.userID);
                        } else {
                            stringBuilder.append(" ").append(kickedUser.nickname);
                        }
                    }
                }
                tips = String.format(IM.app.getString(R.string.remove_group), stringBuilder);
                break;
            case Constant.MsgType.MemberInvitedNotify:
                MessageGroupNotify messageGroupNotify1509 = gson.fromJson(detail, MessageGroupNotify.class);
                // The inviter is resolved from opUser, and the invited names are built with the
                // same space-prefixed loop as for kicked members.
                String inviterName = "".equals(messageGroupNotify1509.opUser.nickname) ? messageGroupNotify1509.opUser.userID : messageGroupNotify1509.opUser.nickname;
                if (messageGroupNotify1509.invitedUserList == null) {
                    stringBuilder.append("");
                } else {
                    for (MessageGroupNotify.InvitedUser invitedUser :
                            messageGroupNotify1509.invitedUserList) {
                        if ("".equals(invitedUser.nickname)) {
                            stringBuilder.append(" ").append(invitedUser.userID);
                        } else {
                            stringBuilder.append(" ").append(invitedUser.nickname);
                        }
                    }
                }
                tips = String.format(IM.app.getString(R.string.invited_group), inviterName, stringBuilder.toString());
                break;
            case Constant.MsgType.MemberEnterNotify:
                MessageGroupNotify messageGroupNotify1510 = gson.fromJson(detail, MessageGroupNotify.class);
                String entrantName = "".equals(messageGroupNotify1510.entrantUser.nickname) ? messageGroupNotify1510.entrantUser.userID : messageGroupNotify1510.entrantUser.nickname;
                tips = String.format(IM.app.getString(R.string.join_group), entrantName);
                break;
            case Constant.MsgType.GroupMemberMutedNotify:
                MessageGroupNotify messageGroupNotify1512 = gson.fromJson(detail, MessageGroupNotify.class);
                String mutedUserName = "".equals(messageGroupNotify1512.mutedUser.nickname) ? messageGroupNotify1512.mutedUser.userID : messageGroupNotify1512.mutedUser.nickname;
                // muteEndTime is multiplied by 1000 before formatting, treating it as seconds, and
                // is shown as "yyyy/MM/dd HH:mm".
                tips = String.format(IM.app.getString(R.string.mute_member_group), mutedUserName, Time.getDate(messageGroupNotify1512.mutedUser.muteEndTime * 1000L, "yyyy/MM/dd HH:mm"));
                break;

            case Constant.MsgType.FriendAddedNotify:
                // Friend-added tips are a fixed string and do not read detail.
                tips = IM.app.getString(R.string.add_friend);
                break;
            case Constant.MsgType.MemberQuitNotify:
                MessageGroupNotify messageGroupNotify1504 = gson.fromJson(detail, MessageGroupNotify.class);
                String quitUserName = "".equals(messageGroupNotify1504.quitUser.nickname) ? messageGroupNotify1504.quitUser.userID : messageGroupNotify1504.quitUser.nickname;
                tips = String.format(IM.app.getString(R.string.quit_group), quitUserName);
                break;
            case Constant.MsgType.GroupMutedNotify:
                /*全体禁言**/
                MessageGroupNotify messageGroupNotify1514 = gson.fromJson(detail, MessageGroupNotify.class);
                String muteOpName = "".equals(messageGroupNotify1514.opUser.nickname) ? messageGroupNotify1514.opUser.userID : messageGroupNotify1514.opUser.nickname;
                tips = String.format(IM.app.getString(R.string.mute_group_true), muteOpName);
                break;
            case Constant.MsgType.GroupCancelMuteNotify:
                /*解除全体禁言**/
                MessageGroupNotify messageGroupNotify1515 = gson.fromJson(detail, MessageGroupNotify.class);
                String unmuteOpName = "".equals(messageGroupNotify1515.opUser.nickname) ? messageGroupNotify1515.opUser.userID : messageGroupNotify1515.opUser.nickname;
                tips = String.format(IM.app.getString(R.string.mute_group_false), unmuteOpName);
                break;
            case Constant.MsgType.GroupCreateNotify:
                // Group creation names the operator from opUser as the creator.
                MessageGroupNotify messageGroupNotify1501 = gson.fromJson(detail, MessageGroupNotify.class);
                String creatorName = "".equals(messageGroupNotify1501.opUser.nickname) ? messageGroupNotify1501.opUser.userID : messageGroupNotify1501.opUser.nickname;
                tips = String.format(IM.app.getString(R.string.create_group), creatorName);
                break;
            case Constant.MsgType.GroupChangeInfoNotify:
                /*修改群资料*/

                MessageGroupNotify messageGroupNotify1502 = gson.fromJson(detail, MessageGroupNotify.class);
                String editorName = "".equals(messageGroupNotify1502.opUser.nickname) ? messageGroupNotify1502.opUser.userID : messageGroupNotify1502.opUser.nickname;
                tips = String.format(IM.app.getString(R.string.change_group), editorName);
                break;
            default:
                tips = message.getNotificationElem().getDefaultTips();
        }
        // The result is stored on the message in place, and nothing is returned.
        message.getNotificationElem().setDefaultTips(tips);
    }

    /**
     * The gap above which a new time marker is inserted: 1000 * 60 * 2 = 120000 ms, two minutes.
     */
    private static final long time_long = 1000 * 60 * 2;

    /**
     * 避免时间反复出现,添加一个时间节点
     */
    public static List<Message> addMessageTime(List<Message> messages) {
        // Null input gives null, and an empty list gives an empty list.
        if (messages == null)
            return null;
        List<Message> messageList = new ArrayList<>();
        Message lastTime = null;
        for (Message curtMessage :
                messages) {
            // The gap is measured from the message that last received a marker, not from the
            // previous message. With send times 0, 60000 and 200000, markers go before 0 and
            // 200000 only, because 0 + 120000 is not below 60000 but is below 200000.
            if (lastTime == null || (lastTime.getSendTime() + time_long) < curtMessage.getSendTime()) {
                // The marker is a bare Message with only its type and send time set, so list
                // consumers must branch on TimeMessage before reading any other field.
                Message timeMsg = new Message();
                timeMsg.setContentType(Constant.MsgType.TimeMessage);
                timeMsg.setSendTime(curtMessage.getSendTime());
                messageList.add(timeMsg);
                lastTime = curtMessage;
            }
            messageList.add(curtMessage);
        }
        return messageList;
    }

    /**
     * 删除消息
     *
     * @param message 消息体
     * @param result  删除结果
     */
    public static void deleteLSMessage(Message message, Result<Integer> result) {
        // The ex field holding private-message settings is cleared before the delete request is
        // sent.
        message.setEx(null);
        // Deletes from both local storage and the server. result may be null, and is then simply
        // skipped.
        OpenIMClient.getInstance().messageManager.deleteMessageFromLocalAndSvr(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                if (result != null)
                    result.observe(Result.FAILED);
            }

            @Override
            public void onSuccess(String data) {
                if (result != null)
                    result.observe(Result.OK);
            }
        }, message);
    }

    /**
     * 发送消息,只发送一次
     *
     * @param msg    消息体
     * @param result 发送结果
     */
    public static void sendMessage(Message msg, Result<Pair<Integer, Object>> result) {
        // No retry is made here. A failure is reported once through result.
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                // On failure the local copy is deleted, without a callback, and the caller
                // receives FAILED with the text from ErrorMsg.
                deleteLSMessage(msg, null);
                if (result != null)
                    result.observe(new Pair<>(Result.FAILED, ErrorMsg(errCode)));
            }

            @Override
            public void onSuccess(Message message) {
                // On success the caller gets the message returned by the SDK, not the msg passed
                // in.
                if (result != null)
                    result.observe(new Pair<>(Result.OK, message));
            }

            @Override
            public void onProgress(long progress) {

            }
        }, msg, msg.getRecvID(), msg.getGroupID(), new OfflinePushInfo());
    }

    /**
     * 设置消息备注
     */
    public static void setRemark(List<Message> messages) {
        if (messages == null)
            return;
        for (Message msg :
                messages) {
            // The sender nickname is replaced only when a non-empty friend remark exists.
            // Otherwise the SDK nickname stays.
            String remark = FriendApi.getRemark(msg.getSendID());
            if (TextUtils.isEmpty(remark))
                continue;
            msg.setSenderNickname(remark);
        }
    }

    public static String getImage(Message data) {
        // Defaults to the remote URL. For the current user's own messages, the local source file
        // is used instead when it still exists.
        String url = data.getPictureElem().getSourcePicture().getUrl();
        String uid = PublicData.Ins().getMyUid();
        if (data.getSendID().equals(uid)) {
            if (new File(data.getPictureElem().getSourcePath()).exists())
                url = data.getPictureElem().getSourcePath();
        }
        return url;
    }

    public static void deleteAll() {
        // Both outcomes are only logged, and nothing is reported back to the caller.
        OpenIMClient.getInstance().messageManager.deleteAllMsgFromLocalAndSvr(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(String data) {
                IMLog.e(data);
            }
        });
    }

    /**
     * 有新消息通知,判断类型
     * 1.判断那个发送者
     * 2.判断当前会话者
     * 3.判断是否免打扰
     * 4.判断消息类型
     **/
    public static void notifyNewMsg(Message message, String uid) {
        // uid is compared with the sender id in single chats and the group id in group chats. A
        // match returns without any alert.
        String cid = "";
        if (message.getSessionType() == Constant.SessionType.single) {
            if (uid != null && message.getSendID().equals(uid)) {
                return;
            }
            /*点对点型*/
            cid = ConversationApi.getConversationId(message.getSendID(), Constant.SessionType.single);
        } else {
            /*群组类型*/
            if (uid != null && message.getGroupID().equals(uid)) {
                return;
            }
            cid = ConversationApi.getConversationId(message.getGroupID(), Constant.SessionType.group);
        }
        // Alerts require a cached conversation that is not set to mute, so messages for unknown
        // conversations stay silent.
        ConversationInfo conversationInfo = PublicData.Ins().getConversationInfo(cid);
        if (conversationInfo == null || conversationInfo.getRecvMsgOpt() == Constant.RecvMsgStatus.Mute)
            return;
        // Only text, image, sound and card messages can trigger an alert. Every other type returns
        // here.
        switch (message.getContentType()) {
            case Constant.MsgType.TextMessage:
            case Constant.MsgType.ImageMessage:
            case Constant.MsgType.SoundMessage:
            case Constant.MsgType.CardMessage:
                break;
            default:
                return;
        }

        // Sound and vibration are checked separately, so either, both or neither may fire.
        if (PublicData.Ins().isNotify()) {
            PlayerAudio.newMessage();
        }
        if (PublicData.Ins().isVibrateMsg()) {
            Vibrate.start();
        }
    }


    /**
     * 发送已读回执,单聊才有此回调
     */
    public static void sendReadCallBack(Message msg) {
        // Receipts are sent only for single-chat messages from the other party that are not yet
        // read and carry a non-Normal private mode.
        if (msg.getSessionType() != Constant.SessionType.single)
            return;
        if (msg.getSendID().equals(PublicData.Ins().getMyUid()))
            return;
        if (msg.isRead())
            return;
        MessageExBean bean = MessageExBean.Ins(msg);
        /*开始没有配置**/
        if (bean.mode == MessageExBean.Normal)
            return;
        // The peer is marked as having read this one message, identified by its client id.
        OpenIMClient.getInstance().messageManager.markC2CMessageAsRead(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(String data) {
                // The read time is set from the local clock once the server accepts. isDestroyMsg
                // counts the destroy window from this time.
                msg.getAttachedInfoElem().setHasReadTime(System.currentTimeMillis());
                msg.setRead(true);
            }
        }, msg.getSendID(), Collections.singletonList(msg.getClientMsgID()));
    }

    /**
     * 接受已读的回执
     */
    public static void receiveReadCallBack(ReadReceiptInfo info) {
        /*只有单聊才有**/
        SearchParams searchParams = new SearchParams();
        // The conversation id is built from the receipt's user id as a single chat, matching the
        // note that receipts exist only there.
        searchParams.setConversationID(ConversationApi.getConversationId(info.getUserID(), Constant.SessionType.single));
        searchParams.setClientMsgIDList(info.getMsgIDList());
        OpenIMClient.getInstance().messageManager.findMessageList(new OnBase<SearchResult>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(SearchResult data) {
                // Only the first result item is examined. An empty search returns early.
                if (data.getTotalCount() == 0)
                    return;
                List<Message> messageList = data.getFindResultItems().get(0).getMessageList();
                for (Message msg : messageList) {
                    // Messages whose destroy window has already passed are deleted locally and on
                    // the server, without a callback.
                    if (isDestroyMsg(msg)) {
                        MessageApi.deleteLSMessage(msg, null);
                    }
                }
            }
        }, Collections.singletonList(searchParams));
    }
    /**
     * Returns a destroy delay in milliseconds. Text gets one second per character plus five, so
     * "hi" gives (2 + 5) * 1000 = 7000. Images and cards get 30000, and unlisted types get 10000.
     */
    static long getDestroyTime(Message message){
        long destroyTime = 0;
        switch (message.getContentType()) {
            case Constant.MsgType.TextMessage:
                destroyTime = (message.getContent().length() + 5) * 1000L;
                break;
            case Constant.MsgType.ImageMessage:
            case Constant.MsgType.CardMessage:
                destroyTime = 30 * 1000;
                break;
            case Constant.MsgType.SoundMessage:
                // Adds 5000 to the element's duration value.
                destroyTime = message.getSoundElem().getDuration() + 5 * 1000;
                break;
            case Constant.MsgType.VideoMessage:
                destroyTime = message.getVideoElem().getDuration() + 5 * 1000;
                break;
            // Custom messages leave the delay at 0, so they reach the 15000 fallback below.
            case Constant.MsgType.CustomMessage:
                break;
            default:
                destroyTime = 10 * 1000;
                break;
        }
        if (destroyTime == 0) {
            CustomElem customElem = message.getCustomElem();
            try {
                Integer.parseInt(customElem.getDescription());
            } catch (Exception e) {
            }
            destroyTime = 15 * 1000;
        }
        return destroyTime;
    }


    public static boolean isDestroyMsg(Message message) {
        MessageExBean bean = MessageExBean.Ins(message);
        AttachedInfoElem attachedInfoElem = message.getAttachedInfoElem();
        // A message with no read time is never due, so destruction waits for a read receipt.
        if (attachedInfoElem == null || message.getAttachedInfoElem().getHasReadTime() == 0)
            return false;
        // Normal and Read modes never expire. Only the remaining modes are timed.
        if (bean.mode == MessageExBean.Normal || bean.mode == MessageExBean.Read)
            return false;
        // A delay of 0 means none was stored, so it is computed from the content and set on the
        // bean.
        if (bean.destroyTime == 0) {
            bean.destroyTime = getDestroyTime(message);
        }
        // Due once the read time plus the delay is in the past. For example, read at T with a 7000
        // ms delay, it becomes true after T + 7000.
        if (message.getAttachedInfoElem().getHasReadTime() + bean.destroyTime < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public static Message copy(Message message) {
        return null;
    }

    /**
     * 判断是否显示为私聊标志
     */
    public static boolean isPrivateMessage(Message message) {
        // Group messages never show the private mark, whatever their ex settings.
        if (message.getSessionType() == Constant.SessionType.group)
            return false;
        return MessageExBean.Ins(message).mode != MessageExBean.Normal;
    }


    /**
     * Only when PublicData.appendMessageEx accepts the receiver id is a private-mode bean written
     * to ex. Otherwise the message is left unchanged.
     */
    public static void appendPrivateMsg(Message message) {
        String uid = message.getRecvID();
        if (PublicData.Ins().appendMessageEx(uid)) {
            MessageExBean bean = new MessageExBean();
            // The destroy setting picks Destroy mode with a delay computed now from the content,
            // or else Read mode with no delay.
            if (PublicData.Ins().isDestroyMsg()) {
                bean.mode = MessageExBean.Destroy;
                bean.destroyTime = getDestroyTime(message);
            } else
                bean.mode = MessageExBean.Read;
            message.setEx(JsonUtils.toString(bean));
        }
    }


    /**
     * 汇总错误消息码
     */
    public static String ErrorMsg(int code) {
        // Only code 601 has its own text, saying the other party is no longer a friend. Every
        // other code maps to the generic retry text.
        switch (code) {
            case 601:
                return "对方已不是你好友";
            default:
                return "发送失败,请重试";
        }
    }
}
