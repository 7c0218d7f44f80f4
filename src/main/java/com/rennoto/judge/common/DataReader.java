/*
 * Holds the exam resources for the current session in one shared instance. initData parses the
 * JSON strings in the start entity's judgeSrc map with Gson into light, deduction, script and
 * configuration objects. It then indexes them into maps by code, name, project or type, and the
 * getters return those maps directly. getParameter combines a caller's system configs with the
 * cached local and system configs into a Parameter. Every cache is null until initData has run.
 */
package com.rennoto.judge.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.entity.StartEntity;
import com.rennoto.judge.entity.resources.HttpConfig;
import com.rennoto.judge.entity.resources.HttpDeduct;
import com.rennoto.judge.entity.resources.HttpLight;
import com.rennoto.judge.entity.resources.HttpScript;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.SCRIPT_TYPE;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataReader {
    private static final String TAG = "DataReader";

    /**
     * Created by getInstall on its first call and returned on every later call.
     */
    private static DataReader _install;

    private Map<OPERATION_TYPE, Map<SCRIPT_TYPE, HttpScript.ScriptItem>> ProjectScripts; // 项目文本集合

    private Map<String, HttpLight.lightItem> HttpLightItem;  //灯亮配置 基础配置

    private List<HttpLight.lightAssem> HttpLightAssem;  //灯亮配置 自定义配置

    private Map<String, HttpDeduct.ProjectItem> HttpProjectDeduct; //用于记录当前考试选中的扣分项

    private Map<String, HttpDeduct.Deduct> HttpDeduct; //用于记录当前考试任意项目的扣分项

    private Map<OPERATION_TYPE, Map<String, Config>> LocalJudgeConfig; //本地配置 用于获取业务各种配置

    private Map<String, Config> SystemConfig; //系统配置

    public static DataReader getInstall(){
        if(_install == null){
            _install = new DataReader();
        }
        return _install;
    }

    public void initData(StartEntity startEntity) throws Exception {
        // A null entity or an empty judgeSrc map throws before anything is cleared, so the
        // previous exam's data stays in place.
        if(startEntity == null || startEntity.getJudgeSrc() == null || startEntity.getJudgeSrc().size() == 0){
            throw new Exception("资源数据异常...");
        }

        // 重置数据
        ProjectScripts = null;
        // All caches are cleared first, so a resource missing from this start stays null instead
        // of carrying over the last exam's data.
        HttpLightItem = null;
        HttpLightAssem = null;
        HttpProjectDeduct = null;
        HttpDeduct = null;
        LocalJudgeConfig = null;
        SystemConfig = null;

        Map<String, String> judgeSrc = startEntity.getJudgeSrc();

        // The keys light, deduct, script, localJudgeConfig and SystemConfig select the JSON text
        // for each resource.
        HttpLight httpLight = getHttpLight(judgeSrc.get("light"));
        HttpDeduct httpDeduct = getHttpDeduct(judgeSrc.get("deduct"));
        HttpScript httpScript = getHttpScript(judgeSrc.get("script"));
        HttpConfig httpConfigs = getHttpConfig(judgeSrc.get("localJudgeConfig"));
        List<Config> systemConfigs = getSystemConfig(judgeSrc.get("SystemConfig"));


        if (httpLight != null) {

            //基础灯光
            if (httpLight.Base != null && httpLight.Base.size() > 0) {

                HttpLightItem = new HashMap<String, HttpLight.lightItem>();

                // Light items are keyed by Code, and null items are skipped; a later item with the
                // same code replaces the earlier one.
                for (HttpLight.lightItem item : httpLight.Base) {
                    if(item != null){
                        HttpLightItem.put(item.Code, item);
                    }
                }

            }
            //自定义灯光
            if (httpLight.Assembly != null) {
                HttpLightAssem = httpLight.Assembly;
            }

        }

        //扣分 
        if (httpDeduct != null) {

            if (httpDeduct.Items != null && httpDeduct.Items.size() > 0) {
                // Both deduction maps are built only when there is at least one project item;
                // otherwise they stay null.
                HttpProjectDeduct = new HashMap<String, HttpDeduct.ProjectItem>();
                HttpDeduct = new HashMap<String, HttpDeduct.Deduct>();

                for (HttpDeduct.ProjectItem item : httpDeduct.Items) {
                    if(item != null){
                        HttpProjectDeduct.put(item.Name, item);

                        if(item.Items != null && item.Items.size() > 0){
                            for (HttpDeduct.Deduct de : item.Items){
                                // Deductions are flattened across all projects by Code, so a code
                                // that appears in two projects keeps the last one read.
                                HttpDeduct.put(de.Code, de);
                            }
                        }

                    }
                }

            }
        }

        //项目评判流程 按项目分
        if (httpScript != null) {

            // Unlike the light, deduction and config maps, the script map exists whenever the
            // script JSON parsed to an object, even one with no items.
            ProjectScripts = new HashMap<>();
            if (httpScript.Items != null && httpScript.Items.size() > 0) {
                Map<SCRIPT_TYPE, HttpScript.ScriptItem> typeMap;

                for (HttpScript.ProjectScript projectScript : httpScript.Items) {
                    if (projectScript != null && projectScript.Scripts != null && projectScript.Scripts.size() > 0) {
                        typeMap = new HashMap<>();

                        for (HttpScript.ScriptItem item : projectScript.Scripts) {
                            // Keyed by script type, so the last script of a type wins within a
                            // project; projects without scripts are left out.
                            typeMap.put(item.Type, item);
                        }
                        ProjectScripts.put(projectScript.Project, typeMap);
                    }
                }
            }

        }

        //本地考试业务配置 
        if (httpConfigs != null) {
            if (httpConfigs.Items != null && httpConfigs.Items.size() > 0) {
                LocalJudgeConfig = new HashMap<>();

                for (HttpConfig.ProjectConfig project : httpConfigs.Items) {
                    if (project != null && project.Configs != null && project.Configs.size() > 0) {
                        Map<String, Config> typeMap = new HashMap<>();

                        for (Config config : project.Configs) {
                            typeMap.put(config.Name, config);
                        }

                        // Keyed by project type; the entry under OPERATION_TYPE.NONE holds the
                        // settings common to all projects, which getParameter reads.
                        LocalJudgeConfig.put(project.Type, typeMap);
                    }
                }
            }
        }


        //系统本地配置
        SystemConfig = new HashMap<>();
        // SystemConfig has just been replaced with an empty map, so after a normal return
        // getSystemConfig is non-null even when the list failed to parse.
        if (systemConfigs != null && systemConfigs.size() > 0) {

            for (Config config : systemConfigs) {
                if (config != null) {
                    SystemConfig.put(config.Name, config);
                }
            }
        }

    }


    public Map<OPERATION_TYPE, Map<SCRIPT_TYPE, HttpScript.ScriptItem>> getScript() {
        return ProjectScripts;
    }


    public Map<String, HttpLight.lightItem> getHttpLightItem() {
        return HttpLightItem;
    }

    /**
     * Returns null when no light items were loaded or the code is unknown.
     */
    public HttpLight.lightItem getHttpLightItem(String code) {

        if (HttpLightItem == null) {
            return null;
        }

        if (!HttpLightItem.containsKey(code)) {
            return null;
        }

        return HttpLightItem.get(code);
    }


    public List<HttpLight.lightAssem> getHttpLightAssem() {
        return HttpLightAssem;
    }

    public Map<String, HttpDeduct.ProjectItem> getProjectDeductMap() {
        return HttpProjectDeduct;
    }

    public Map<String, HttpDeduct.Deduct> getDeductMap() {
        return HttpDeduct;
    }

    public Map<OPERATION_TYPE, Map<String, Config>> getLocalJudgeConfig() {
        return LocalJudgeConfig;
    }

    public Map<String, Config> getSystemConfig() {
        return SystemConfig;
    }

    /**
     * 获取当前项目  配置
     *
     * @param systemConfigs 系统中心配置
     * @param curProject    当前项目
     * @return
     */
    public Parameter getParameter(List<Config> systemConfigs, OPERATION_TYPE curProject) {
        //默认值
        Map<String, Config> systemConfig = new HashMap<>();
        // Each source starts as an empty map, so Parameter always receives four non-null maps.
        Map<String, Config> projectLocalConfig = new HashMap<>();
        Map<String, Config> TestLocalConfig = new HashMap<>();
        Map<String, Config> LocalConfig = new HashMap<>();

        //系统中心配置
        if (systemConfigs != null && systemConfigs.size() > 0) {

            for (Config config : systemConfigs) {
                // The caller's configs are keyed by Name, and the last duplicate wins.
                systemConfig.put(config.Name, config);
            }
        }

        //本地项目配置
        if (curProject != null && OPERATION_TYPE.NONE != curProject
                && getLocalJudgeConfig() != null && getLocalJudgeConfig().containsKey(curProject)
                && getLocalJudgeConfig().get(curProject) != null) {
            // The conditions above test getLocalJudgeConfig() for null, so a missing local
            // config leaves the project config empty.
            projectLocalConfig = getLocalJudgeConfig().get(curProject);
        }

        //本地考试通用配置
        if (getLocalJudgeConfig() != null && getLocalJudgeConfig().containsKey(OPERATION_TYPE.NONE)
                && getLocalJudgeConfig().get(OPERATION_TYPE.NONE) != null) {
            // Project-independent local settings are stored under OPERATION_TYPE.NONE.
            TestLocalConfig = getLocalJudgeConfig().get(OPERATION_TYPE.NONE);
        }

        //系统配置
        if (getSystemConfig() != null) {
            LocalConfig = getSystemConfig();

        }


        // The maps are passed in this order: the caller's system configs, the project's local
        // config, the common local config, then the cached system config.
        Parameter parameter = new Parameter(systemConfig, projectLocalConfig, TestLocalConfig, LocalConfig);

        return parameter;
    }


    /**
     * 获取系统 灯亮配置信息
     *
     * @param Config
     * @return
     */
    private HttpLight getHttpLight(String Config){
        // Missing or empty text, or text that fails to parse, returns an empty HttpLight rather
        // than null, so initData still enters its light branch.
        HttpLight httpLight = new HttpLight();
        if (Config != null && !"".equals(Config)) {
            try {
                Gson gson = new Gson();
                httpLight = gson.fromJson(Config, HttpLight.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return httpLight;
    }

    /**
     * 获取考官扣分项信息
     *
     * @param Config
     * @return
     */
    private HttpDeduct getHttpDeduct(String Config){
        // As with lights, missing text or a parse failure returns an empty HttpDeduct.
        HttpDeduct httpDeduct = new HttpDeduct();
        if (Config != null && Config.length() != 0) {
            try {
                Gson gson = new Gson();
                httpDeduct = gson.fromJson(Config, HttpDeduct.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return httpDeduct;
    }

    /**
     * 获取系统评判流程文本信息
     *
     * @param Config
     * @return
     */
    private HttpScript getHttpScript(String Config){
        HttpScript httpScript = new HttpScript();

        try {
            Gson gson = new Gson();
            // The text is parsed without a null check, and Gson returns null for null text, which
            // makes initData skip the scripts; only an exception keeps the empty instance.
            httpScript = gson.fromJson(Config, HttpScript.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return httpScript;
    }

    /**
     * 获取本地考试业务配置
     *
     * @param Config
     * @return
     */
    private HttpConfig getHttpConfig(String Config){
        HttpConfig Configs = new HttpConfig();
        try {
            Gson gson = new Gson();
            // Handled like the scripts: null text gives null, and a parse exception keeps the
            // empty instance.
            Configs = gson.fromJson(Config, HttpConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Configs;
    }

    /**
     * 获取系统客户端配置
     *
     * @param Config
     * @return
     */
    private List<Config> getSystemConfig(String Config){
        List<Config> configs = new ArrayList<Config>();

        try {
            Gson gson = new Gson();

            // A TypeToken keeps the List<Config> element type, which a plain class literal would
            // lose to erasure.
            Type listType = new TypeToken<List<Config>>() {
            }.getType();

            // Null text yields null instead of the empty list; initData treats that the same as an
            // empty list.
            configs = gson.fromJson(Config, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configs;
    }
}
