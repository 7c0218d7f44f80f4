/*
 * Zips a file or directory into a sibling ".zip" file on a new thread, then uploads it with
 * `UploadPartFileUtils`' chunked upload. The resulting URL is then registered with the server
 * through `Api.saveUploadUrl`. `zipFileAndUpload` wraps `uploadFile` and forwards its outcome to
 * the caller's callback. It deletes the zip after a successful upload or after an exception during
 * zipping. When `backstage` is false, status text and toasts go through a main-looper Handler that
 * drives one shared, on-demand `ProgressDialog`.
 */
package com.zenvitor.utils.upload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenvitor.network.http.Api;
import com.zenvitor.network.http.request.RequestCallback;
import com.zenvitor.utils.ZipUtils;

import java.io.File;
import java.text.DecimalFormat;

public class UploadFileToServerUtils {

    private static final int SHOW_MSG = 1;
    private static final int HIDE = 2;
    private static final int TOAST = 3;
    /**
     * These type codes reach `Api.saveUploadUrl` unchanged as its `type` argument.
     */
    public static final int TYPE_LOCAL_CFG = 1;//本地配置
    public static final int TYPE_SIGNAL_CATCH = 2;//设备抓中的信号
    public static final int TYPE_LOG = 3;//日志文件
    public static final int TYPE_HIGH_SIGNAL_CATCH = 4;
    private static UploadFileToServerUtils install;
    private ProgressDialog mProgressDialog;
    /**
     * Formats upload progress with two decimals; for example, progress 0.4567f times 100 becomes
     * "45.67".
     */
    private DecimalFormat numberFormat = new DecimalFormat("0.00");

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_MSG:
                    Object[] objs = (Object[]) msg.obj;
                    showProgressDialog((Context) objs[0], (String) objs[1]);
                    break;
                case HIDE:
                    hideProgressDialog();
                    break;
                case TOAST:
                    Object[] toastObjs = (Object[]) msg.obj;
                    hideProgressDialog();
                    Toast.makeText((Context) toastObjs[0], (String) toastObjs[1], Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    public static UploadFileToServerUtils getInstall() {
        if (install == null) {
            synchronized (UploadFileToServerUtils.class) {
                install = new UploadFileToServerUtils();
            }
        }
        return install;
    }

    /**
     * 压缩后上传文件
     * @param type 上传的文件类型
     * @param describe 关联的描述信息
     * @param file 要上传的文件
     * @param backstage 是否后台操作
     * @param callback 回调
     */
    public <T, V> void zipFileAndUpload(Context mContext, int type, String describe, File file, boolean backstage, RequestCallback<T, V> callback) {
        // A missing file is reported on the caller's thread before any worker thread starts.
        if (file == null || !file.exists()) {
            if (callback != null) {
                callback.onFailed("文件不存在");
            }
            return;
        }
        // Zipping runs on this new thread, so later callbacks may arrive on it or on whatever
        // thread `Api` delivers them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //压缩文件
                File currentzipfile = null;
                try {
                    if (!backstage) {
                        handler.obtainMessage(SHOW_MSG, new Object[]{mContext,"正在压缩文件请稍后..."}).sendToTarget();
                    }
                    // For example, `/data/logs` is zipped to `/data/logs.zip` in the same parent
                    // directory.
                    currentzipfile = new File(file.getAbsolutePath() + ".zip");
                    ZipUtils.zipFiles(file, currentzipfile);
                    if (!backstage) {
                        handler.obtainMessage(SHOW_MSG, new Object[]{mContext,"开始上传文件请稍后..."}).sendToTarget();
                    }
                    // An effectively final copy is needed because `currentzipfile` is reassigned
                    // and so cannot be captured by the anonymous callback.
                    File finalCurrentzipfile = currentzipfile;
                    uploadFile(mContext, type, describe, finalCurrentzipfile, backstage, new RequestCallback<String, String>() {
                        @Override
                        public void onSuccess(String msg, String data) {
                            if (!backstage) {
                                // The success message from `uploadFile` becomes a toast, which
                                // also closes the dialog.
                                handler.obtainMessage(TOAST, new Object[]{mContext,msg}).sendToTarget();
                            }
                            try {
                                if (null != finalCurrentzipfile && finalCurrentzipfile.exists()) {
                                    finalCurrentzipfile.delete();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            } finally {
                                if (callback != null) {
                                    // This unchecked cast is erased at runtime, so the caller's
                                    // `V` must accept a `String`, as
                                    // `RequestCallback<String,String>` in `LogUploadManager` does.
                                    callback.onSuccess(msg, (V) data);
                                }
                            }
                        }

                        @Override
                        public void onStart() {
                            if (callback != null) {
                                callback.onStart();
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            if (!backstage) {
                                handler.obtainMessage(TOAST, new Object[]{mContext,msg}).sendToTarget();
                            }
                            if (callback != null) {
                                callback.onFailed("" + msg);
                            }
                        }
                    });

                } catch (Exception e) {
                    if (!backstage) {
                        handler.obtainMessage(TOAST, new Object[]{mContext,"异常..."}).sendToTarget();
                    }
                    try {
                        if (null != currentzipfile && currentzipfile.exists()) {
                            currentzipfile.delete();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onFailed("压缩文件异常," + e.getMessage());
                    }
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 上传文件到服务器
     */
    public <T, V> void uploadFile(final Context mContext, int type, String describe, File file, boolean backstage,final RequestCallback<T, V> callback) {
        if (!backstage) {
            handler.obtainMessage(SHOW_MSG, new Object[]{mContext,"上传文件，请稍后..."}).sendToTarget();
        }
        //分片上传
        UploadPartFileUtils.getInstall().postSplitUploadFile(file, new RequestCallback<String, String>() {
            @Override
            public void onSuccess(String msg, String url) {
                // An empty URL counts as failure. The dialog is hidden and the toast shown
                // directly here, even in backstage mode.
                if (TextUtils.isEmpty(url)) {
                    if (callback != null) {
                        callback.onFailed("地址为空!");
                    }
                    hideProgressDialog();
                    Toast.makeText(mContext, "msg:" + msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!backstage) {
                    handler.obtainMessage(SHOW_MSG, new Object[]{mContext,"关联文件请稍后..."}).sendToTarget();
                }
                // `type` and `describe` from the caller are sent along with the URL.
                Api.getInstance().saveUploadUrl(type, describe, url, new RequestCallback<String, String>() {
                    @Override
                    public void onSuccess(String message, String data) {
                        if (callback != null) {
                            callback.onSuccess(message, (V) data);
                        }
                        // The dialog and toast are handled after the caller's callback returns.
                        // This happens whether or not `backstage` is set.
                        hideProgressDialog();
                        Toast.makeText(mContext, "操作成功:" + message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (callback != null) {
                            callback.onFailed(msg);
                        }
                        hideProgressDialog();
                        Toast.makeText(mContext, "操作失败:" + msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                    }
                });
            }

            @Override
            public void upProgress(long complete, long total, float progress, long networkSpeed) {
                try {
                    // `progress` is a fraction, and `networkSpeed` is divided by 1024 using
                    // integer division. For example, 0.5f and 204800 produce "50.00%" and
                    // "200kb/s".
                    String progressMsg = "上传文件中,当前进度:" + numberFormat.format(progress * 100) + "%,当前速度:" + networkSpeed / 1024 + "kb/s\r\n请耐心等待...";
                    if (!backstage) {
                        handler.obtainMessage(SHOW_MSG, new Object[]{mContext,progressMsg}).sendToTarget();
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (callback != null) {
                    callback.onFailed(msg);
                }
                hideProgressDialog();
                Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Unlike `LogUploadManager`'s dialog, this one cannot be cancelled with Back. The context is
     * used only when the dialog is created; later calls just replace the message, even if they
     * pass a different context.
     */
    public void showProgressDialog(Context context, String msg) {
        if (context == null || msg == null) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            // 设置是否可以按下返回键取消
            mProgressDialog.setCancelable(false);
            if (mProgressDialog.getWindow() != null) {
                if (!(context instanceof Activity)){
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
     * The field is cleared before `dismiss`, so the next show creates a fresh dialog. A dialog
     * that exists but is not showing is kept.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            ProgressDialog temp = mProgressDialog;
            mProgressDialog = null;
            temp.dismiss();
        }
    }
}
