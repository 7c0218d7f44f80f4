/*
 * Reminds the user at a fixed interval to take a face-verification photo during theory timing.
 * Starting and stopping is driven only by TeachStartTimer bus events; onCreate registers with the
 * bus but schedules nothing. A daemon Timer fires every 14 minutes and hands each tick to the main
 * thread. There, the code either posts a notification when the app is in the background, or shows
 * a system-overlay dialog or asks for camera permission when it is in the foreground. The dialog's
 * right button and the permission path both lead to TeachFaceActivity with type "5".
 */
package com.zalvibex.studentapp.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.hjq.permissions.XXPermissions;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachFaceActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.NotificationsUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定时刷脸
 */
public class TeachTimerService extends Service implements MyCustomDialog.CustomDialogListener {

    private String TAG = "TeachTimerService";
    /**
     * Created once in onCreate and reused on every tick; this service is its listener for the
     * button callbacks.
     */
    private MyCustomDialog customDialog;

    /**
     * Bound to the main looper so that work from the Timer's background thread can touch the
     * dialog and start activities.
     */
    private Handler handler;

    private Timer mTimer;

    private TimerTask mTimerTask;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        handler = new Handler(Looper.getMainLooper());
        customDialog = new MyCustomDialog(this);
        // A service has no activity window, so the dialog window is given the application-overlay
        // type to let it appear over other apps.
        customDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);//系统级别的dialog
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 计时器
     */
    private void initTimer() {
        // The true argument makes the Timer thread a daemon, so it does not keep the process alive
        // by itself.
        mTimer = new Timer(true);
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer thread, so all UI work is posted to the
                // main-thread handler.
                handler.post(() -> {
                    MyLog.d(TAG, "isBackground" + App.getInstance().isAppBack);
                    try {
                        // isAppBack is read on each tick, so the branch follows whether the app is
                        // in the background at that moment.
                        if (App.getInstance().isAppBack) {
                            // 在后台 直接发通知
                            //允许通知
                            if (NotificationsUtils.isNotifyEnabled(TeachTimerService.this)) {
                                showNotifications();
                            }

                        } else {
                            //如果dialog正在显示，就关闭它并跳过本次
                            if (customDialog != null && customDialog.isShowing()) {
                                customDialog.dismiss();
                                return;
                            }

                            //在前台，有悬浮窗权限才弹框，否则直接申请相机权限去认证
                            if (XXPermissions.isGranted(TeachTimerService.this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                                customDialog.showDialog("提示", "上传学习过程凭证?", "",
                                        "前往", TeachTimerService.this);
                            } else {
                                PerMissionUtils.openCameraPermission(TeachTimerService.this,
                                        "肆科卫士正在申请“相机”权限,用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                                            @Override
                                            public void open() {
                                                startActivity(new Intent(TeachTimerService.this, TeachFaceActivity.class)
                                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                        .putExtra("type", "5"));
                                            }

                                            @Override
                                            public void unOpen(String message) {
                                                ToastUtils.show(TeachTimerService.this, message);
                                            }
                                        });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        // First run after 14 * 60 * 1000 = 840000 ms, then every 840000 ms, so a reminder comes 14
        // minutes after each start or restart.
        mTimer.schedule(mTimerTask, 14 * 60 * 1000, 14 * 60 * 1000);

    }

    //显示通知栏
    private void showNotifications() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A fixed ID, so every reminder reuses one channel.
        String id = "teach_timer";
        String name = "认证消息";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel;
        // Creating a channel whose id already exists does not change its importance, so the
        // settings here apply only the first time.
        mChannel = new NotificationChannel(id, name, importance);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        manager.createNotificationChannel(mChannel);
        //创建 通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id);
        // Tapping opens TeachFaceActivity with type "5" through an immutable PendingIntent.
        // Auto-cancel removes the notification once it is tapped.
        builder.setContentTitle("提示") //设置标题
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis()) //设置通知时间
                .setSmallIcon(R.mipmap.ic_launcher) //设置小图标
                .setContentText("该认证拍照了，超过时间学时会作废哟，点我前往认证")
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, TeachFaceActivity.class)
                        .putExtra("type", "5"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setTicker("123123")
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        // The fixed id 123456 makes each new reminder replace the previous one instead of
        // stacking.
        manager.notify(123456, builder.build());
    }

    @Override
    public void onDestroy() {
        // Cancels the schedule before unregistering, so no tick posts work after the service is
        // gone.
        destroyTimer();
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    //销毁计时器
    public void destroyTimer() {
        // Each field is null-checked and then cleared, so calling this when nothing is scheduled
        // does nothing and a later initTimer starts from scratch.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startTimer(EventBusMessage.TeachStartTimer teachStartTimer) {
        // A true flag restarts the countdown; a false flag only cancels it.
        if (teachStartTimer.isStartTimer()) {

            MyLog.d(TAG, "isStartTimer" + teachStartTimer.isStartTimer());

            // Clears any existing schedule first, so repeated start events never leave two timers
            // running and each one resets the 14-minute wait.
            destroyTimer();
            initTimer();
        } else {

            MyLog.d(TAG, "isStartTimer" + teachStartTimer.isStartTimer());

            destroyTimer();
        }
    }

    @Override
    public void onBtnRight() {

        // Closes the prompt before the permission flow, so the dialog is not left over the
        // verification screen.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }

        // Same flow as the no-overlay branch of the tick: once camera permission is granted, open
        // verification type "5" in a new task; otherwise show the refusal message.
        PerMissionUtils.openCameraPermission(this,
                "肆科卫士正在申请“相机”权限,用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        startActivity(new Intent(TeachTimerService.this, TeachFaceActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("type", "5"));
                    }

                    @Override
                    public void unOpen(String message) {
                        ToastUtils.show(TeachTimerService.this, message);
                    }
                });

    }

    /**
     * The left button triggers no action from this service.
     */
    @Override
    public void onBtnLeft() {


    }
}
