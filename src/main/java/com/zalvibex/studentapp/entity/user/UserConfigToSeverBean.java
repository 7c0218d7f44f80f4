/*
 * Carries user configuration to the server as a JSON string under ConfigJson, together with a
 * free-form Extend string.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zalvibex.network.http.entity.UserConfigBean;

/**
 * @Description UserConfig 配置信息到服务器
 */
public class UserConfigToSeverBean {

    @SerializedName("ConfigJson")
    private String configJson;
    @SerializedName("Extend")
    private String extend;

    private UserConfigBean config;

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public UserConfigBean getConfig() {
        // Parses configJson with a new Gson on every call, so each call returns a separate
        // UserConfigBean and changes made to it are not written back; a null configJson yields
        // null.
        return new Gson().fromJson(configJson,UserConfigBean.class);
    }

    public void setConfig(UserConfigBean config) {
        this.config = config;
    }


}
