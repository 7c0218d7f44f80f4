/*
 * Gson mapping of a licence group that carries its own list of classes. Both levels have a
 * selection flag, read from the JSON key "choose". Only the flags can change after parsing, so a
 * selection screen can toggle them in place.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A licence group (car, motorbike, bus, truck) and the classes in it.
 */
public class TrainTypeEntity implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("choose")
    private boolean checked;
    /**
     * Stays null if the JSON has no "TrainType" key, because Gson leaves absent fields at their
     * default.
     */
    @SerializedName("TrainType")
    private List<TrainTypebean> trainType;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<TrainTypebean> getTrainType() {
        return trainType;
    }

    /**
     * Static and Serializable, which Java serialization of the outer object's list needs.
     */
    public static class TrainTypebean implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("choose")
        private boolean checked;

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
