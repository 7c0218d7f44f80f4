/*
 * Uploads the configured log directory to the server in two steps. `upload` first requests
 * authentication data through `Api` and stores the returned token, then passes the directory to
 * `UploadFileToServerUtils` to be zipped and uploaded. An `AtomicBoolean` lets only one upload run
 * at a time. It is cleared when authentication fails or returns no data, when the directory is
 * missing, and when the zip-and-upload callback reports success or failure. `init` must run first,
 * because it supplies the context and directory and sets up the HTTP layer.
 */
package com.zenvitor.utils.upload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenvitor.network.http.Api;
import com.zenvitor.network.http.entity.AuthenticInfo;
import com.zenvitor.network.http.entity.BaseApiEntity;
import com.zenvitor.network.http.request.RequestApi;
import com.zenvitor.network.http.request.RequestCallback;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 日志上传管理类
 */
public class LogUploadManager {
    private static final String TAG = "LogUploadManager";
    private static LogUploadManager instance;
    private ProgressDialog mProgressDialog;
    private static final int SHOW_PROGRESS_DIALOG = 1;
    private static final int HIDE_PROGRESS_DIALOG = 2;
    private String logDir;
    private Context mContext;
    /**
     * Set by `getAndSet` in `upload` and reset to false by the ending paths. If a path leaves it
     * true, every later `upload` call returns at once.
     */
    private AtomicBoolean isUploading = new AtomicBoolean(false);

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_PROGRESS_DIALOG:
                    showProgressDialog(mContext, (String)msg.obj);
                    break;
                case HIDE_PROGRESS_DIALOG:
                    hideProgressDialog();
                    break;
            }
        }
    };

    /**
     * `mContext` must be non-null, because its application context is cast to `Application` here.
     * Without this call, `upload` has no context or directory to work with.
     */
    public void init(Context mContext, String logDir, boolean debug, boolean initOkGo) {
        this.mContext = mContext;
        this.logDir = logDir;
        RequestApi.getInstance().initOkGo((Application)mContext.getApplicationContext(), debug, initOkGo);
    }

    /**
     * Creates the shared instance on first call. All callers share one upload flag and one dialog
     * through it.
     */
    public static LogUploadManager getInstance() {
        if (null == instance) {
            synchronized (LogUploadManager.class) {
                instance = new LogUploadManager();
            }
        }
        return instance;
    }

    public boolean isUploading(){
        return isUploading.get();
    }

    /**
     * 上传日志文件到服务器
     */
    public void upload(boolean backstage,String userName) {
        // `getAndSet` reads and sets the flag in one atomic step, so when two calls race only one
        // sees false and proceeds.
        if (isUploading.getAndSet(true)){
            Log.w(TAG,"upload: 上传中不操作...");
            return;
        }
        //清空队列中无效的消息
        handler.removeCallbacksAndMessages(null);
        Api.getInstance().initConfigFileApi(new RequestCallback<BaseApiEntity<AuthenticInfo>, AuthenticInfo>() {
            @Override
            public void onSuccess(String msg, AuthenticInfo data) {
                Log.i(TAG, "onSuccess: " + msg);
                // The initial dialog is hidden before zipping starts; `UploadFileToServerUtils`
                // shows its own dialog after that.
                if (!backstage) {
                    handler.sendEmptyMessage(HIDE_PROGRESS_DIALOG);
                }
                // Without data there is no token, so the flag is reset here to allow a retry.
                if (data == null){
                    isUploading.set(false);
                    return;
                }
                // The token is stored on `Api` before the zip-and-upload chain begins.
                Api.getInstance().setToken(data.token);
                zipFileAndUpload(backstage, userName);
            }

            @Override
            public void onFailed(String msg) {
                Log.w(TAG, "onFailed: " + msg);
                isUploading.set(false);
                // This toast is shown even in backstage mode.
                Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
                if (!backstage) {
                    handler.sendEmptyMessage(HIDE_PROGRESS_DIALOG);
                }
            }

            @Override
            public void onStart() {
                Log.i(TAG, "onStart: 文件提取初始化中，请稍后...");
                if (!backstage) {
                    handler.obtainMessage(SHOW_PROGRESS_DIALOG, "文件提取初始化中，请稍后...").sendToTarget();
                }
            }
        });
    }

    /**
     * Passes `TYPE_LOCAL_CFG` and `userName` as the description. The string concatenation turns a
     * null name into the text "null".
     */
    private void zipFileAndUpload(boolean backstage, String userName){
        String logDirPath = logDir;
        File logDirFile = new File(logDirPath);
        if (!logDirFile.exists()){
            Log.e(TAG, "up: " + logDirPath + "不存在");
            isUploading.set(false);
            return;
        }
        UploadFileToServerUtils.getInstall().zipFileAndUpload(mContext, UploadFileToServerUtils.TYPE_LOCAL_CFG,
                userName+"", logDirFile, backstage,
                new RequestCallback<String,String>() {
                    @Override
                    public void onSuccess(String msg, String data) {
                        Log.i(TAG, "onSuccess: "+data);
                        isUploading.set(false);
                    }

                    @Override
                    public void onStart() {
                        Log.i(TAG, "onStart: ");
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.i(TAG, "onFailed: "+msg);
                        isUploading.set(false);
                    }
                });
    }


    /**
     * The dialog is created once and reused, and later calls only change its message. For a
     * non-Activity context, the window type is chosen by SDK level (system alert before O,
     * application overlay from O on), so the dialog can show without an activity window.
     */
    private void showProgressDialog(Context mContext,String msg) {
        if (mContext == null || msg == null) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            // 设置进度条的形式
            mProgressDialog.setProgressStyle(2);
            // 设置是否可以按下返回键取消
            mProgressDialog.setCancelable(true);
            if (mProgressDialog.getWindow() != null) {
                if (!(mContext instanceof Activity)){
                    mProgressDialog.getWindow().setType(Build.VERSION.SDK_INT < Build.VERSION_CODES.O?
                            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT :
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
                mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(msg);
        } else {
            mProgressDialog.setMessage(msg);
            mProgressDialog.show();
        }

    }

    /**
     * Clearing the field makes the next show build a new dialog.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
