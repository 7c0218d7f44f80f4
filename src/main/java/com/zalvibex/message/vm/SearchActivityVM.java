/*
 * Runs a keyword search over friends, groups and local text messages and publishes each result
 * through its own LiveData. search starts all three at once. Friend results arrive in two steps:
 * the SDK friend search first, then phone-number matches appended to the same list. Message
 * results are paged, with page holding the next page to request.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.PrivateApi;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.SearchResult;
import io.openim.android.sdk.models.SearchResultItem;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivityVM extends BaseViewModel {

    public MutableLiveData<List<FriendInfo>> friendList = new MutableLiveData<>();

    public MutableLiveData<List<GroupInfo>> groupList = new MutableLiveData<>();

    /**
     * Starts as an empty list, and clearData resets it to a new empty list rather than null,
     * because searchMessage clears and fills the current value directly.
     */
    public MutableLiveData<List<Message>> messageList = new MutableLiveData<>(new ArrayList<>());

    /**
     * Next page for searchMessage; it is reset to 1 on a first search and advanced only when a
     * page reports a non-zero total.
     */
    public int page = 1;

    public void searchUser(String text) {
        // searchUserNumber runs after the SDK reply in both the error and the success case, so
        // phone matches still appear when the friend search fails.
        OpenIMClient.getInstance().friendshipManager.searchFriends(new OnBase<List<FriendInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                searchUserNumber(text);
            }

            @Override
            public void onSuccess(List<FriendInfo> data) {
                PrivateApi.friendFilter(data);
                friendList.setValue(data);
                // Phone-number matches are appended once searchFriends has delivered its result.
                searchUserNumber(text);
            }
        }, Collections.singletonList(text), true, true, true);
    }

    void searchUserNumber(String text) {// 按手机号匹配好友，结果追加到好友列表
        FriendApi.getFriendList(ulist -> {
            List<FriendInfo> friendInfos = new ArrayList<>();
            PrivateApi.userFilter(ulist);
            for (UserInfo userInfo : ulist) {
                // Only an exact phone-number match counts. Matches are added to the current list
                // object, which is then set again so that observers are notified.
                if (text.equals(userInfo.getPhoneNumber())) {
                    friendInfos.add(userInfo.getFriendInfo());
                }
            }
            List<FriendInfo> value = friendList.getValue();
            if (value == null) {
                friendList.setValue(friendInfos);
            } else {
                value.addAll(friendInfos);
                friendList.setValue(value);
            }
        });
    }


    public void searchGroup(String text) {
        OpenIMClient.getInstance().groupManager.searchGroups(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                groupList.setValue(data);
            }
        }, Collections.singletonList(text), true, true);
    }

    /**
     * Searches text messages for text at the current page, 20 per page. On page 1 the list is
     * emptied before adding, so a first search replaces the results while later calls append.
     * Items with a null message list are skipped, and each batch is filtered by PrivateApi before
     * it is added.
     */
    public void searchMessage(String text, boolean isFirstSearch) {
        if (isFirstSearch) {
            page = 1;
        }
        List<Integer> typeList = new ArrayList<>();
        typeList.add(Constant.MsgType.TextMessage);//只搜索文字
        OpenIMClient.getInstance().messageManager.searchLocalMessages(new OnBase<SearchResult>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(SearchResult data) {
                List<Message> list = messageList.getValue();
                if (page == 1) {
                    list.clear();
                }
                if (data.getTotalCount() != 0) {
                    for (SearchResultItem datum : data.getSearchResultItems()) {
                        List<Message> messages = datum.getMessageList();
                        if (messages == null) continue;
                        PrivateApi.messageFilter(messages);
                        list.addAll(messages);
                    }
                    page++;
                }
                messageList.setValue(list);
            }
        }, null, Collections.singletonList(text), 0, null, typeList, 0, 0, page, 20);
    }

    public void search(String text) {
        searchUser(text);
        searchGroup(text);
        searchMessage(text, true);
    }


    public void clearData() {
        // Friend and group lists go to null, while messages get an empty list to keep
        // searchMessage's non-null assumption.
        friendList.setValue(null);
        groupList.setValue(null);
        messageList.setValue(new ArrayList<>());
    }


}
