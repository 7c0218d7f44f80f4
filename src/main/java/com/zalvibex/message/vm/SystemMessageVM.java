/*
 * Pages through the history of the conversation with Constant.SystemUid and keeps only custom-type
 * messages in historyMessage. Each fetched page is placed ahead of the messages already loaded.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.tools.IMLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SystemMessageVM extends BaseViewModel {
    public MutableLiveData<List<Message>> historyMessage = new MutableLiveData<>(new ArrayList<>());

    public void getMessage(){
        List<Message> src = historyMessage.getValue();
        Message message = null;
        // The first loaded message is the anchor for the next page; on the first call the list is
        // empty and null is passed as the anchor.
        if(src.size() != 0){
            message = src.get(0);
        }//获取以前消息,第一条
        OpenIMClient.getInstance().messageManager.getHistoryMessageList(new OnBase<List<Message>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
            }

            @Override
            public void onSuccess(List<Message> data) {
                List<Message> msg = historyMessage.getValue(); //获取系统消息
                if(data.size()>0){
                    Iterator<Message> it = data.iterator();
                    while (it.hasNext()){
                        // Filtering can leave fewer than pageCount messages, or none; the result
                        // is still merged and set whenever the SDK returned anything.
                        if(it.next().getContentType()!= Constant.MsgType.CustomMessage){//保留系统消息
                            it.remove();
                        }
                    }
                    // The new page goes in front of the messages already loaded.
                    data.addAll(msg);
                    historyMessage.setValue(data);
                }
            }
        },Constant.SystemUid,null,null,message,pageCount);
    }

    /**
     * Number of messages requested per call, counted before filtering.
     */
    private static final int pageCount = 20;
}
