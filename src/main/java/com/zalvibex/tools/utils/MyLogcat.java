package com.zalvibex.tools.utils;

/**
 * A log line posted on EventBus by the ELM327 collectors (level as android.util.Log's constants).
 */
public class MyLogcat {

    public String tag;
    public int level;
    public String msg;

    public MyLogcat(String tag, int level, String msg) {
        this.tag = tag;
        this.level = level;
        this.msg = msg;
    }
}
