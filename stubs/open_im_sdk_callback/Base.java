package open_im_sdk_callback;

// Stand-in for the OpenIM core's raw callback (open_im_sdk_callback, not served here): results
// come back as JSON text.
public interface Base {
    void onError(int code, String error);

    void onSuccess(String data);
}
