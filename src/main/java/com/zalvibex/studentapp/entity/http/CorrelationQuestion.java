/*
 * Summarizes a related question: its ID, title, image, chapter and gist codes with their names,
 * and answer, collect and error counts. Mode and IsNew are strings here.
 */
package com.zalvibex.studentapp.entity.http;

import com.zalvibex.studentapp.entity.BaseBean;

public class CorrelationQuestion extends BaseBean {

    public int AnswerNum;
    public String Chapter;
    public String ChapterName;
    public int CollectNum;
    public int ErrorNum;
    public String GistCode;
    public String GistName;
    public int ID;
    public String Image;
    public String IsNew;
    public String Mode;
    public String Title;
}
