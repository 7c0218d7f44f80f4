/*
 * Plain holder for one deduction entry: project, title, a score value and a code, with no
 * persistence or JSON annotations.
 */
package com.zalvibex.studentapp.entity.luck;

public class DeductDetail {

    /**
     * 项目
     */
    public String project;
    /**
     * 描述
     */
    public String title;
    /**
     * 分值
     */
    public int score;

    /**
     * 扣分码
     */
    public String code;
}
