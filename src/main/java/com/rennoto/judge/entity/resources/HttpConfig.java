/*
 * Plain data holder: a title and project entries, each pairing a name and operation type with
 * Config values.
 */
package com.rennoto.judge.entity.resources;

import com.zalvibex.tools.parameter.Config;
import com.rennoto.judge.enums.OPERATION_TYPE;

import java.util.ArrayList;
import java.util.List;

public class HttpConfig {
    /**
     * Non-static inner class: constructing one in code needs an enclosing HttpConfig instance.
     */
    public class ProjectConfig{
        public String Name;
        public OPERATION_TYPE Type;

        public List<Config> Configs;
    }

    public String Title;
    public ArrayList<ProjectConfig> Items;
}
