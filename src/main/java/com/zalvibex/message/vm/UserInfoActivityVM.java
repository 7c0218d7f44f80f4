/*
 * Backs a user profile screen. init reads the target uid from the Intent, loads either the
 * signed-in user's own record or another user's record together with the one-to-one conversation
 * settings, and subscribes to friend and control events. Loading another user chains the
 * conversation lookup into getConversationRecvMessageOpt. The pin, do-not-disturb and history
 * actions read the loaded conversationInfo or userInfo. Events and failed lookups end in addNotify
 * with Close or NotFind_user, and onCleared disposes both event subscriptions.
 */
package com.zalvibex.message.vm;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.eventbus.ControlNotify;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.eventbus.MessageNotify;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.FriendshipInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.NotDisturbInfo;
import io.openim.android.sdk.models.UserInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class UserInfoActivityVM extends BaseViewModel {
    /**
     * Id of the profile being shown; event payloads are compared against it to decide whether this
     * screen closes.
     */
    public String uid;
    public String myUid;
    public MutableLiveData<NotDisturbInfo> notDisturbInfo = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<ConversationInfo> conversationInfo = new MutableLiveData<>();
    private Disposable friendDisposable;
    private Disposable controlDisposable;
    public FriendshipInfo friendshipInfo;
    public boolean isMessage; //是否是从消息界面跳转过来的

    public void init(Intent intent){
        uid = intent.getStringExtra("uid");
        myUid = PublicData.Ins().getMyUid();
        isMessage = intent.getBooleanExtra("isMessage",false);

        // For the own profile only the user record is loaded, so conversationInfo and
        // notDisturbInfo stay empty on that path, and the conversation methods below need them.
        if (uid.equals(myUid)){
            getSelfInfo();
        }else{
            getUserInfo(uid);
        }
        // Both subscriptions are kept so onCleared can dispose them; init must therefore run
        // before the ViewModel is cleared.
        friendDisposable = EventBus.Listen(FriendNotify.class)
                .subscribe(this::listen);
        controlDisposable = EventBus.Listen(ControlNotify.class)
                .subscribe(this::listen);
    }

    void listen(FriendNotify data){
        switch (data.Flag){
            case FriendNotify.Delete_Friend:
                deleteFriend((FriendInfo) data.data);//好友被删后该页面关闭
                break;
            // Any friend change reloads the user info and conversation state for this page's uid,
            // whichever friend changed.
            case FriendNotify.FriendInfoChanger:
                getUserInfo(uid);
        }
    }

    void listen(ControlNotify data){
        switch (data.Flag){
            case ControlNotify.Close_User:
                String uid_ = (String)data.data;
                // Only a close request naming this profile's uid closes the screen; other ids are
                // ignored.
                if(uid.equals(uid_)){
                    addNotify(Close);
                }
                break;
        }
    }

    /**
     * Issues two independent requests for the given id. An error or an empty result on the
     * user-record request notifies NotFind_user. A non-null conversation result is stored before
     * the do-not-disturb option is fetched, because that fetch reads conversationInfo.
     */
    public void getUserInfo(String uid){
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
                addNotify(NotFind_user);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                if(data.size() == 0){
                    addNotify(NotFind_user);
                    return;
                }
                UserInfoActivityVM.this.userInfo.setValue(data.get(0));
            }
        },Collections.singletonList(uid));


        ConversationApi.getConversationInfo(uid,1,data->{
            if (data == null) return;
            conversationInfo.setValue(data);
            getConversationRecvMessageOpt();
        });
    }

    public void getSelfInfo(){
        OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase<UserInfo>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
            }

            @Override
            public void onSuccess(UserInfo data) {
                userInfo.setValue(data); //注:必须手动setValue,否则无法触发MutableLiveData
            }
        });
    }

    /**
     * The uid parameter shadows the field, so any id passed in is removed. On success the cached
     * friend entry is dropped, the id is cleared from each private list locally and through
     * PrivateApi only when it was present there, and the page closes. On failure the page stays
     * open and a retry toast appears.
     */
    public void deleteUser(String uid){
        OpenIMClient.getInstance().friendshipManager.deleteFriend(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
                showToast("删除失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                PublicData.Ins().deleteFriendInfoMap(uid);
                if(PublicData.Ins().hasPrivate(uid)){
                    //移除缓存的私密好友表
                    PublicData.Ins().setPrivateMap(Collections.singletonList(uid),false);
                    PrivateApi.setPrivateFriend(Collections.singletonList(uid),false,null);
                }
                if(PublicData.Ins().hasNormal2PrivateMap(uid)){
                    PublicData.Ins().setNormal2PrivateMap(Collections.singletonList(uid),false);
                    PrivateApi.setNormal2PrivateList(Collections.singletonList(uid),false,null);//去除加入私密聊天功能
                }
                Message message = new Message();
                message.setSendID(uid);
                addNotify(Close);
            }
        },uid);
    }

    /**
     * Requires conversationInfo to be set; getUserInfo calls this only after storing it. The first
     * entry of the result is taken as the option for this single conversation.
     */
    public void getConversationRecvMessageOpt(){
        OpenIMClient.getInstance().conversationManager.getConversationRecvMessageOpt(new OnBase<List<NotDisturbInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
            }

            @Override
            public void onSuccess(List<NotDisturbInfo> data) {
                notDisturbInfo.setValue(data.get(0)); //注:必须手动setValue,否则无法触发MutableLiveData
            }
        },Collections.singletonList(conversationInfo.getValue().getConversationID()));
    }

    /**
     * Requires notDisturbInfo to be loaded. On success the stored object is changed in place and
     * set again, because changing the object alone does not notify LiveData observers.
     */
    public void setConversationRecvMessageOpt(int flag){
        OpenIMClient.getInstance().conversationManager.setConversationRecvMessageOpt(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
                showToast("操作失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                notDisturbInfo.getValue().setResult(flag);
                notDisturbInfo.setValue(notDisturbInfo.getValue());
            }
        },Collections.singletonList(conversationInfo.getValue().getConversationID()),flag);
    }

    /**
     * Follows the same change-then-setValue pattern as the do-not-disturb setter; the failure
     * toast wording depends on whether pinning or unpinning was requested.
     */
    public void setConversationPin(boolean value){
        ConversationApi.pinConversation(conversationInfo.getValue().getConversationID(),value,data->{
            if(Objects.equals(data, Result.OK)){
                conversationInfo.getValue().setPinned(value);
                conversationInfo.setValue(conversationInfo.getValue());
            }else{
                if(value){
                    showToast("置顶失败,请重试");
                }else{
                    showToast("取消置顶失败,请重试");
                }
            }
        });
    }

    public void deleteMsg(){
        // The user is captured when the call starts, so the published event names the user whose
        // history was cleared even if userInfo changes before the callback.
        UserInfo userInfo_ = userInfo.getValue();
        OpenIMClient.getInstance().messageManager.clearC2CHistoryMessageFromLocalAndSvr(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
                showToast("删除失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                showToast("聊天记录已经删除");
                // Announces the cleared history on the event bus as DeleteAll, tagged with the
                // user id.
                EventBus.Publish(new MessageNotify(MessageNotify.DeleteAll,userInfo_.getUserID()));
            }
        },userInfo_.getUserID());
    }

    void deleteFriend(FriendInfo friendInfo){
        // Deletion of any other friend is ignored.
        if(friendInfo.getUserID().equals(uid)){
            addNotify(Close);
        }
    }

    @Override
    protected void onCleared() {
        // Disposing stops the listen callbacks from reaching this ViewModel after it is cleared.
        friendDisposable.dispose();
        controlDisposable.dispose();
        super.onCleared();
    }

    public static final int NotFind_user = 2;
    public static final int Close = 2;
}
