/*
 * Holds global static state for the judging code: the exam projects running now, their config
 * lists, their StartProject entries and per-project single variables, plus light-test state. The
 * collections are plain ArrayList and HashMap with no locking, and every field is public and
 * mutable, so any class may read or replace them.
 */
package com.rennoto.judge.common;

import com.zalvibex.tools.parameter.Config;
import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.enums.OPERATION_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudgeDataCache {
    public static List<OPERATION_TYPE> _AllRunProjects = new ArrayList<>();//所有运行的项目
    public static List<Integer> havaSimulatedLight = new ArrayList<>();//正在模拟光学的

    public static Map<OPERATION_TYPE, List<Config>> _RunProjectsConfig
            = new HashMap<>();//项目类型 ——》 该项目的配置文件

    /**
     * Keyed by project type, then by a string key, to a StartProject.
     */
    public static Map<OPERATION_TYPE, Map<String, StartProject>> _RunProjectsStartProject = new HashMap<>();
    //开启运营项目 map

    public static boolean _isNeedRetakeExamLight= false;//是否需要考试灯光测试中的重测

    public static Map<OPERATION_TYPE, Map<String,Object>> singleVariateMap = new HashMap<>();//项目配置中的单项变量
}
