/*
 * Carries scene start-up data parsed from JSON, much like InitGameInfoData but without
 * @SerializedName, so each JSON key must match its field name exactly, case included. TeachPlan
 * here is one resource object, and the light data sits in a field named Light. Getters and setters
 * only read and write their fields, with no checks or copies.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.Expose;

import java.util.List;

public class InitSceneInfoData {
    /**
     * Primitive fields stay 0 when their key is missing from the JSON.
     */
    @Expose
    public int TitleBarHeight;
    @Expose
    @Deprecated
    public List<GameAdsTipsInfo> Backgrounds;
    @Expose
    public String Title;
    @Expose
    public String UserPhone;
    @Expose
    public PointInfo Point;
    @Expose
    public int Mode;
    @Expose
    public GameInitResourceData SceneFile;

    /**
     * InitGameInfoData reads the TeachPlan key as a list, but this field expects a single object,
     * so Gson fails on a JSON array under this key.
     */
    @Expose
    public GameInitResourceData TeachPlan;

    @Expose
    public GameLightData Light;

    @Deprecated
    public GameInitResourceData SignalLights;

    @Deprecated
    public GameInitResourceData BumpRegion;

    public int getTitleBarHeight() {
        return TitleBarHeight;
    }

    public void setTitleBarHeight(int titleBarHeight) {
        TitleBarHeight = titleBarHeight;
    }

    public List<GameAdsTipsInfo> getBackgrounds() {
        return Backgrounds;
    }

    public void setBackgrounds(List<GameAdsTipsInfo> backgrounds) {
        Backgrounds = backgrounds;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public PointInfo getPoint() {
        return Point;
    }

    public void setPoint(PointInfo point) {
        Point = point;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public GameInitResourceData getSceneFile() {
        return SceneFile;
    }

    public void setSceneFile(GameInitResourceData sceneFile) {
        SceneFile = sceneFile;
    }

    public GameInitResourceData getTeachPlan() {
        return TeachPlan;
    }

    public void setTeachPlan(GameInitResourceData teachPlan) {
        TeachPlan = teachPlan;
    }

    public GameLightData getLight() {
        return Light;
    }

    public void setLight(GameLightData light) {
        Light = light;
    }

    public GameInitResourceData getSignalLights() {
        return SignalLights;
    }

    public void setSignalLights(GameInitResourceData signalLights) {
        SignalLights = signalLights;
    }

    public GameInitResourceData getBumpRegion() {
        return BumpRegion;
    }

    public void setBumpRegion(GameInitResourceData bumpRegion) {
        BumpRegion = bumpRegion;
    }
}
