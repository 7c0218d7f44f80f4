package open_im_sdk;

import com.google.gson.reflect.TypeToken;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMemberRole;

import java.util.List;

import open_im_sdk_callback.Base;

/**
 * Stand-in for the OpenIM core's direct entry points (open_im_sdk, not served here), working on
 * the replacement's {@link LocalStore}.
 */
public abstract class Open_im_sdk {
    /** Creates a group from its info JSON and a JSON list of {userID, roleLevel}; the group JSON comes back. */
    public static void createGroup(Base b, String operationID, String groupInfo, String memberList) {
        LocalStore s = LocalStore.get();
        String json;
        synchronized (s) {
            if (s.me == null) {
                s.post(() -> b.onError(LocalStore.ERR_NOT_LOGIN, "not logged in"));
                return;
            }
            GroupInfo info;
            List<GroupMemberRole> members;
            try {
                info = s.gson.fromJson(groupInfo, GroupInfo.class);
                members = s.gson.fromJson(memberList, new TypeToken<List<GroupMemberRole>>() {}.getType());
            } catch (RuntimeException e) {
                s.post(() -> b.onError(LocalStore.ERR_ARGS, e.toString()));
                return;
            }
            json = s.gson.toJson(s.createGroup(info, members));
        }
        s.post(() -> b.onSuccess(json));
    }

    /** Throws unless token is the one the user last logged in with. */
    public static String checkToken(String uid, String token, String operationID) throws Exception {
        LocalStore.User u = LocalStore.get().user(uid);
        if (u == null || token == null || !token.equals(u.token)) throw new Exception("token invalid");
        return "";
    }
}
