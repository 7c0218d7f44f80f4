/*
 * Rebuilds a complete APK from an installed app's APK and a downloaded patch, then checks the
 * result. patchApk looks up the package with getInstalledApkPackageInfo, finds its APK with
 * getSourceApkPath, merges with DiffTool.mergeApk into patchFilePath, then checks that the file
 * exists and matches md5. Each outcome is reported through one PatchListener call: false with a
 * message on failure, or true with the merged file's absolute path.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.galrovia.tools.DiffTool;
import com.zalvibex.tools.utils.FileUtil;

import java.io.File;
import java.util.List;

/**
 * apk增量包工具类
 */
public class ApkPatchTools {
    private static final String TAG = "ApkPathTools";

    /**
     * 合并增量包
     *
     * @param patchPath     补丁文件
     * @param patchFilePath 新的patch文件
     * @param md5           补丁的md5
     * @param packageName   已安装应用的包名
     * @param listener      合并回调
     */
    public static void patchApk(Context context, String patchPath, String patchFilePath, String md5, String packageName, PatchListener listener) {
        // Every early return below calls the listener at most once, and a null listener is
        // allowed.
        PackageInfo packageInfo = getInstalledApkPackageInfo(context, packageName);
        if (packageInfo != null) {
            String oldApkPath = getSourceApkPath(context, packageName);
            if (TextUtils.isEmpty(oldApkPath)) {
                //安装包有误
                Log.e(TAG, "patchUpdate: oldApkPath == null");
                if (listener != null){
                    listener.onPatch(false, "未找到原app安装包文件");
                }
                return;
            }

            File patchFile;
            try {
                //合成补丁
                patchFile = DiffTool.mergeApk(
                        oldApkPath,
                        patchPath,
                        patchFilePath,
                        md5);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onPatch(false, "合并文件异常" + e.getMessage());
                }
                return;
            }
            // Only the returned object is null-checked; the existence and MD5 checks that follow
            // read the file at patchFilePath.
            if (patchFile == null) {
                if (listener != null) {
                    listener.onPatch(false, "合并异常:patchFile == null");
                }
                return;
            }

            File merge = new File(patchFilePath);
            if (!merge.exists()) {
                Log.e(TAG, "文件不存在" + merge.getAbsolutePath());
                if (listener != null) {
                    listener.onPatch(false, "合并异常:patchFile文件不存在");
                }
                return;
            }
            //对比md5
            if (!FileUtil.checkMd5(merge, md5)) {
                Log.e(TAG, "文件不存在md5不通过");
                if (listener != null) {
                    listener.onPatch(false, "合并异常 md5校验不通过");
                }
                return;
            }
            Log.d(TAG, "合并成功");
            if (listener != null) {
                listener.onPatch(true, merge.getAbsolutePath());
            }

        } else {
            if (listener != null) {
                listener.onPatch(false, "未获取到安装包信息");
            }
        }

    }


    /**
     * 获取已安装apk包的信息
     *
     * @return PackageInfo
     */
    public static PackageInfo getInstalledApkPackageInfo(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        // Goes through every installed package and returns the first whose name equals pkgName; a
        // null pkgName matches nothing and gives null.
        List<PackageInfo> pkgInfoList = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
        for (PackageInfo pkgInfo : pkgInfoList) {
            if (pkgInfo.packageName.equals(pkgName)) {
                return pkgInfo;
            }
        }
        return null;
    }

    /**
     * 根据包名，获取已安装应用的完整path
     *
     * @param context
     * @param pkgName
     * @return 安装包路径
     */
    public static String getSourceApkPath(Context context, String pkgName) {

        // An empty or null name returns null before asking PackageManager.
        if (TextUtils.isEmpty(pkgName)) return null;

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(pkgName, 0);
            // sourceDir is the path of the installed APK that serves as the merge base; an unknown
            // package is logged and returns null.
            return appInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * isSuccess true carries the merged APK's absolute path in value; false carries an error
     * message.
     */
    public interface PatchListener {
        void onPatch(boolean isSuccess, String value);
    }


}
