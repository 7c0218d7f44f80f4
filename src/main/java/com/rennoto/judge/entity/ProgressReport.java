/*
 * Holds the changing state of an exam in progress: start flag, project index, status and type,
 * current deduction item, score, deduction list, warnings, map and marking data, teaching media
 * and traffic-light commands. Nearly every member is a plain getter or setter that stores or
 * returns the reference as given, with no copying or checks. Only setLogMessage and
 * setPositionText filter their input. Their two maps are ConcurrentHashMap instances whose getters
 * hand out the live map, so every caller sees and changes the same entries.
 */
package com.rennoto.judge.entity;

import android.text.TextUtils;

import com.rennoto.judge.entity.cmd.JudgeRedGreedLightCommand;
import com.rennoto.judge.entity.cmd.RedGreedLightCmd;
import com.rennoto.judge.entity.mark.CarBodyMarkPoint;
import com.rennoto.judge.entity.mark.DynamicMark;
import com.rennoto.judge.entity.mark.DynamicTextMark;
import com.rennoto.judge.entity.mark.UnityCamera;
import com.rennoto.judge.entity.resources.DeductItem;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.entity.map.RealMapPart;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 项目报告
 */
public class ProgressReport {

    /**
     * 开始标识
     */
    private String StartFlag;

    public final String getStartFlag() {
        return StartFlag;
    }

    public final void setStartFlag(String value) {
        StartFlag = value;
    }

    /**
     * 项目索引
     */
    private int projectIndex;

    public void setProjectIndex(int _push) {
        this.projectIndex = _push;
    }
    public int getProjectIndex(){
        return projectIndex;
    }

    /**
     * 考试状态
     */
    private OPERATION_STATUS OperationStatus = OPERATION_STATUS.forValue(0);

    /**
     * OperationStatus and OperationType start at the enum value for code 0 and keep it until a
     * setter replaces them.
     */
    public final OPERATION_STATUS getOperationStatus() {
        return OperationStatus;
    }

    public final void setOperationStatus(OPERATION_STATUS value) {
        OperationStatus = value;
    }

    /**
     * 考试类型
     */
    private OPERATION_TYPE OperationType = OPERATION_TYPE.forValue(0);

    public final OPERATION_TYPE getOperationType() {
        return OperationType;
    }

    public final void setOperationType(OPERATION_TYPE value) {
        OperationType = value;
    }

    /**
     * 当前项目
     */
    private DeductItem Deduct;
    /**
     * Reads the Deduct field, which has only this getter and setter.
     */
    public final DeductItem getMarkingProjects() {
        return Deduct;
    }
    public final void setMarkingProjects(DeductItem value) {
        Deduct = value;
    }

    /**
     * 当前分数
     */
    private int _CurrentScore = 100;

    /**
     * 当前分数
     */
    public final int getCurrentScore() {
        return _CurrentScore;
    }

    /**
     * The score starts at 100; nothing in this class lowers it, so each deduction arrives here as
     * a complete new value.
     */
    public final void setCurrentScore(int value) {
        _CurrentScore = value;
    }

    /**
     * 扣分项集合
     */
    private List<DeductItem> allDeductItems;

    /**
     * Null until setDeductItems runs; the list is stored and returned as the same reference.
     */
    public final List<DeductItem> getDeductItems() {
        return allDeductItems;
    }

    public final void setDeductItems(List<DeductItem> list) {
        allDeductItems = list;
    }

    /**
     * 当前所有运行警告或错误，键：消息标识 值：错误描述
     */
    private ConcurrentHashMap<String, String> logMessageMap = new ConcurrentHashMap<>();

    /**
     * Returns the live map keyed by message id, so one caller's removal clears that warning for
     * every reader.
     */
    public ConcurrentHashMap<String, String> getLogMessageMap() {
        return logMessageMap;
    }

    //添加异常消息
    public void setLogMessage(String key,String value)
    {
        // A null or empty key is ignored, while a null value still reaches put, which
        // ConcurrentHashMap rejects with a NullPointerException. A repeated key replaces the
        // earlier description.
        if(TextUtils.isEmpty(key)) return;
        logMessageMap.put(key,value);
    };

    /**
     * 手动开始的单项
     */
    private OPERATION_TYPE manualStartSingleProject = null;
    /**
     * Null means no project was started by hand, and a later call can set it back to null.
     */
    public void setManualStartSingleProject(OPERATION_TYPE project) {
        manualStartSingleProject = project;
    }
    public OPERATION_TYPE getManualStartSingleProject() {
        return manualStartSingleProject;
    }

