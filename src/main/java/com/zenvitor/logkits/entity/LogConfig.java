package com.zenvitor.logkits.entity;

/**
 * Settings for Log.init. A zero in a size or day field means Log's default (10 days, 300 MB of
 * log files, 20 MB a file).
 */
public class LogConfig {
    /** 日志文件夹 */
    public String logPath;
    /** 日志保存天数 */
    public int fileSaveDays;
    /** 日志文件夹的最大总大小(MB)，超过则删除最旧的文件 */
    public long autoClearFileSize;
    /** 单个日志文件的最大大小(MB) */
    public long maxFileSize;
    /** 是否同时输出到控制台 */
    public boolean openConsoleLog;
    /** 是否初始化上传日志用的网络请求 */
    public boolean initOkGo;
}
