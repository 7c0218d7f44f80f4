package com.zalvibex.tools.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which judge projects are running, set by the judge script and read by its sound prompts.
 */
public class JudegeHelper {

    private static final Map<String, Boolean> sStartProjects = new ConcurrentHashMap<>();

    public static void setStartProject(String project, boolean isStart) {
        if (project != null) {
            sStartProjects.put(project, isStart);
        }
    }

    /** 倒车入库 */
    public static boolean isRunBackInCar() {
        return Boolean.TRUE.equals(sStartProjects.get("BackInCar"));
    }

    /** 侧方停车 */
    public static boolean isFlankParking() {
        return Boolean.TRUE.equals(sStartProjects.get("FlankParking"));
    }
}
