package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * Plain stand-in for the Unity player view com.unity3d.player.UnityPlayer (Unity is an engine: not
 * served, not rebuilt). It keeps, in order, the messages the app sends to the scene
 * (getReceivedMessages, "method:data"), and lets the scene side call the app back through
 * callAndroid. Like a scene that has nothing to load, it reports StartEngineFinish once it receives
 * InitScene, and it closes the host on ExitGame. currentActivity is the host activity, as in Unity.
 */
public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    private final BaseUnityPlayerActivity host;
    private final List<String> receivedMessages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnityPlayer(BaseUnityPlayerActivity host) {
        super(host);
        this.host = host;
        currentActivity = host;
        setBackgroundColor(Color.DKGRAY);
        setFocusable(true);
    }

    void receive(String methodName, String data) {
        synchronized (receivedMessages) {
            receivedMessages.add(methodName + ":" + data);
        }
        if ("InitScene".equals(methodName)) {
            handler.post(() -> callAndroid("StartEngineFinish", ""));
        } else if ("ExitGame".equals(methodName)) {
            handler.post(host::finish);
        }
    }

    /**
     * The scene calls the app (Unity's side of onCallAndroid).
     */
    public void callAndroid(String methodName, String data) {
        host.onCallAndroid(methodName, data);
    }

    public List<String> getReceivedMessages() {
        synchronized (receivedMessages) {
            return new ArrayList<>(receivedMessages);
        }
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }

    void quit() {
        handler.removeCallbacksAndMessages(null);
        if (currentActivity == host) {
            currentActivity = null;
        }
    }
}
