/*
 * Keeps one shared pair of LiveData holders that drive a single "latest message" summary: new
 * messages are pushed into lastMessage through notifyNewMsg, and the observer registered by
 * getLastMessage turns each value into a LastMessage for the caller. That observer needs the
 * tagged-user map first. Its first callback loads tags and fills privateUserMap. It then scans all
 * conversations for the newest allowed message and feeds it back into lastMessage, which fires the
 * observer again and now builds the summary. Private-chat messages and users under the "private"
 * or "normal2private" tags are kept out, and group names are cached per group after one successful
 * lookup.
 */
package com.zalvibex.message.tools;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zalvibex.message.Constant;
import com.zalvibex.message.entity.LastMessage;
import com.zalvibex.message.network.entity.TagBean;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取最后一条消息通知
 */
public class LastMessageObserver {
    /**
     * Owner passed to the latest getLastMessage call; removeLastMessageListener detaches observers
     * from this owner.
     */
    private LifecycleOwner lifecycleOwner;
    private static final String TAG = "lastMessage";

    private static LastMessageObserver instance;

    private LastMessageObserver() {
    }

    /**
     * Lazily creates the shared instance, so every caller shares its LiveData holders and group
     * cache.
     */
    public static LastMessageObserver getInstance() {
        if (instance == null) {
            synchronized (LastMessageObserver.class) {
                instance = new LastMessageObserver();
            }
        }
        return instance;
    }

    // 用来转发 新的消息
    private MutableLiveData<Message> lastMessage = new MutableLiveData<>();
    // 私聊，标签用户
    private MutableLiveData<Map<String, Map<String, String>>> privateUserMap = new MutableLiveData<>();


    /**
     * Resetting privateUserMap to null makes the next observer callback reload the tags; setting
     * lastMessage, even to null, gives an observer registered later a value to deliver once its
     * owner is active.
     */
    public void init() {
        Log.w(TAG, "初始化...");
        privateUserMap.setValue(null);
        lastMessage.setValue(null);
    }

