package com.zenvitor.logkits.crash;

/**
 * The crash handler as an OnCrashListener sees it: the listener marks the crash handled here.
 */
public interface ICrashHandler {
    void setIsHandledCrash(boolean handled);
}
