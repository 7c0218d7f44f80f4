/*
 * Builds a list of one conversation's image and video messages around an opened message, for
 * paging through in a previewer. init seeds messageList with that message and then starts two
 * local searches. The first finds later media and appends it to the end; the second finds earlier
 * media and inserts it at the front. Each direction has its own in-flight flag, so calls made
 * while that search is pending are dropped. Each finished batch raises add_next_image or
 * add_pre_image with the number of messages added.
 */
package com.zalvibex.message.vm;

import com.zalvibex.message.Constant;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.IMLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ImagePreviewVM extends BaseViewModel {
    public static final int add_next_image = 1;
    public static final int add_pre_image = 2;

    //一次查找图片数量
    private static final int pager = 20;
    /**
     * Filled by init; a second init call would add the same two types again and add the message to
     * messageList again.
     */
    private final ArrayList<Integer> searchParams = new ArrayList<>();
    public List<Message> messageList = new ArrayList<>();
    /**
     * isLoadStart guards getPreImage the same way isLoadEnd guards getNextImage.
     */
    private boolean isLoadEnd = false, isLoadStart = false;
    private String cid;

    public void init(Message message1) {
        cid = ConversationApi.getConversationId(message1);
        messageList.add(message1);

        // 图片、视频消息
        searchParams.add(Constant.MsgType.ImageMessage);
        searchParams.add(Constant.MsgType.VideoMessage);

        getNextImage();
        getPreImage();
    }

    public void getNextImage() {
        // Set before the request so calls made while one is pending are ignored. The callbacks
        // clear it.
        if (isLoadEnd) return;
        isLoadEnd = true;

        // Searches relative to the last message held, so each call continues from where the
        // previous batch ended.
        Message message1 = messageList.get(messageList.size() - 1);

        int nowTimes = (int) (System.currentTimeMillis() / 1000);
        //当前消息创建时间到现在的时间差
        int diffTime = (int) (nowTimes - message1.getSendTime() / 1000);

        OpenIMClient.getInstance().messageManager.searchLocalMessages(new OnBase<SearchResult>() {
            @Override
            public void onError(int errCode, String errMsg) {
                isLoadEnd = false;
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(SearchResult data) {
                isLoadEnd = false;

                if (data.getTotalCount() == 0) return;

                List<Message> messages = data.getSearchResultItems().get(0).getMessageList();
                //反转后去掉第一条（与当前消息重复）
                Collections.reverse(messages);

                messages.remove(0);

                // A batch that held only the anchor message is empty after the removal, so nothing
                // is added and no notice is raised.
                if (messages.size() == 0) return;
                messageList.addAll(messages);

                addNotify(add_next_image, messages.size());
            }
        }, cid, null, 1, null, searchParams, nowTimes, diffTime, 1, pager);
    }

    public void getPreImage() {
        if (isLoadStart) return;
        isLoadStart = true;

        Message message1 = messageList.get(0);
        // The search starts one second after the first held message's send time, with a period of
        // 0. The loop below then trims the results using that message's ID.
        int startTime = (int) (message1.getSendTime() / 1000) + 1;

        OpenIMClient.getInstance().messageManager.searchLocalMessages(new OnBase<SearchResult>() {
            @Override
            public void onError(int errCode, String errMsg) {
                isLoadStart = false;
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(SearchResult data) {
                isLoadStart = false;

                if (data.getTotalCount() == 0) return;

                List<Message> messages = data.getSearchResultItems().get(0).getMessageList();

                Iterator<Message> iterator = messages.iterator();

                // Removes every entry up to and including the one whose client message ID matches
                // the first held message. If no entry matches, the whole batch is removed and
                // nothing is added.
                while (iterator.hasNext()) {
                    Message message = iterator.next();
                    iterator.remove();

                    if (message.getClientMsgID().equals(message1.getClientMsgID())) {
                        break;
                    }
                }

                if (messages.size() == 0) return;
                // The remaining entries are reversed and then inserted as one block at index 0.
                // Existing indices therefore shift by the batch size reported with add_pre_image.
                Collections.reverse(messages);

                messageList.addAll(0, messages);
                addNotify(add_pre_image, messages.size());
            }
        }, cid, null, 0, null, searchParams, startTime, 0, 1, pager);
    }
}
