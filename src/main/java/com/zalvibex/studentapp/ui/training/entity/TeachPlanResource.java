/*
 * Holds the teaching-plan script and the resource root directory for teaching mode.
 */
package com.zalvibex.studentapp.ui.training.entity;

public class TeachPlanResource {

    /**
     * 教学方案的脚本
     **/
    public String script;

    /**
     * 资源根目录
     **/
    public String resourceRootPath;
}
