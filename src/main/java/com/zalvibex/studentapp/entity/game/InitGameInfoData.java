/*
 * Carries the start-up data for a game session as parsed from JSON: title bar height, title,
 * phone, a starting PointInfo, a mode, the scene file, the line resources, light data and site
 * info. Each field has a getter and setter that only read or write it, so a caller reads whatever
 * it needs once Gson has filled the object. Most fields carry both @Expose and @SerializedName.
 * The two that omit @Expose drop out when Gson is built to handle exposed fields only. getLight
 * and getLightResData read and write the same field.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitGameInfoData {
    @Expose
    @SerializedName("TitleBarHeight")
    public int TitleBarHeight;
    @Expose
    @SerializedName("Backgrounds")
    @Deprecated
    public List<GameAdsTipsInfo> Backgrounds;
    @Expose
    @SerializedName("Title")
    public String Title;
    @Expose
    @SerializedName("UserPhone")
    public String UserPhone;
    @Expose
    @SerializedName("Point")
    public PointInfo Point;
    @Expose
    @SerializedName("Mode")
    public int Mode;
    @Expose
    @SerializedName("SceneFile")
    public GameInitResourceData SceneFile;
    /**
     * The JSON key is TeachPlan, but it fills a list named ExamRoomLine. Renaming the field leaves
     * the wire format unchanged, while renaming the key breaks parsing. InitSceneInfoData reads
     * the same key as a single object.
     */
    @Expose
    @SerializedName("TeachPlan")
    public List<GameInitResourceData> ExamRoomLine;
    @Expose
    @SerializedName("LightResData")
    public GameLightData LightResData;
    @SerializedName("SignalLights")
    @Deprecated
    public GameInitResourceData SignalLights;
    @SerializedName("BumpRegion")
    @Deprecated
    public GameInitResourceData BumpRegion;




    @Expose
    @SerializedName("SiteInfobean")
    public ExamRoomResourceData.SiteInfobean siteInfobean;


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

    public List<GameInitResourceData> getExamRoomLine() {
        return ExamRoomLine;
    }

    public void setExamRoomLine(List<GameInitResourceData> examRoomLine) {
        ExamRoomLine = examRoomLine;
    }

    /**
     * Alias of getLightResData. Both accessor pairs share one field, so a value set through either
     * pair is seen by both getters.
     */
    public GameLightData getLight() {
        return LightResData;
    }

    public void setLight(GameLightData light) {
        LightResData = light;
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

    public GameLightData getLightResData() {
        return LightResData;
    }

    public void setLightResData(GameLightData lightResData) {
        LightResData = lightResData;
    }

    public ExamRoomResourceData.SiteInfobean getSiteInfobean() {
        return siteInfobean;
    }

    public void setSiteInfobean(ExamRoomResourceData.SiteInfobean siteInfobean) {
        this.siteInfobean = siteInfobean;
    }
}
