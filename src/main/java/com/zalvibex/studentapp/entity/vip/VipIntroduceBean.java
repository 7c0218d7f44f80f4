/*
 * Read-only Gson mapping of a VIP project title and its list of content items, each a name and an
 * int icon value taken from the JSON.
 */
package com.zalvibex.studentapp.entity.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A VIP project and the items it brings.
 */
public class VipIntroduceBean implements Serializable {
    @SerializedName("ProjectTitle")
    private String projectTitle;
    /**
     * Null when the JSON lacks "Content", so callers that iterate it have to check first.
     */
    @SerializedName("Content")
    private List<ProjectContent> content;

    public String getProjectTitle() {
        return projectTitle;
    }

    public List<ProjectContent> getContent() {
        return content;
    }

    public static class ProjectContent implements Serializable {
        @SerializedName("Name")
        private String name;
        @SerializedName("Icon")
        private int icon;

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }
    }
}
