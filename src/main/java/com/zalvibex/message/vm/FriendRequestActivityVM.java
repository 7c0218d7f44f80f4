/*
 * Keeps the list of friend requests the user has received. getFriendRequest empties the list and
 * refills it from the SDK with one request per sender. setListen merges live FriendNotify events
 * into the same list, and acceptRequest marks an accepted entry in place. All three change the
 * list held by friendRequest and then set it again so observers refresh. setListen must run before
 * the model is cleared, because onCleared disposes the subscription it creates.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FriendRequestActivityVM extends BaseViewModel {

    public MutableLiveData<List<FriendApplicationInfo>> friendRequest = new MutableLiveData<>();
    private Disposable friendRequestDisposable;

    public void setListen() {
        friendRequestDisposable = EventBus.Listen(FriendNotify.class).subscribe(notify -> {
            int Flag = notify.Flag;
            // Only Flag 3 events are merged. Any entry with the same sender and receiver is
            // removed and the new request goes to the top, so a repeated request replaces the old
            // one.
            if (Flag == 3) {
                List<FriendApplicationInfo> data = friendRequest.getValue();
                if (data == null) data = new ArrayList<>();

                for (Iterator<FriendApplicationInfo> iterator = data.listIterator(); iterator.hasNext(); ) {
                    FriendApplicationInfo info = iterator.next();
                    if (info.getFromUserID().equals(notify.friendApplicationInfo.getFromUserID()) && info.getToUserID().equals(notify.friendApplicationInfo.getToUserID()))
                        iterator.remove();
                }
                data.add(0, notify.friendApplicationInfo);
                friendRequest.setValue(data);
            }
        });
    }

    public void getFriendRequest() {

        // The list is cleared in place before the fetch, so the results replace the old entries
        // rather than adding to them.
        List<FriendApplicationInfo> applicationInfos = friendRequest.getValue();
        if (applicationInfos != null)
            applicationInfos.clear();

        OpenIMClient.getInstance().friendshipManager.getRecvFriendApplicationList(new OnBase<List<FriendApplicationInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<FriendApplicationInfo> data) {
                List<FriendApplicationInfo> v = friendRequest.getValue();
                List<FriendApplicationInfo> list = filter(data);
                // If no list was set yet, the filtered list becomes the value.
                if (v == null)
                    v = list;
                else
                    v.addAll(list);

                friendRequest.setValue(v);
            }
        });
    }

    public void acceptRequest(String uid) {
        FriendApi.acceptFriendRequest(uid, value -> {
            if (Objects.equals(value, Result.OK)) {
                List<FriendApplicationInfo> v = friendRequest.getValue();
                // Only the first entry from this sender gets handleResult 1 after a successful
                // accept. In private mode the new friend is also registered through PrivateApi.
                for (FriendApplicationInfo applicationInfo : v) {
                    if (applicationInfo.getFromUserID().equals(uid)) {
                        applicationInfo.setHandleResult(1);
                        if (PublicData.Ins().getPrivateModel())
                            PrivateApi.setPrivateFriend(Collections.singletonList(uid), true, null);
                        break;
                    }
                }
                friendRequest.setValue(v);
            } else {
                Tools.toast("操作失败,请重试");
            }
        });
    }


    /**
     * Keeps one request per sender, the one with the larger createTime; on a tie the first seen
     * stays, because the comparison is strict. Example: requests from A at 100 and 200 and from B
     * at 150 give A at 200 and B at 150. The output order follows the HashMap, not time.
     */
    List<FriendApplicationInfo> filter(List<FriendApplicationInfo> friends) {
        Map<String, FriendApplicationInfo> latest = new HashMap<>();
        for (FriendApplicationInfo friend : friends) {
            FriendApplicationInfo value = latest.get(friend.getFromUserID());
            if (value == null) {
                latest.put(friend.getFromUserID(), friend);
            } else {
                if (value.getCreateTime() < friend.getCreateTime()) {
                    latest.put(friend.getFromUserID(), friend);
                }
            }
        }

        return new ArrayList<>(latest.values());
    }

    /**
     * Works like filter but is keyed on the receiver, so it keeps the latest request per target
     * user.
     */
    List<FriendApplicationInfo> filterForMe(List<FriendApplicationInfo> friends) {
        Map<String, FriendApplicationInfo> latest = new HashMap<>();
        for (FriendApplicationInfo friend : friends) {
            FriendApplicationInfo value = latest.get(friend.getToUserID());
            if (value == null) {
                latest.put(friend.getToUserID(), friend);
            } else {
                if (value.getCreateTime() < friend.getCreateTime()) {
                    latest.put(friend.getToUserID(), friend);
                }
            }
        }

        return new ArrayList<>(latest.values());
    }


    @Override
    protected void onCleared() {
        friendRequestDisposable.dispose();
        super.onCleared();
    }
}
