package io.openim.android.sdk;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnFileUploadProgressListener;
import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.manager.FriendshipManager;
import io.openim.android.sdk.manager.GroupManager;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.manager.UserInfoManager;

/**
 * Stand-in for the OpenIM client SDK's entry point (io.openim.android.sdk, not served here): a
 * small working replacement on this machine. initSDK opens the local store under the storage
 * folder it is given (see {@link LocalStore}); the server addresses it gets are not contacted.
 */
public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();
    public ConversationManager conversationManager = new ConversationManager();
    public FriendshipManager friendshipManager = new FriendshipManager();
    public GroupManager groupManager = new GroupManager();
    public MessageManager messageManager = new MessageManager();
    public UserInfoManager userInfoManager = new UserInfoManager();

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(int platform, String apiUrl, String wsUrl, String storageDir, int logLevel,
                           String objectStorage, String encryptionKey, boolean enabledEncryption,
                           boolean enabledCompression, boolean isExternalExtensions, OnConnListener listener) {
        LocalStore s = LocalStore.get();
        s.connListener = listener;
        return s.open(storageDir);
    }

    /** Logs in the user the app server registered, with the token it handed out. */
    public void login(OnBase<String> base, String uid, String token) {
        LocalStore s = LocalStore.get();
        if (!s.isOpen() || uid == null || uid.isEmpty() || token == null || token.isEmpty()) {
            s.fail(base, LocalStore.ERR_ARGS, "initSDK first, with a user id and a token");
            return;
        }
        OnConnListener l = s.connListener;
        if (l != null) s.post(l::onConnecting);
        s.login(uid, token);
        if (l != null) s.post(l::onConnectSuccess);
        s.ok(base, "");
    }

    public void logout(OnBase<String> base) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            s.me = null;
        }
        s.ok(base, "");
    }

    public int getLoginStatus() {
        return LocalStore.get().me == null ? LocalStore.LOGGED_OUT : LocalStore.LOGGED_IN;
    }

    /** Copies the file into the store and hands back the stored copy's path. */
    public void uploadFile(OnFileUploadProgressListener listener, String path) {
        LocalStore s = LocalStore.get();
        if (!s.online(listener)) return;
        String stored = s.keep(path);
        if (stored == null) {
            s.fail(listener, LocalStore.ERR_IO, "cannot read " + path);
            return;
        }
        if (listener != null) s.post(() -> listener.onProgress(100));
        s.ok(listener, stored);
    }
}
