/*
 * Loads one conversation's local image messages, 50 per page, wraps them with
 * ImageSearchBean.createList and publishes the growing list through the messageList LiveData. init
 * resolves the conversation from the intent's id and type extras, with type defaulting to 1, and
 * loads the first page immediately.
 */
package com.zalvibex.message.vm;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.entity.ImageSearchBean;
import com.zalvibex.message.tools.IMLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageSearchImageActivityVM extends BaseViewModel {
    public MutableLiveData<List<ImageSearchBean>> messageList =
            new MutableLiveData<>(new ArrayList<>());
    public String id, conversationId;
    public int conversationType,page;


    public void init(Intent intent) {
        id = intent.getStringExtra("id");
        conversationType = intent.getIntExtra("type", 1);
        conversationId = OpenIMClient.getInstance().conversationManager
                .getConversationIDBySessionType(id, conversationType);

        getImageMessage(true);
    }

    /**
     * Paging works as in the text search. A refresh restarts at page 1, page 1 results replace the
     * list and later pages append to it, and page advances only when results come back. No keyword
     * is used, and an empty first page shows no toast.
     */
    public void getImageMessage (boolean isRefresh){
        if (isRefresh) page=1;
        OpenIMClient.getInstance().messageManager.searchLocalMessages(new OnBase<SearchResult>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(SearchResult data) {
                List<ImageSearchBean> list = messageList.getValue();
                if (page==1)list.clear();

                if (data.getTotalCount() != 0) {
                    list.addAll(ImageSearchBean.createList(data.getSearchResultItems().get(0).getMessageList(),4));
                    page++;
                }
                messageList.setValue(list);
            }
        }, conversationId, null, 0, null,
                Collections.singletonList(Constant.MsgType.ImageMessage), 0, 0, page,
                50);
    }
}
