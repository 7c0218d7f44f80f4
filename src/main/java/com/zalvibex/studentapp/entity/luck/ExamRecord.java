/*
 * Holds one recorded real-car exam as Gson reads it: subject, score, start and end times as raw
 * strings, a trace file reference and a nested Resources object. Only getters exist, and the
 * nested class is static and Serializable, so the whole record can be serialized together.
 */
package com.zalvibex.studentapp.entity.luck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A real-car exam the terminal recorded: times, score, track file and its resources.
 */
public class ExamRecord implements Serializable {
    /**
     * Subject is an int code, and its values are not interpreted in this class.
     */
    @SerializedName("Subject")
    private int subject;
    @SerializedName("Score")
    private int score;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * Only the file's reference string is held here; fetching or reading the track is done
     * elsewhere.
     */
    @SerializedName("TraceFile")
    private String traceFile;
    @SerializedName("Resources")
    private Resourcesbean resources;

    public int getSubject() {
        return subject;
    }

    public int getScore() {
        return score;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTraceFile() {
        return traceFile;
    }

    public Resourcesbean getResources() {
        return resources;
    }

    /**
     * Three strings naming the car mode, map and line used for the exam. If the Resources key is
     * absent, getResources returns null.
     */
    public static class Resourcesbean implements Serializable {
        @SerializedName("Carmode")
        private String carmode;
        @SerializedName("Map")
        private String map;
        @SerializedName("Line")
        private String line;

        public String getCarmode() {
            return carmode;
        }

        public String getMap() {
            return map;
        }

        public String getLine() {
            return line;
        }
    }
}
