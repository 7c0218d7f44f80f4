/*
 * Reads and edits user profiles in the shared LocalStore while holding its lock. getUsersInfo
 * skips ids the store cannot resolve. setSelfInfo saves the changed fields, queues
 * onSelfInfoUpdated for any registered listener, then answers.
 */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the OpenIM client SDK's user manager, working on {@link LocalStore}. */
public class UserInfoManager {
    public void setOnUserListener(OnUserListener listener) {
        LocalStore.get().userListener = listener;
    }

    /** The users found among those asked for, as the logged-in user sees them. */
    public void getUsersInfo(OnBase<List<UserInfo>> base, List<String> uidList) {
        LocalStore s = LocalStore.get();
        List<UserInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            if (uidList != null) for (String uid : uidList) {
                UserInfo i = s.userInfoFor(s.me, uid);
                if (i != null) out.add(i);
            }
        }
        s.ok(base, out);
    }

    public void getSelfUserInfo(OnBase<UserInfo> base) {
        LocalStore s = LocalStore.get();
        UserInfo i;
        synchronized (s) {
            if (!s.online(base)) return;
            i = s.selfInfo(s.me);
        }
        s.ok(base, i);
    }

    /** Changes the given fields; null, empty or 0 leaves a field as it is. */
    public void setSelfInfo(OnBase<String> base, String nickname, String faceURL, int gender, int appMangerLevel,
                            String phoneNumber, long birth, String email, String ex) {
        LocalStore s = LocalStore.get();
        UserInfo self;
        synchronized (s) {
            if (!s.online(base)) return;
            LocalStore.User u = s.user(s.me);
            if (notEmpty(nickname)) u.nickname = nickname;
            if (notEmpty(faceURL)) u.faceURL = faceURL;
            if (gender != 0) u.gender = gender;
            if (appMangerLevel != 0) u.appMangerLevel = appMangerLevel;
            if (notEmpty(phoneNumber)) u.phoneNumber = phoneNumber;
            if (birth != 0) u.birth = birth;
            if (notEmpty(email)) u.email = email;
            if (notEmpty(ex)) u.ex = ex;
            s.save();
            self = s.selfInfo(s.me);
        }
        OnUserListener l = s.userListener;
        if (l != null) s.post(() -> l.onSelfInfoUpdated(self));
        s.ok(base, "");
    }

    static boolean notEmpty(String v) {
        return v != null && !v.isEmpty();
    }
}
