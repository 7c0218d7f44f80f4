/*
 * A command string and its parameter array, both stored exactly as passed to the constructor.
 */
package com.zalvibex.studentapp.ui.training.entity;

public class AppCallWebData {

    //消息命令
    public String mode;

    //消息数据
    public String[] params;

    public AppCallWebData(String mode, String[] params) {
        this.mode = mode;
        this.params = params;
    }
}