    /**
     *高精地图信息
     */
    private List<HighMapArea> highMapAreaMap = new ArrayList<>();
    /**
     * Starts as an empty list, but this setter can replace it with null, so getHighMapAreaMap may
     * then return null.
     */
    public void setHighMapArea(List<HighMapArea> list) {
        highMapAreaMap = list;
    }
    public List<HighMapArea> getHighMapAreaMap() {
        return highMapAreaMap;
    }

    /**
     *地图标线信息
     */
    private List<RealMapPart> tagLines;
    /**
     * tagLines stays null until this setter is called.
     */
    public void setMapTagLine(List<RealMapPart> list) {
        tagLines = list;
    }
    public List<RealMapPart> getMapTagLines() {
        return tagLines;
    }

    /**
     *地图标注位置
     */
    private ConcurrentHashMap<String, Point> positionTextMap = new ConcurrentHashMap<>();
    /**
     * Keyed by the text, so placing the same text again moves it to the newer point. Null or empty
     * text is ignored, and a null point makes ConcurrentHashMap throw.
     */
    public void setPositionText(Point point, String text) {
        if(text==null || text.length()==0)
            return ;
        positionTextMap.put(text, point);
    }
    public ConcurrentHashMap<String, Point> getPositionText() {
        return positionTextMap;
    }

    /**
     * 考试中的动态标注点
     */
    private DynamicMark dynamicMark;
    /**
     * dynamicMark and dynamicTextMark are null until set, and each call replaces the old value
     * outright.
     */
    public void setDynamicMark(DynamicMark dy){
        dynamicMark = dy;
    };
    public DynamicMark getDynamicMark(){
        return dynamicMark;
    };
    /**
     * 考试中的动态标注文本
     */
    private DynamicTextMark dynamicTextMark;
    public void setDynamicTextMark(DynamicTextMark dy){
        dynamicTextMark = dy;
    };
    public DynamicTextMark getDynamicTextMark(){return dynamicTextMark;};
    /**
     * 视频文件名
     */
    private String videoFileName;
    /**
     * The video, teaching picture and teaching text names stay null until their setters run.
     */
    public void setVideoFileName(String videoName){
        videoFileName = videoName;
    };
    public String getVideoFileName(){return videoFileName;};

    /**
     * 考试中弹出的教学图片
     */
    private String teachingPictureName;
    public void setTeachingPicture(String pictureName){
        teachingPictureName = pictureName;
    };
    public String getTeachingPicture(){return teachingPictureName;};

    /**
     * 考试中弹出的教学文本
     */
    private String teachingText;
    public void setTeachingText(String txt){
        teachingText = txt;
    };
    public String getTeachingText(){return teachingText;};

    /**
     * 考试闪灯项目
     */
    private OPERATION_TYPE twinkleProject;
    /**
     * Null while no project is flashing.
     */
    public void setTwinkleProject(OPERATION_TYPE  str){
        twinkleProject = str;
    };
    public OPERATION_TYPE getTwinkleProject(){
        return twinkleProject;
    };

    /**
     * 车身标注点
     */
    private List<CarBodyMarkPoint> carBodyMarkPoints;
    public void setCarBodyMarkPoint(List<CarBodyMarkPoint> str){
        carBodyMarkPoints = str;
    };
    public List<CarBodyMarkPoint> getCarBodyMarkPoints(){
        return carBodyMarkPoints;
    };

    /**
     * 车场实时画面
     */
    private List<UnityCamera> unityCameras;
    public void setUnityCameras(List<UnityCamera> u){
        unityCameras = u;
    };
    public List<UnityCamera> getUnityCameras(){
        return unityCameras;
    };

    /**
     * 判定红绿灯信号
     */
    private JudgeRedGreedLightCommand redGreedLightCommand;
    /**
     * Only the setter is marked deprecated; the getter still returns whatever was last set.
     */
    @Deprecated
    public void setJudgeRedGreedLightCommand(JudgeRedGreedLightCommand red){
        redGreedLightCommand = red;
    };
    public JudgeRedGreedLightCommand getJudgeRedGreedLightCommand(){
        return redGreedLightCommand;
    };

    /**
     * 发送红绿灯信号
     */
    private RedGreedLightCmd redGreedLightCmd;
    /**
     * Held apart from the judging command above, and each keeps only the last value set.
     */
    public void setSendRedGreedLightCmd(RedGreedLightCmd red){
        redGreedLightCmd = red;
    };
    public RedGreedLightCmd getSendRedGreedLightCmd(){
        return redGreedLightCmd;
    };

}
