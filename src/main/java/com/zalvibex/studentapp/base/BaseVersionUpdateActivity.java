/*
 * Checks the server for a newer app version, shows an update dialog, downloads either a full APK
 * or a patch that is merged into a full APK, checks MD5 hashes, then launches the system package
 * installer. Control runs checkUpdate → showAppUpdateDialog → the dialog's OK callback →
 * downloadApkFile → DownloadTask listener → optional patch merge → private installApk → public
 * installApk, after which the handler polls for a touch or back press. The fields downloadTask,
 * apkPath, updateDialog, checkTime and mObscured are shared across these steps. Subclasses
 * implement onCloseUpDate, which runs after the user ignores or closes the dialog. Results from
 * the unknown-sources settings screen and from permission requests come back through
 * onActivityResult and onRequestPermissionsResult, and both retry the install with the stored
 * apkPath.
 */
package com.zalvibex.studentapp.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.entity.user.AppUpdate;
import com.zalvibex.studentapp.ui.dialog.ApkUpdateDialog;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.utils.ApkPatchTools;
import com.zalvibex.studentapp.utils.DownloadTask;
import com.zalvibex.studentapp.utils.SystemUtils;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.FileUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseVersionUpdateActivity extends BaseActivity  {


    private static final String TAG = "UpdateActivity";

    /**
     * Request code for the settings screens opened from installApk and onRequestPermissionsResult;
     * onActivityResult retries the install when this code returns with any result other than
     * cancelled.
     */
    private static final int SETTING_REQUEST_CODE = 1111;
    private static final int INSTALL_APK_CODE = 2111;

    /**
     * Path of the most recent APK handed to the private installApk. onOK reuses it to skip a new
     * download, and the permission and settings callbacks reuse it to retry the install.
     */
    private String apkPath;
    /**
     * Only one download is kept at a time; every new check or download cancels this task first and
     * then replaces it.
     */
    private DownloadTask downloadTask;
    public ApkUpdateDialog    updateDialog;  // APP 更新提示框
    private MyCustomDialog    permissionsDialog; // 权限确认框

    /**
     * Called after the update dialog is dismissed through its ignore or close callback, so the
     * subclass can carry on with its own flow.
     */
    public abstract void onCloseUpDate();  // 取消更新

    /**
     * Time in milliseconds of the last finished check, whether it succeeded or failed; 0 means no
     * check has run, so the first background check always goes ahead.
     */
    private long checkTime = 0l;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 检测更新
     *
     * @param isFront 是否前端触发
     */
    public void checkUpdate(boolean isFront) {
        // Background checks are throttled to one per 30 minutes (1,800,000 ms). For example, a
        // check finished at time t blocks a background call at t+10 min but lets one through at
        // t+31 min. Checks started by the user bypass this.
        if (!isFront && System.currentTimeMillis() - checkTime < 1000 * 60 * 30) {
            MyLog.d("APP_UPDATEhasNewApp" + (System.currentTimeMillis() - checkTime) + " 后台不检测更新");
            return;
        }
        try {
            // Stops any download still running before a fresh check starts, so an old task cannot
            // finish later and install an outdated package.
            if (downloadTask != null) {
                downloadTask.cancel(true);
            }
            downloadTask = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Api.getInstance().checkAppUpdate("Student", new RequestCallback<AppUpdate>() {
            @Override
            public void onStart() {

                if (isFront) {
                    showWaitingDialog(mContext, "正在检测更新，请稍后...");
                }
            }

            @Override
            public void onSuccess(String msg, AppUpdate response) {
                // Stamped on both success and failure, so a failed request also holds off
                // background checks for the throttle window.
                checkTime = System.currentTimeMillis();
                if (isFront) {
                    dismissWaitingDialog();
                }
                if (response == null) {
                    if (isFront)
                        showToast("数据错误~");
                    return;
                }
                // Uses exact equality with the installed version code, so any different server
                // value, even a lower one, leads to the dialog.
                if (response.newVersion == SystemUtils.getAppVersionCode(mContext.getApplicationContext())) {
                    if (isFront)
                        showToast("暂无更新~");
                    return;
                }
                showAppUpdateDialog(BaseVersionUpdateActivity.this, response);
            }

            @Override
            public void onFailed(String msg) {
                checkTime = System.currentTimeMillis();
                if (isFront) {
                    dismissWaitingDialog();
                    showToast(msg);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<AppUpdate>>() {
                }.getType();
            }
        });
    }

    /**
     * 更新信息框
     *
     * @param update AppUpdate实体
     */
    private void showAppUpdateDialog(Activity activity, AppUpdate update) {
        if (update == null)
            return;
        // Keeps a second check from stacking another dialog on top of the one already visible.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        this.updateDialog = ApkUpdateDialog.createDialog(activity, update);
        updateDialog.setCallBack(new ApkUpdateDialog.CallBack() {
            @Override
            public void onIgnored(View view) {
                if (null != downloadTask) {
                    downloadTask.cancel(true);
                }
                downloadTask = null;
                updateDialog.dismiss();
                onCloseUpDate();
            }

            @Override
            public void onOK(View view) {
                // If a package was already installed once in this session and its file still
                // matches the full-package hash, installation starts again right away with no new
                // download.
                if (!TextUtils.isEmpty(apkPath)) {
                    String hash = update.hash;
                    File file = new File(apkPath);
                    if (file.exists() && FileUtil.checkMd5(file, hash)) {
                        installApk(BaseVersionUpdateActivity.this, apkPath);
                        return;
                    }
                }

                // The button is relabelled as in progress while the download runs; onDownload
                // below restores it.
                updateDialog.setOKBtnText(false, "正在升级中...", Color.parseColor("#d9d9d9"));
                // The patch route is used only when the patch URL and patch hash are both
                // non-empty; otherwise the full APK is downloaded.
                boolean usePatch = update.patchInfo != null && update.patchInfo.patch != null && !TextUtils.isEmpty(update.patchInfo.patch.patchURL) && !TextUtils.isEmpty(update.patchInfo.patch.hash);

                downloadApkFile(BaseVersionUpdateActivity.this, usePatch, update, new DownloadTask.OnDownloadListener() {
                    @Override
                    public void onProgress(int allSize, int downloadSize, float progress) {
                        updateDialog.setProgress((int) progress);
                        updateDialog.setTvProgress(downloadSize, allSize);
                        updateDialog.showProgressBar(true);
                        Log.d(TAG, "onProgress: " + String.format(" allSize%s downloadSize%s  progress%s",allSize,downloadSize,progress));
                    }

                    @Override
                    public void onDownload(boolean success, String msg) {
                        // Re-enables the tapped button and labels it for install after success, or
                        // for retry after failure.
                        view.setEnabled(true);
                        updateDialog.setOKBtnText(true, success ? "立即安装" : "升级", Color.parseColor("#FF1895FF"));
                    }
                });


            }

            @Override
            public void onClosed(View view) {
                if (null != downloadTask) {
                    downloadTask.cancel(true);
                    downloadTask = null;
                }
                updateDialog.dismiss();
                onCloseUpDate();
            }
        });
        // The ignore option is hidden and the dialog cannot be cancelled by back or an outside
        // tap, so only the OK and close callbacks dismiss it. The close button appears only when
        // mustUpdate is false.
        updateDialog.showIgnoreTextView(false); // 不展示暂不更新的标志
        updateDialog.setCancelable(false);  // 不能点击外部 或者返回退出
        updateDialog.setCanceledOnTouchOutside(false); // 不可点击屏幕消失
        updateDialog.showCloseLLT(!update.mustUpdate); // 展示关闭按钮

        updateDialog.setUpdateTitle(String.format(Locale.CHINA, "是否升级到v%s版本?", update.newVersion)); // 提示
        updateDialog.setText(update.tip); // 更新信息展示
        updateDialog.show();
    }

    /**
     * Reports every failure through downloadListener.onDownload(false, message) and returns, so
     * callers see one completion path for both validation errors and download errors.
     */
    private void downloadApkFile(Context mContext, boolean usePatch, AppUpdate update, DownloadTask.OnDownloadListener downloadListener) {
        if (update == null) {
            if (downloadListener != null) {
                downloadListener.onDownload(false, "更新实体为空");
            }
            return;
        }
        // Drops any pending install-polling message, so an earlier poll cannot show a cancel toast
        // while a new download runs.
        handler.removeCallbacksAndMessages(null);

        // The download target is named "patch" or "full.apk" depending on the mode. patchNewApk is
        // where the merge step writes its output. Both files are deleted first so a stale file is
        // never hash-checked or installed, with a short pause after each delete.
        String downloadFilePath = Constant.APP_SDCARD_MAIN_DIR + File.separator + (usePatch ? "patch" : "full.apk");
        String patchNewApk = Constant.APP_SDCARD_MAIN_DIR + File.separator + "patch.apk";
        File file = new File(downloadFilePath);
        if (file.exists()) {
            file.delete();
            SystemClock.sleep(50);
        }
        File filePatch = new File(patchNewApk);
        if (filePatch.exists()) {
            filePatch.delete();
            SystemClock.sleep(50);
        }
        // Falls back to the full package when the patch details are incomplete.
        if (usePatch && (update.patchInfo == null || update.patchInfo.patch == null || TextUtils.isEmpty(update.patchInfo.patch.patchURL) || TextUtils.isEmpty(update.patchInfo.patch.hash))) {
            usePatch = false;
        }
        // A full download needs both a URL and a hash, because the downloaded file is checked
        // against that hash below.
        if (!usePatch) {
            if (TextUtils.isEmpty(update.apkURL)) {
                if (downloadListener != null) {
                    downloadListener.onDownload(false, "安装包下载地址为空~");
                }
                return;
            }
            if (TextUtils.isEmpty(update.hash)) {
                if (downloadListener != null) {
                    downloadListener.onDownload(false, "完整包MD5为空~");
                }
                return;
            }
        }
        String downloadUrl = usePatch ? update.patchInfo.patch.patchURL : update.apkURL;
        // In patch mode the downloaded file is checked against the patch's own MD5, while the
        // full-package hash is passed to the merge step to check its result.
        final String downLoadFileMd5 = usePatch ? update.patchInfo.patch.patchmd5 : update.hash;
        final String fullMd5 = update.hash;
        try {
            if (downloadTask != null) {
                downloadTask.cancel(true);
                downloadTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "downloadApkFile: 开始下载....");
        // Copied into a final local so the anonymous listener can capture the mode chosen after
        // the fallback above.
        final boolean patch = usePatch;
        final DownloadTask.OnDownloadListener taskListener = new DownloadTask.OnDownloadListener() {
            @Override
            public void onProgress(int allSize, int downloadSize, float progress) {
                if (downloadListener != null) {
                    downloadListener.onProgress(allSize, downloadSize, progress);
                }
            }

            @Override
            public void onDownload(boolean success, String msg) {
                Log.d(TAG, "onDownload: 下载完成...." + success + "  msg" + msg);
                if (!success) {
                    if (downloadListener != null) {
                        downloadListener.onDownload(false, msg);
                    }
                    return;
                }
                // The MD5 of the downloaded file is checked before any merge or install; a
                // mismatch ends the flow as a failure.
                if (!FileUtil.checkMd5(new File(downloadFilePath), downLoadFileMd5)) {
                    if (downloadListener != null) {
                        downloadListener.onDownload(false, "下载文件md5校验不通过");
                    }
                    return;
                }
                // The merge is posted to the main looper with a 50 ms delay through a one-off
                // Handler, after the dialog text is updated.
                if (patch) {
                    updateDialog.setText("正在合并文件，请稍后....");
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            ApkPatchTools.patchApk(mContext, downloadFilePath, patchNewApk, fullMd5, mContext.getPackageName(), new ApkPatchTools.PatchListener() {
                                @Override
                                public void onPatch(boolean success, String msg) {
                                    Log.d(TAG, "onPatch: 差分包合成" + success + "  msg" + msg);
                                    if (!success) {
                                        updateDialog.setText(msg + ",即将启动全量更新，请稍后...");
                                        // A failed merge restarts as a full download with the same
                                        // listener. Because usePatch is false in this call, the
                                        // fallback happens at most once.
                                        downloadApkFile(mContext, false, update, downloadListener);
                                        return;
                                    }
                                    if (downloadListener != null) {
                                        downloadListener.onDownload(true, msg);
                                    }
                                    installApk(mContext, patchNewApk);
                                }
                            });
                        }
                    }.sendEmptyMessageDelayed(1, 50);
                } else {
                    if (downloadListener != null) {
                        downloadListener.onDownload(true, msg);
                    }
                    installApk(mContext, downloadFilePath);
                }
            }
        };
        // DownloadTask writes to downloadFilePath and reports through taskListener; execute takes
        // the download URL as its argument.
        downloadTask = new DownloadTask(mContext, downloadFilePath, taskListener);
        downloadTask.execute(downloadUrl);
    }


    /**
     * Saves the path before the permission check so a later settings return or permission grant
     * can retry with it. On Android O and later without install permission, it shows a prompt
     * whose right button opens this app's unknown-sources settings under SETTING_REQUEST_CODE.
     */
    private void installApk(Context context, String apkPath) {
        Log.d(TAG, "installApk: 安装apk " + apkPath);
        this.apkPath = apkPath;
        // 先判断手机是否有安装未知应用来源的权限
        // 安卓 O 8以上的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mContext.getPackageManager().canRequestPackageInstalls()) {
            new CustomDialog.Builder(mContext)
                    .setTitle("提示")
                    .setContent("检测到你还未开启安装未知来源权限，无法安装APP，是否前往设置开启？")
                    .setLeftText("取消",
                            new CustomDialog.DialogListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            })
                    .setRightText("开启权限", (dialog, view) -> {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, SETTING_REQUEST_CODE);
                        dialog.dismiss();
                    }).create();
        } else {
            try {
                Log.d(TAG, "收到更新通知");
                File file = new File(apkPath);
                if (file.exists()) {
                    // mObscured is cleared just before the installer is launched, and message 0
                    // starts the one-second poll that waits for the user to touch or press back
                    // here.
                    mObscured.set(false);
                    installApk(mContext, apkPath, true);
                    handler.sendEmptyMessage(0);
                } else {
                    // When the file is gone, the dialog button is restored to its upgrade label so
                    // the user can download again.
                    if (updateDialog != null && updateDialog.isShowing()) {
                        updateDialog.setOKBtnText(true, "升级", Color.parseColor("#FF1895FF"));
                    }
                }
            } catch (Exception e) {
                showToast(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a VIEW intent with a FileProvider content URI under the authority
     * "<package>.fileprovider" and grants read access to it. Returns false if the file is missing
     * or if any step throws, in which case a toast shows the exception message.
     */
    public boolean installApk(Context context, String filePath, boolean isAutoInstall) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return false;
            }

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            showToast(e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Polls once a second after the installer is launched. A touch or back press in this activity
     * sets mObscured, which is read as the user coming back without installing: a toast is shown
     * and polling stops. Otherwise the message is scheduled again. The no-argument constructor
     * binds this Handler to the looper of the thread that creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "handleMessage: " + isForeground() + "  isObscured()" + isObscured());
            if (isObscured()) {
                Log.w(TAG, "handleMessage: 您已取消安装");
                Toast.makeText(mContext, "您已取消安装", Toast.LENGTH_SHORT).show();
            } else {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode:" + requestCode + "   resultCode:" + resultCode);
        // A cancelled settings screen only shows a toast. Any other result retries the install
        // with the saved apkPath.
        if (requestCode == SETTING_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                showToast("您已拒绝安装新应用");
            } else {
                installApk(mContext, apkPath);
            }
        } else {
            if (requestCode == INSTALL_APK_CODE && resultCode == Activity.RESULT_CANCELED) {
                showToast("应用未安装");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the install-packages permission, a grant installs right away. A denial opens the
        // first settings screen still needed, checked in this order: unknown sources (O and
        // later), overlay, then write settings.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permission.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    installApk(this, apkPath);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        Uri packageURI = Uri.parse("package:" + getPackageName()); // 通过包名去访问
                        intent.setData(packageURI);
                        startActivityForResult(intent, SETTING_REQUEST_CODE);
                    } else if (!Settings.canDrawOverlays(mContext)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        Uri packageURI = Uri.parse("package:" + getPackageName()); // 通过包名去访问
                        intent.setData(packageURI);
                        startActivityForResult(intent, SETTING_REQUEST_CODE);
                    } else if (!Settings.System.canWrite(getApplicationContext())) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS); //注意使用的是ACTION_MANAGE_WRITE_SETTINGS而不是ACTION_WRITE_SETTINGS
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        intent.setData(packageURI);
                        startActivityForResult(intent, SETTING_REQUEST_CODE);
                    }
                }
            }
        }
    }

    /**
     * True when the top activity of the first running task belongs to this package; the handler
     * uses it only in its log line.
     */
    private boolean isForeground() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
        String currentPackageName = runningTaskInfo.topActivity.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 用户触摸屏幕或按下返回键后置为 true
     */
    private final int INSTALL_INTENT_CODE = 1000;
    private final int INSTALL_PACKAGES_REQUEST_CODE = 101;
    /**
     * Set by any touch and by the back key, and cleared just before the installer starts; the
     * polling handler reads it to decide whether the install was abandoned.
     */
    private AtomicBoolean mObscured = new AtomicBoolean(false);

    public boolean isObscured() {
        return mObscured.get();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getFlags();
        // Every touch dispatched to this activity counts, before the normal dispatch runs.
        mObscured.getAndSet(true);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key marks the activity; other keys pass through unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mObscured.getAndSet(true);
        }
        return super.onKeyDown(keyCode, event);
    }


}
