/*
 * Keeps per-conversation on/off options as bits of one int, where option number n lives in bit n.
 */
package com.zalvibex.message.entity;

public class ConversationExBean {
    private  int opt = 0;
    //不再显示私密消息的界面
    public static final int showPrivateTips = 0;

    public boolean getOpt(int type){
        return (opt&(0x1<<type)) > 0;
    }

    /**
     * Example: on opt 0, setOpt(0, true) gives 1, and setOpt(0, false) clears it back to 0.
     */
    public void setOpt(int type,boolean isSet){
        if(isSet)
            opt = opt | (0x1<<type);
        else
            opt = opt &(~(0x1<<type));
    }
}
