package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/*
 * Plain stand-in for the Unity host activity com.unity3d.player.BaseUnityPlayerActivity (Unity is an
 * engine: not served, not rebuilt). It shows a UnityPlayer view in place of the engine's surface and
 * carries the two message paths of the app: sendDataToUnity hands a message to the player (the
 * scene side), and the scene side's UnityPlayer.callAndroid reaches onCallAndroid. No scene is
 * loaded or drawn.
 */
public class BaseUnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    /**
     * A message from the scene (Unity calls Android).
     */
    public void onCallAndroid(String methodName, String data) {
    }

    /**
     * A message to the scene: the data goes as text.
     */
    public <T> void sendDataToUnity(String methodName, T data) {
        mUnityPlayer.receive(methodName, data == null ? "" : String.valueOf(data));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.quit();
        super.onDestroy();
    }
}
