/*
 * Base for screens that host the Unity player. It shows a GIF launcher overlay until Unity reports
 * that the engine has started. It passes the intent's initData to Unity as InitScene and routes
 * messages from Unity: it handles StartEngineFinish and PlayTTS itself and sends every other
 * method name to the subclass's onUnityCallAndroid. PlayTTS text is sent to Api.getMp3, and the
 * returned URL is played through PlayerManager, which reports PlayFinshed back to Unity. Callbacks
 * registered on the Application keep isBackground up to date, so that no TTS is requested while
 * the activity is stopped.
 */
package com.zalvibex.studentapp.ui.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.tools.log.MyLog;
import com.unity3d.player.BaseUnityPlayerActivity;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;

import java.lang.reflect.Type;

public abstract class BaseUnityActivity extends BaseUnityPlayerActivity {
    /**
     * unity的log
     */
    public static final String TAG = "Unity3D";
    /**
     * Assigned to this in onCreate; subclasses use it as the Context for intents and toasts.
     */
    public Context mContext;

    /**
     * Set by callbacks registered on the Application; only a start or stop of this activity
     * changes it.
     */
    private boolean isBackground = false;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private boolean isSurePlayTts = true;

    //游戏模式：教学模式/训练模式/导航考试模式
    public int mode;

    /**
     * 初始化播放器、启动页和游戏数据
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().initPlayer();
        mContext = this;
        showStartGame();//显示启动页面
        // If registration fails, the exception is swallowed and isBackground stays false, so
        // playTTS never skips text.
        try {
            //增加后台判断
            initBackgroundCallBack();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendDataToUnity("CloseLog", "");
        //初始化数据，传给unity3d
        mode = getIntent().getIntExtra("mode", -1);
        Log.d(TAG, "mode  ----- >  " + mode);
        String initData = getIntent().getStringExtra("initData");
        Log.d(TAG, "initData  ----- >  " + initData);
        // InitScene is sent only for non-empty data; a missing or empty extra leaves the scene
        // uninitialised from this side.
        if (!TextUtils.isEmpty(initData)) {
            sendDataToUnity("InitScene", initData);
        }
    }


    /**
     * 启动游戏
     * 资源没有加载完成的时候，显示启动页面
     */
    private View launcherView;

