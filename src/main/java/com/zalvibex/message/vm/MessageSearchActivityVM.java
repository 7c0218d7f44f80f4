/*
 * Searches one conversation's local text messages by keyword, 20 per page, and publishes the
 * accumulated results through the messageList LiveData. init must run first; it resolves the
 * conversation ID from the intent's id and type extras, with type defaulting to 1.
 */
package com.zalvibex.message.vm;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageSearchActivityVM extends BaseViewModel {
    public MutableLiveData<List<Message>> messageList =
            new MutableLiveData<>(new ArrayList<>());
    public String id, conversationId;
    /**
     * page is the next page to request. A refresh resets it, and it advances only when a page
     * returns results.
     */
    public int conversationType,page;

    public void init(Intent intent) {
        id = intent.getStringExtra("id");
        conversationType = intent.getIntExtra("type", 1);
        conversationId = OpenIMClient.getInstance().conversationManager
                .getConversationIDBySessionType(id, conversationType);
    }

    public void searchMsg(String keyword,boolean isRefresh) {
        if (isRefresh){
            page = 1;
            // An empty keyword on refresh stops after resetting page, leaving the current results
            // on screen.
            if (keyword.isEmpty()) return;
        }

        OpenIMClient.getInstance().messageManager.searchLocalMessages(new OnBase<SearchResult>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(SearchResult data) {
                List<Message> list = messageList.getValue();
                // page is read when the result arrives: page 1 replaces the list in place and
                // later pages append to it. An empty first page shows a nothing-found toast. An
                // empty later page leaves page unchanged, so the next call requests the same page
                // again.
                if (page==1)list.clear();
                if (data.getTotalCount() != 0) {
                    list.addAll(data.getSearchResultItems().get(0).getMessageList());
                    page++;
                }
                else if (page==1)Tools.toast("没有搜索到消息");
                messageList.setValue(list);
            }
        }, conversationId, Collections.singletonList(keyword), 1, null,
                Collections.singletonList(Constant.MsgType.TextMessage), 0, 0, page,
                20);
    }
}
