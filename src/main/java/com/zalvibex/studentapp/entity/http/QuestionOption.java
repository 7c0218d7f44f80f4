/*
 * Holds an option's keywords, title and tag.
 */
package com.zalvibex.studentapp.entity.http;

import com.zalvibex.studentapp.entity.BaseBean;

public class QuestionOption extends BaseBean   {
    public  String KeyWords;
    public String Title;
    public String Tag;
    public  transient static int OPTION_RIGHT = 3 ;//正确
    public  transient static int OPTION_ERROR = 2 ;//错误
    public  transient static int WAIT_CONFIRM = 1 ;//待确认
    public  transient static int OPTION_NO_SELECT = 4 ;//未选择


    /**
     * Transient, so both Gson and Java serialization skip it. As an Integer it starts null, which
     * matches none of the constants above.
     */
    public transient Integer OptionTag;
}
