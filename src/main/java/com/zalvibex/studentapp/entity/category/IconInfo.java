/*
 * One icon entry with code, title, description, URL and a QuestionIDs string that nothing here
 * parses.
 */
package com.zalvibex.studentapp.entity.category;

import com.zalvibex.studentapp.entity.BaseBean;

/**
 * 图标实体
 */
public class IconInfo extends BaseBean {
    public String Code;
    public String Title;
    public String Desc;
    public String Url;
    public String QuestionIDs;
}
