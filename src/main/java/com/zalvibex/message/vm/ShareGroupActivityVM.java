/*
 * Builds the list of friends who are not yet members of a group and sends messages to single
 * users. getGroupInfo fetches the group record and, separately, the sorted member list. The
 * member-list callback stores the members and then calls getFriends, which drops every friend
 * found among them and posts the rest to friendList. sendMsg reports each send through addNotify
 * with sendMsg_ok or sendMsg_er plus the recipient id.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.MessageApi;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 分享至群聊ViewModel
 */
public class ShareGroupActivityVM extends BaseViewModel {
    public MutableLiveData<List<UserInfoWrapper>> friendList = new MutableLiveData<>();
    public GroupInfo groupInfo;
    /**
     * Filled by the member-list callback in getGroupInfo; getFriends iterates it without a null
     * check, so it must be set before getFriends runs.
     */
    private List<GroupMembersInfo> groupMembersInfo;

    public void getGroupInfo(String gid){
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                // The two requests run independently, so groupInfo may still be unset when
                // friendList is posted; an empty result leaves it untouched.
                if(data.size()==0) return;
                groupInfo = data.get(0);
            }
        }, Collections.singletonList(gid));
        GroupApi.getGroupMemberSort(gid, data->{
            groupMembersInfo = data;
            getFriends();
        });
    }

    /**
     * 得到好友列表
     */
    public void getFriends(){
        FriendApi.getFriendWrapList(data->{
            Iterator<UserInfoWrapper> it = data.iterator();
            while (it.hasNext()){
                UserInfoWrapper x = it.next();
                // Example: friends A, B and C with members B and D leave A and C. The break stops
                // scanning members once a match is removed, since Iterator.remove may be called
                // only once per next.
                for(GroupMembersInfo s : groupMembersInfo){
                    if (x.userInfo.getUserID().equals(s.getUserID())){
                        it.remove();
                        break;
                    }
                }
            }
            // The empty list is still posted below, so observers clear any earlier entries.
            if (data.isEmpty()) showToast("没有需要邀请的好友");

            friendList.setValue(data);
        });
    }

    public void sendMsg(String uid,Message message){
        // The message goes to MessageApi.appendPrivateMsg before the send starts, whatever the
        // outcome of the send.
        MessageApi.appendPrivateMsg(message);
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
                // uid is passed along so the observer can tell which recipient the result belongs
                // to.
                addNotify(sendMsg_er,uid);
            }

            @Override
            public void onSuccess(Message data) {
                addNotify(sendMsg_ok,uid);
            }

            @Override
            public void onProgress(long progress) {

            }
        }, message,uid,null,new OfflinePushInfo());
    }

    public static final int sendMsg_ok = 1; //发送成功
    public static final int sendMsg_er =2; //发送失败
}