    // 移除最后一条消息监听
    public void removeLastMessageListener() {
        try {
            Log.i(TAG, "removeLastMessageListener: 移除监听");
            // Clearing privateUserMap too means a later getLastMessage starts again from the tag
            // load.
            lastMessage.removeObservers(lifecycleOwner);
            privateUserMap.setValue(null);
            lastMessage.setValue(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 收到新消息后调用，用来转发，具体内容去判断
    public void notifyNewMsg(Message message) {
        // Group messages are always forwarded; single-chat messages are dropped when MessageApi
        // flags them private or the sender is a protected user. Before the tags load,
        // isPrivateUser returns false, so only the MessageApi check applies. setValue must be
        // called on the main thread.
        if (message == null) {
            return;
        }

        if (message.getSessionType() == Constant.SessionType.group) {
            Log.d(TAG, "收到群聊消息，通知...");
            lastMessage.setValue(message);
        } else {
            // 分为  私钥消息、私钥标签消息、普通消息
            if (MessageApi.isPrivateMessage(message)) {
                return;
            }

            if (isPrivateUser(message.getSendID())) {
                return;
            }
            Log.d(TAG, "收到新消息，通知...");
            lastMessage.setValue(message);
        }
    }

    // 获取最后一条消息，开始注册观察器
    public void getLastMessage(LifecycleOwner lifecycleOwner, Result<LastMessage> result) {
        Log.i(TAG, "getLastMessage: 注册监听获取最后一条消息");
        // Kept so removeLastMessageListener can remove this observer later.
        this.lifecycleOwner = lifecycleOwner;
        // 消息设置
        lastMessage.observe(lifecycleOwner, message -> {
            Log.i(TAG, " 1=lastMessage 数据改变开始回调...");
            // While the tags are unknown, the delivered message is ignored. The tag map is built,
            // then the conversation scan posts its own newest message, which re-enters this
            // observer through the else branch.
            if (privateUserMap.getValue() == null) {
                TagApi.getAllTag(tagList -> {
                    Map<String, Map<String, String>> userMap = new HashMap<>();
                    // 标签的用户拿出来进行筛选，最多只处理20个标签
                    for (int i = 0; tagList != null && i < Math.min(tagList.size(), 20); i++) {
                        TagBean.TagItem item = tagList.get(i);
                        if (item == null) {
                            continue;
                        }

                        Map<String, String> userList = TagBean.getUserList(item);
                        if (userList == null || userList.size() == 0) {
                            continue;
                        }

                        userMap.put(item.tagName, userList);
                    }
                    // Set before the scan so that isPrivateUser inside it already sees the
                    // protected users.
                    privateUserMap.setValue(userMap);

                    // 在去拿会话里面的所有消息
                    findLastMessageForConversation();
                });

            } else {
                // A null value, such as the one set by init or by removal, reaches the caller as
                // null.
                if (message == null) {
                    Log.w(TAG, "getLastMessage: 消息为空");
                    result.observe(null);
                    return;
                }

                String sender = message.getSenderNickname();
                String content = "";

                // Non-text types become a bracketed label; any unlisted type uses the notification
                // element's default tips, after MessageApi.MessageNotify has handled the message.
                switch (message.getContentType()) {
                    case Constant.MsgType.TextMessage:
                        content = message.getContent();
                        break;
                    case Constant.MsgType.ImageMessage:
                        content = "[图片]";
                        break;
                    case Constant.MsgType.SoundMessage:
                        content = "[语音]";
                        break;
                    case Constant.MsgType.VideoMessage:
                        content = "[视频]";
                        break;
                    case Constant.MsgType.FileMessage:
                        content = "[文件]";
                        break;
                    case Constant.MsgType.CustomMessage:
                        content = "[消息]";
                        break;
                    case Constant.MsgType.CardMessage:
                        content = "[名片]";
                        break;
                    default:
                        MessageApi.MessageNotify(message);
                        content = message.getNotificationElem().getDefaultTips();
                        break;
                }

                LastMessage lastMsg = new LastMessage();
                lastMsg.setMessageType(message.getContentType());
                lastMsg.setSessionType(message.getSessionType());
                lastMsg.setContent(content);
                lastMsg.setSenderNickName(sender);
                lastMsg.setSendTime(message.getSendTime());

                if (message.getSessionType() == Constant.SessionType.group) {
                    // 群聊
                    String finalContent = content;
                    // The result is sent from the name callback, which may come after a network
                    // lookup; an empty name leaves only the content, e.g. group "Team" with text
                    // "hi" gives "Team:hi".
                    getGroupInfoName(message.getGroupID(), new Result<String>() {
                        @Override
                        public void observe(String observe) {
                            String formatContent;
                            formatContent = TextUtils.isEmpty(observe) ? "" : observe + ":";
                            formatContent += finalContent;
                            lastMsg.setFormatContent(formatContent);
                            Log.i(TAG, "onChanged: 回传群消息" + lastMsg.toString());
                            result.observe(lastMsg);
                        }
                    });
                } else {
                    String formatContent;

                    // Notification sessions ignore the sender, e.g. content "[文件]" gives
                    // "系统通知:[文件]".
                    if (message.getSessionType() == Constant.SessionType.notify) {
                        //系统通知
                        formatContent = "系统通知:" + content;
                    } else {
                        // Sender "Ann" with an image gives "Ann:[图片]"; an empty sender gives just
                        // "[图片]".
                        formatContent = TextUtils.isEmpty(sender) ? "" : sender + ":";
                        formatContent += content;
                    }

                    lastMsg.setFormatContent(formatContent);
                    Log.i(TAG, "onChanged: 回传消息" + lastMsg.toString());
                    result.observe(lastMsg);
                }
            }
        });

    }

    // 会话内所有消息，去获取最后一条有效的消息
    private void findLastMessageForConversation() {
        // Keeps the conversation with the largest latest-send time. Only strictly older ones are
        // skipped, so on a tie the later one in the list wins: times 5, 9, 9 pick the third. A
        // failure on one conversation only skips that conversation.
        ConversationApi.getConversationList(conversationList -> {

            Gson gson = new Gson();
            Message resultMsg = null;
            long sendTime = Long.MIN_VALUE;

            for (ConversationInfo conversation : conversationList) {

                if (conversation == null) {
                    continue;
                }

                try {
                    // 1 私聊  2群聊
                    if (conversation.getConversationType() == Constant.SessionType.single
                            && isPrivateUser(conversation.getUserID())) {
                        continue;
                    }
                    // 获取到最后一条消息的时间戳
                    long latestSendTime = conversation.getLatestMsgSendTime();

                    if (latestSendTime < sendTime) {
                        continue;
                    }

                    // 转换为Message对象
                    Message message = gson.fromJson(conversation.getLatestMsg(), Message.class);

                    if (message == null) {
                        continue;
                    }

                    if (MessageApi.isPrivateMessage(message)) {
                        continue;
                    }

                    resultMsg = message;
                    sendTime = latestSendTime;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // With no usable message the observer is not triggered again, so the caller receives
            // no result.
            if (resultMsg == null) {
                return;
            }
            Log.i(TAG, "会话消息遍历完成回传===>");
            lastMessage.setValue(resultMsg);
        });
    }

    // 检查是不是私聊保护用户
    private boolean isPrivateUser(String userId) {

        // Returns false for an empty id or before the tags load. Otherwise true when the id is a
        // key in the user map of the "private" or "normal2private" tag, and a missing tag counts
        // as empty.
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        Map<String, Map<String, String>> user = privateUserMap.getValue();
        if (user == null) {
            return false;
        }

        String STATIC_PRIVATE = "private";
        String STATIC_NORMAL2PRIVATE = "normal2private";

        Map<String, String> b = user.get(STATIC_PRIVATE);

        if (b == null) {
            b = new HashMap<>();
        }

        Map<String, String> c = user.get(STATIC_NORMAL2PRIVATE);

        if (c == null) {
            c = new HashMap<>();
        }

        return b.containsKey(userId) || c.containsKey(userId);
    }

    // 获取群名
    private Map<String, GroupInfo> groupInfoMap = new HashMap<>();

    /**
     * Answers with "群消息" for an empty id or a failed lookup, or else with the cached or freshly
     * fetched name. Only successful lookups are stored in groupInfoMap, so a failed group is asked
     * for again next time.
     */
    private void getGroupInfoName(String groupId, Result<String> result) {
        if (TextUtils.isEmpty(groupId)) {
            result.observe("群消息");
            return;
        }

        GroupInfo g = groupInfoMap.get(groupId);

        if (g != null) {
            result.observe(g.getGroupName());
            return;
        }

        GroupApi.getGroupInfo(groupId, groupInfo -> {
            if (groupInfo == null) {
                result.observe("群消息");
                return;
            }

            groupInfoMap.put(groupId, groupInfo);
            result.observe(groupInfo.getGroupName());
        });
    }
}
