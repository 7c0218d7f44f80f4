/*
 * Groups icon entries under a category code and name.
 */
package com.zalvibex.studentapp.entity.category;

import com.zalvibex.studentapp.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图标分类实体
 */
public class IconCategoryInfo extends BaseBean {
    public String CategoryCode;
    public String CategoryName;
    /**
     * Starts as an empty list, so a new category holds no icons rather than null.
     */
    public List<IconInfo> Icons = new ArrayList<IconInfo>();
}