    /**
     * The view is inflated with a null root, so its size comes from the MATCH_PARENT values given
     * to addView. An existing launcherView is reused and a new one is inflated only after
     * hideStartGame has cleared the field.
     */
    public void showStartGame() {
        if (launcherView == null) {
            //添加启动页
            launcherView = LayoutInflater.from(this).inflate(R.layout.game_launcher_layout, null);
        }
        ImageView imgPic = launcherView.findViewById(R.id.img);
        //加载动图，用Glide加载
        Glide.with(this).asGif().load(R.drawable.gif_exam_scene).into(imgPic);
        // Match parent for width and height, so the launcher covers the player.
        mUnityPlayer.addView(launcherView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 隐藏启动游戏的图片
     */
    public void hideStartGame() {
        // The work is posted to the UI thread because onCallAndroid may run on a Unity thread. The
        // null check makes repeated hide calls no-ops.
        runOnUiThread(() -> {
            if (launcherView != null) {
                launcherView.setVisibility(View.GONE);
                mUnityPlayer.removeView(launcherView);
                launcherView = null;
            }
        });
    }

    /**
     * 接收U3D的数据，可以接收非UI线程的消息
     *
     * @param data String
     */
    @Override
    public void onCallAndroid(String methodName, String data) {
        // Any exception from handling a message is printed and swallowed, so a bad message cannot
        // crash the player.
        try {
            Log.d(TAG, "接收到U3D消息：" + methodName);
            if (TextUtils.isEmpty(methodName)) {
                return;
            }
            // 隐藏启动页
            // 触发音频播放
            switch (methodName) {
                case "StartEngineFinish": //启动引擎结束
                    hideStartGame();
                    break;
                case "PlayTTS": //播放TTS
                    // A new PlayTTS interrupts audio that is playing or queued. With empty data,
                    // playTTS then only stops playback, which lets Unity cancel speech.
                    if (isPlaySound()) {
                        stopPlay();
                    }
                    playTTS(data);
                    break;
                default:
                    // Any other name, including ones the subclass does not handle, is passed on
                    // unchanged.
                    onUnityCallAndroid(methodName, data);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 子类重写此方法，实现unity消息
     *
     * @param methodName
     * @param data
     */
    public abstract void onUnityCallAndroid(String methodName, String data);

    /**
     * @param methodName U3D调用的方法名称
     * @param data       传递的数据
     * @param <T>        可以自定义传参类型。
     */
    @Override
    public <T> void sendDataToUnity(String methodName, T data) {
        super.sendDataToUnity(methodName, data);
    }

    /**
     * 注册activity生命周期回调
     */
    private void initBackgroundCallBack() {
        // Application callbacks fire for every activity in the app, so each handler first returns
        // unless the activity is this one.
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (activity != BaseUnityActivity.this) {
                    return;
                }
                isBackground = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity != BaseUnityActivity.this) {
                    return;
                }
                // Audio is stopped when the activity stops, and isBackground is set so that later
                // PlayTTS requests are dropped until onActivityStarted.
                if (isPlaySound()) {
                    stopPlay();
                }
                isBackground = true;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    protected void onDestroy() {
        // The callbacks are unregistered so the Application stops holding this activity after it
        // is destroyed; clearing the field makes a second call skip the unregister.
        if (lifecycleCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        super.onDestroy();
    }

    /**
     * 判断是否正在播放或者缓存音频
     *
     * @return
     */
    public boolean isPlaySound() {
        // Returns true if any of the four PlayerManager queues (media and TTS, low and high) has a
        // size above zero.
        return PlayerManager.getCurrentMediaLowSize() > 0 || PlayerManager.getCurrentMediaHighSize() > 0
                || PlayerManager.getCurrentTtsLowSize() > 0 || PlayerManager.getCurrentTtsHighSize() > 0;
    }

    /**
     * 播放/打断TTS
     *
     * @param tts String
     */
    private int playTTS(String tts) {
        // Returns -1 when in the background without making a request, and 0 otherwise.
        // onCallAndroid ignores this value.
        if (isBackground) {
            return -1;
        }
        if (TextUtils.isEmpty(tts)) {
            stopPlay();
        } else {
            getMp3(tts);
        }
        return 0;
    }

    public void getMp3(String text) {
        // The request is asynchronous. On success the string payload is treated as an audio URL
        // and played. A failure is only logged, so Unity receives no PlayFinshed for that text.
        Api.getInstance().getMp3(text, new RequestCallback<String>() {
            @Override
            public void onStart() {
                MyLog.d(TAG, "reason:" + text);
            }

            @Override
            public void onSuccess(String message, String s) {
                playAudioMedia(s);
            }

            @Override
            public void onFailed(String reason) {
                MyLog.d(TAG, reason);
            }

            @Override
            public Type getType() {
                // The response is parsed as a BaseApiEntity wrapping a String, whose content
                // arrives as the second argument of onSuccess.
                Type type = new TypeToken<BaseApiEntity<String>>() {
                }.getType();
                return type;
            }
        });

    }

    /**
     * Completion code and message are ignored; Unity is told playback finished in every case this
     * listener is called.
     */
    private OnPlayCompletedListener listener = (code, message) -> {
        //音频播放完毕通知U3D，播放完毕
        sendDataToUnity("PlayFinshed", "");
    };

    /**
     * 音频实例对象，尽量避免同时播放多个音频
     */
    private void playAudioMedia(String url) {
        // An empty URL is ignored. Otherwise the current audio is stopped first, so only one clip
        // plays at a time.
        if (!TextUtils.isEmpty(url)) {
            //停止之前的播放
            PlayerManager.stop();
            //开始下一条的播放
            PlayerManager.playMedia(url, listener);
        }
    }

    /**
     * 停止播放音频
     */
    public void stopPlay() {
        PlayerManager.stopNoCall();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only notifies Unity with ExitGame. The event is still injected into the player, and
        // its result decides whether the key counts as handled; super.onKeyDown is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendDataToUnity("ExitGame", "");
        }
        return mUnityPlayer.injectEvent(event);
    }
}
