package com.zalvibex.studentapp.entity.user;

/**
 * App更新数据
 *
 */
public class AppUpdate {
    /** 新版本 */
    public int newVersion;
    /** 提示信息 */
    public String tip;
    /** 下载地址 */
    public String apkURL;
    /** 查看地址 */
    public String BrowseUrl;
    /** 强制更新 */
    public boolean mustUpdate;
    /** 大小 */
    public long size;
    /** 检验hash值 */
    public String hash;
    /** 最小兼容版本 */
    public int minVersion;
    /** 最小安装的补丁包 */
    public int minAllowPatchVersion;
    /** 补丁资源 */
    public PatchInfo patchInfo;

    /**
     * 补丁下载包
     *
     */
    public class PatchInfo {
        /**
         * Holds the one patch entry. Patch and PatchInfo are non-static inner classes, so creating
         * one in code needs an AppUpdate instance, as in update.new Patch().
         */
        public Patch patch;
    }

    /**
     * 补丁下载信息
     *
     */
    public class Patch {
        /** 补丁下载地址 */
        public String patchURL;
        /** 补丁大小 */
        public long size;
        /** 补丁提示 */
        public String tip;
        /** 补丁计算校验hash */
        public String hash;
        /** 补丁本身的md5 */
        public String patchmd5;
    }
}
