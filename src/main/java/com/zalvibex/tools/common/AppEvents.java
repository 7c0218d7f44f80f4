/*
 * Pairs an int event code in what with an untyped payload in msgObject. The static constants are
 * the known codes, distinct values from 1000001 to 1000008.
 */
package com.zalvibex.tools.common;

public class AppEvents {

    /**
     * Receivers compare this against the constants below.
     */
    public int what;
    /**
     * Has no declared type, so receivers must cast it according to the code in what.
     */
    public Object msgObject;
    public final static int CLICK_RIGHT_BTN2 = 1000001;
    /**
     * 确认答案
     */
    public final static int CONFIRM_ANSWER=1000002;
    /**
     * 获取题目
     */
    public final static int GET_QUESTION=1000003;
    /**
     * 背题模式
     */
    public final static int ANSWER_RECITE_MODE=1000004;
    /**
     * 改变字体大小
     */
    public final static int CHANGE_ANSWERFONTS=1000005;
    /**
     * 刷新数据事件
     * */
    public final static int RE_DATA=1000006;
    public final static int SAVE_CONFIG_DATA=1000007;
    /**
     * 登录
     * */
    public final static int ON_LOGIN=1000008;

    public AppEvents(int what, Object msgObject) {
        this.what = what;
        this.msgObject = msgObject;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public Object getMsgObject() {
        return msgObject;
    }

    public void setMsgObject(Object msgObject) {
        this.msgObject = msgObject;
    }
}
