/*
 * Judges a driving-test light exercise: a sequence of light steps, each a string of digit codes,
 * must be performed in order on the car's lamp signals. Outcomes are reported to a
 * LightResultsLister as event IDs. Step judging waits until the prompt identified by soundId and
 * content has finished (onCompleted), or starts at once when content is empty; before that,
 * RefreshSingal only watches for lights switched on early. RefreshSingal must receive every signal
 * frame, because it keeps the previous frame for new-light detection and latches the start
 * mileage, and OneSecond must run once per second to drive the step timer. Once _exit is set, no
 * further judging or callbacks happen.
 */
package com.rennoto.judge.business;

import android.text.TextUtils;
import android.util.Log;

import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.enums.LIGHT_TYPE;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one exercise's judging state; _index, OverTime and the flags are never reset after
 * construction, so each exercise needs a fresh instance.
 */
public class ProjectLightSimulated {
    private static final String TAG = "ProjectLightSimulated";
    /**
     * Comma-separated steps, optionally preceded by one group and '&'; for example "2&3,4,3" gives
     * singleAction {"2"} and ListActin {"3","4","3"}.
     */
    private String lightAction;
    /**
     * Digit codes (2 to 7) of lights that are tolerated whenever they are on, whatever the current
     * step.
     */
    private String noJudgeLightAction;
    /**
     * Mileage of the first frame; while it is 0 it is re-latched from each new frame.
     */
    private long StartMileage;
    /**
     * Seconds after the prompt ends before a still-wrong step is deducted; set to
     * Integer.MAX_VALUE after the timed deduction so the timer cannot fire again.
     */
    private int lightTimer = 5;
    /**
     * Zero disables the distance limit.
     */
    private int lightMileage;
    /**
     * Cleared after the first early-light report, so that event is sent at most once.
     */
    private boolean isCheckRobLight;
    /**
     * When true, a newly opened light outside the current step deducts immediately.
     */
    private boolean isLightErrorDeduct;
    /**
     * When true, completing the last step ends the exercise with CALL_EVENT_ID_SURET_LIGHT_EXIT.
     */
    private boolean isSuretLightExit = false;
    private boolean _isMediaEnded = false;
    private boolean _exit = false;
    public boolean isMoreAction = false;
    /**
     * Previous frame; compared with the current one to find lights that have just been switched
     * on.
     */
    private MixSignal _operSignal = null;
    private boolean IsFarOrNear = false;
    private boolean IsNoOperation = false;
    /**
     * Starts true, so the timer and mileage checks treat the exercise as failed until some step
     * has been judged correct.
     */
    private boolean _isError = true;
    /**
     * Position of the current step in ListActin; it only moves forward.
     */
    private int _index = 0;
    /**
     * Rebuilt from scratch on every LightNeedUpdate call.
     */
    List<LIGHT_TYPE> needLightList = new ArrayList<>();
    public  boolean _openLightError = false;//记录是否打开过多余灯光
    private  int soundId;
    private  String content;


    /**
     * Event IDs passed as the first argument of callBackLightResults.
     */
    public static final int CALL_EVENT_ID_ROB_LIGHT          = 1000;
    public static final int CALL_EVENT_ID_LIGHT_MILEAGE_EXIT = 1001;
    public static final int CALL_EVENT_ID_ONE_SECOND_DEDUCT  = 1002;
    public static final int CALL_EVENT_ID_LIGHT_ERROR_DEDUCT = 1003;
    public static final int CALL_EVENT_ID_SURET_LIGHT_EXIT   = 1004;


    /**
     * Set false after an unexpected-light deduction, which suppresses the timer and mileage
     * deductions until a step passes.
     */
    private boolean _isJudge = true;
    /**
     * Limits deductions to one per step; it is cleared again when a step is judged correct.
     */
    private boolean _isAddDeduct = false;
    /**
     * Becomes false after the last step of a list with at least three steps; from then on, beams
     * and width lamps that are on are tolerated.
     */
    public  boolean _isNeedCheck = true;
    /**
     * Seconds counted since the prompt ended; it is never reset, so it spans all steps.
     */
    public  int OverTime = 0;//记录时间
    public String[] singleAction;
    public String[] ListActin;
    /// <summary>
    /// 新打开的灯光
    /// </summary>
    private List<LIGHT_TYPE> _newOpenLight = new ArrayList<LIGHT_TYPE>();


    /**
     * May be null; every callback is guarded.
     */
    private LightResultsLister lightCheckLister;
    private Parameter _Parameter;



    public ProjectLightSimulated(String lightAction, String noJudgeLightAction, int lightTimer, int lightMileage, boolean isCheckRobLight, boolean isLightErrorDeduct, boolean isSuretLightExit,final int soundId, final String content,Parameter parameter, LightResultsLister lightCheckLister) {
        this.lightAction                = lightAction;
        this.noJudgeLightAction         = noJudgeLightAction;
        this.lightTimer                 = lightTimer;
        this.lightMileage               = lightMileage;
        this.isCheckRobLight            = isCheckRobLight;
        this.isLightErrorDeduct         = isLightErrorDeduct;
        this.isSuretLightExit           = isSuretLightExit;
        this.soundId                    = soundId;
        this.content                    = content;
        this.lightCheckLister           = lightCheckLister;
        this._Parameter                 = parameter;
        Log.i(TAG, "ProjectLightSimulated: 需要操作的灯光序列"+lightAction+"不需要检测灯光"+noJudgeLightAction);
        // With '&', both halves must be present; for "2&3,4" the split gives two parts and the
        // multi-group mode is turned on.
        if(lightAction.contains("&")){
            String[] list = lightAction.split("&");
            if (list != null && list.length == 2)
            {
                singleAction = list[0].split(",");
                ListActin = list[1].split(",");
                isMoreAction = true;
                Log.i(TAG, "SimulatedLightCell: 多组灯光操作序列为->"+lightAction);
            }
        }else {
            ListActin = lightAction.split(",");
        }
        // With no prompt content, there is nothing to wait for, so judging starts with the first
        // frame.
        if(TextUtils.isEmpty(content)){
            _isMediaEnded = true;
        }
    }

    /**
     * Releases step judging only when both the sound ID and the content text match the prompt
     * given at construction.
     */
    public void onCompleted(int soundId,String content){
        Log.i(TAG, "onCompleted: soundId:"+soundId+"---content:"+content);
        if(soundId == this.soundId){
            if(this.content.equals(content)){
                _isMediaEnded = true;
            }
        }
    }

    /**
     * Per-frame entry: it judges the current step or watches for early lights, then applies the
     * distance limit, and finally stores the frame as the previous one.
     */
    public void RefreshSingal(MixSignal mixSignal) {

        if (mixSignal == null) {
            return;
        }
        if (_exit) {
            return;
        }
        try {
            if (_isMediaEnded) {
                LightNeedUpdate(mixSignal);
            } else {
                // Before the prompt ends, any light switched on since the previous frame counts as
                // done too early; checkRobLight returns false on the first frame because no
                // previous frame exists.
                if (isCheckRobLight && (checkRobLight(_operSignal, mixSignal))) {
                    isCheckRobLight = false;
                    Log.e(TAG, "检测到抢做灯光扣分");
                     if (lightCheckLister != null)
                     {
                         lightCheckLister.callBackLightResults(CALL_EVENT_ID_ROB_LIGHT,_exit,true,false);
                    }
                }
            }
            if (StartMileage == 0) {
                StartMileage = mixSignal.carSignal.mileage;
            }
            // For example, with lightMileage 5 and StartMileage 1000, the exercise ends once
            // mileage reaches 1500, but only while the step is still wrong and not already
            // deducted.
            if (lightMileage != 0 && mixSignal.carSignal.mileage - StartMileage >= (lightMileage * 100)) {
                if (_isError && _isJudge && !_isAddDeduct) {
                    _exit = true;
                    if (lightCheckLister != null) {
                        lightCheckLister.callBackLightResults(CALL_EVENT_ID_LIGHT_MILEAGE_EXIT, true,false,true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored last, so during this call _operSignal still holds the prior frame for
        // checkRobLight and checkHaveNewOpenLight.
        _operSignal = mixSignal;
    }


    /**
     * Step timer, counted only after the prompt has ended.
     */
    public void OneSecond() {
        if (_isMediaEnded) {
            if(_exit) {
                return;
            }
            Log.i(TAG, "灯光计时"+OverTime+"            lightTimer"+lightTimer);
            // Post-increment compares the old value: with lightTimer 5, calls with OverTime 0 to 4
            // pass, and the sixth call (OverTime 5) triggers. If the step is correct at that
            // moment, the check repeats on every later second.
            if(OverTime++ >= lightTimer) {
                Log.i(TAG, "时间到----------------->lightTimer"+lightTimer);
                if (_isError && _isJudge && !_isAddDeduct) {
                    _isAddDeduct = true;
                    if (lightCheckLister != null) {
                        lightTimer = Integer.MAX_VALUE;
                        if (isMoreAction) {
                            // In multi-group mode, a deduction is skipped when the first group is
                            // currently satisfied on the last frame. _isAddDeduct is already set
                            // at this point, so no timed deduction follows for this step.
                            if (singleAction != null&&singleAction.length>0 && !CheckLightOperationError(singleAction[0],_operSignal)){
                                Log.w(TAG, "OneSecond: ---------------->检测到第一组灯光正确不需要扣分");
                                return;
                            }
                        }
                        lightCheckLister.callBackLightResults(CALL_EVENT_ID_ONE_SECOND_DEDUCT, _exit,false, true);
                    }
                }
            }
        }

    }

    /**
     * Returns true if any light that is open in the current frame was not open in the previous
     * one.
     */
    private boolean checkRobLight(MixSignal operSignal, MixSignal mixSignal) {
        List<LIGHT_TYPE> changeLight = new ArrayList<LIGHT_TYPE>();
        if (operSignal == null || mixSignal == null) {
            return false;
        }

        for (LIGHT_TYPE light : mixSignal.carSignal.openedLightList) {
            if (operSignal.carSignal.openedLightList.contains(light)) {
                continue;
            }
            changeLight.add(light);
            Log.w(TAG, "新打开灯光" + light);
        }
        if (changeLight.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works out which lights the current step allows, adds the tolerated extras, and judges the
     * frame against them. A correct frame advances _index; a correct frame on the last step can
     * end the exercise.
     */
    public void LightNeedUpdate(MixSignal mixSignal) {
        if (_exit) {
            return;
        }
        needLightList.clear();
        IsNoOperation = false;
        IsFarOrNear = false;
        // Each character is decoded on its own; unknown characters are ignored.
        char[] actions = ListActin[_index].toCharArray();
        for (int i = 0; i < actions.length; i++) {
            switch (actions[i]) {
                // Discards the lights decoded so far in this step, so for "21" the list ends up
                // empty.
                case '1':
                    needLightList.clear();
                    break;
                case '2': {
                    needLightList.add(LIGHT_TYPE.WIDTH);
                    break;
                }
                case '3': {
                    needLightList.add(LIGHT_TYPE.LOW);
                    break;
                }
                // High beam, with low beam also allowed if it is currently on.
                case '4': {
                    needLightList.add(LIGHT_TYPE.HIGH);
                    if (mixSignal.carSignal.lowBeam) { //允许同时打开远近光灯
                        needLightList.add(LIGHT_TYPE.LOW);
                    }
                    break;
                }
                case '5':

                    needLightList.add(LIGHT_TYPE.LEFT);
                    break;
                case '6':

                    needLightList.add(LIGHT_TYPE.RIGHT);
                    break;
                case '7':

                    needLightList.add(LIGHT_TYPE.FOG);
                    break;
                case '8':
                    // IsNoOperation is cleared at the start of each call, so it applies only to
                    // the step that holds '8'.
                    IsNoOperation = true;
                    break;
                case '9': {
                    needLightList.add(LIGHT_TYPE.WIDTH);
                    if (!mixSignal.carSignal.highBeam) {
                        needLightList.add(LIGHT_TYPE.LOW);
                    } else {
                        needLightList.add(LIGHT_TYPE.HIGH);
                        if (mixSignal.carSignal.lowBeam) {
                            needLightList.add(LIGHT_TYPE.LOW);
                        }
                    }
                    // IsFarOrNear is cleared at the start of each call too, so only this step
                    // uses the stricter width-and-beam rule.
                    IsFarOrNear = true;
                    break;
                }
            }
        }

        // Tolerated lights are added only when they are currently on, so CheckNeedLightIsOpen
        // still passes for them.
        if (!_isNeedCheck) { //当远近电灯打开后，不需要再检测远近光与示宽
            if (mixSignal.carSignal.highBeam && !needLightList.contains(LIGHT_TYPE.HIGH)) {
                needLightList.add(LIGHT_TYPE.HIGH);
                Log.i(TAG, "LightNeedUpdate: 远近光交替已经做完不用再检测 远光" + ListActin[_index]);
            }
            if (mixSignal.carSignal.lowBeam && !needLightList.contains(LIGHT_TYPE.LOW)) {
                needLightList.add(LIGHT_TYPE.LOW);
                Log.i(TAG, "LightNeedUpdate: 远近光交替已经做完不用再检测 近光" + ListActin[_index]);
            }
            if (mixSignal.carSignal.widthLamps && !needLightList.contains(LIGHT_TYPE.WIDTH)) {
                needLightList.add(LIGHT_TYPE.WIDTH);
                Log.i(TAG, "LightNeedUpdate: 远近光交替已经做完不用再检测 示宽" + ListActin[_index]);
            }
        }
        //加入不需要评判灯光
        if (!TextUtils.isEmpty(noJudgeLightAction)) {
            List<LIGHT_TYPE> noCheckLight = getNoJudgeLightAction(noJudgeLightAction,mixSignal);
            if (noCheckLight != null && noCheckLight.size() > 0) {
                String exceptionString = "";
                for (LIGHT_TYPE noCheck : noCheckLight) {
                    if (!needLightList.contains(noCheck)) {
                        needLightList.add(noCheck);
                        exceptionString += "、"+noCheck;
                    }
                }
                Log.i(TAG, "LightNeedUpdate: 本次加入不需要评判的灯光"+exceptionString);

            }
        }
        //检测新增灯光
        if (isLightErrorDeduct) {
            // Checks each newly opened light against the step's list; a step whose list is empty,
            // or that holds '8', is never deducted here.
            List<LIGHT_TYPE> newOpenLight = checkHaveNewOpenLight(_operSignal, mixSignal);
            if (newOpenLight != null && newOpenLight.size() > 0 && !IsNoOperation) {
                for (LIGHT_TYPE temp : newOpenLight) {
                    if (needLightList.size() > 0) {
                        if (!needLightList.contains(temp)) {
                            Log.i(TAG, "检测新打开灯光不是操作序列里面的灯光" + temp+"当前灯光序列"+ListActin[_index]);
                            if (!_isAddDeduct) {
                                _isAddDeduct = true;
                                if (lightCheckLister != null) {
                                    lightCheckLister.callBackLightResults(CALL_EVENT_ID_LIGHT_ERROR_DEDUCT,_exit,false,true);
                                    Log.e(TAG, "LightNeedUpdate: 灯光操作错误立即扣分");
                                }
                            }
                            _openLightError = true;
                            _isJudge = false;
                            // One offending light is enough, so the loop stops after the first
                            // one.
                            break;
                        }
                    }
                }
            }
        }
        //判断是否标示宽，且远近光必须有一个打开
        if (IsFarOrNear) {
            // The step is correct only when every light in changeOpenLightList is in
            // needLightList, every opened light is in needLightList, and every needed light is
            // open. For example, with step "23" the opened lights {WIDTH, LOW} pass, while {WIDTH,
            // LOW, LEFT} fail on LEFT. For '9', the width lamps and at least one beam must also be
            // on.
            if (!(mixSignal.carSignal.widthLamps && (mixSignal.carSignal.lowBeam || mixSignal.carSignal.highBeam)
                    && CheckOtherLight(needLightList, mixSignal.carSignal.changeOpenLightList)
                    && !CheckOtherLightIsOpen(needLightList, mixSignal.carSignal.openedLightList)
                    && CheckNeedLightIsOpen(needLightList, mixSignal.carSignal.openedLightList))) {
                _isError = true;

            } else {
                _isError = false;
            }
            // A step containing '8' always counts as correct.
            if (IsNoOperation) {
                _isError = false;
            }
        } else {
            //判断灯光是否正确 编辑好的除当前需要打开灯光其余灯光不能打开

            if (!(CheckOtherLight(needLightList, mixSignal.carSignal.changeOpenLightList)
                    && !CheckOtherLightIsOpen(needLightList, mixSignal.carSignal.openedLightList)
                    && CheckNeedLightIsOpen(needLightList, mixSignal.carSignal.openedLightList))) {
                _isError = true;
                needLightList.clear();
            } else {
                _isError = false;
                needLightList.clear();
            }
            if (IsNoOperation) {
                _isError = false;
            }
        }
        // A correct frame moves to the next step at once, so each step only needs to be right on a
        // single frame.
        if (!_isError) {
            if (_index < ListActin.length -1) {
                _index ++;
            } else {
                // On the last step without isSuretLightExit, _index stays put and that step is
                // judged again on every frame.
                if (ListActin.length >= 3) { //至少已做三次交替
                    _isNeedCheck = false;
                }
                if (isSuretLightExit) { //判断是否有必须操作灯光
                    _exit = true;
                    if (lightCheckLister != null) {
                        lightCheckLister.callBackLightResults(CALL_EVENT_ID_SURET_LIGHT_EXIT ,true,false,false);
                        Log.e(TAG, "LightNeedUpdate: 灯光操作正确结束");
                    }
                }
            }
            // Re-arms the deduction and judging flags for the next step.
            _isAddDeduct = false;
            _isJudge = true;
        }
    }


    /**
     * Returns the lights open in the current frame but not in the previous one; the list is empty
     * when either frame is missing.
     */
    private List<LIGHT_TYPE> checkHaveNewOpenLight(MixSignal operSignal, MixSignal mixSignal) {
        List<LIGHT_TYPE> changeLight = new ArrayList<LIGHT_TYPE>();
        if (operSignal == null || mixSignal == null) {
            return changeLight;
        }
        for (LIGHT_TYPE light : mixSignal.carSignal.openedLightList) {
            if (operSignal.carSignal.openedLightList.contains(light)) {
                continue;
            }
            changeLight.add(light);
            Log.i(TAG, "新打开灯光" + light);

        }
        return changeLight;
    }


    /**
     * True when every light in changeLightList is in lightList; an empty changeLightList gives
     * true.
     */
    private static boolean CheckOtherLight(List<LIGHT_TYPE> lightList, List<LIGHT_TYPE> changeLightList) {
        for (LIGHT_TYPE changeLight : changeLightList) {
            if (!lightList.contains(changeLight)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when some open light is outside lightList.
     */
    private static boolean CheckOtherLightIsOpen(List<LIGHT_TYPE> lightList, List<LIGHT_TYPE> openLightList) {
        for (LIGHT_TYPE light : openLightList) {
            if (!lightList.contains(light)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every needed light appears in the second list; an empty needLightList gives true.
     */
    private static boolean CheckNeedLightIsOpen(List<LIGHT_TYPE> needLightList, List<LIGHT_TYPE> changeLightList) {
        for (LIGHT_TYPE need : needLightList) {
            if (!changeLightList.contains(need)) {
                return false;
            }
        }
        return true;
    }



    /**
     * Maps codes 2 to 7 to lights and keeps only those whose lamp is currently on; any exception
     * is swallowed, returning what has been collected so far.
     */
    private List<LIGHT_TYPE> getNoJudgeLightAction(String noJudgeLightAction,MixSignal nowMixSignal) {
        List<LIGHT_TYPE> temp = new ArrayList<LIGHT_TYPE>();
        try {
            if (!TextUtils.isEmpty(noJudgeLightAction)){
                char[] alightAction = noJudgeLightAction.toCharArray();
                for (int i = 0; i < alightAction.length; i++) {
                    switch (alightAction[i]) {
                        case '2':
                            if (nowMixSignal.carSignal.widthLamps) {
                                temp.add(LIGHT_TYPE.WIDTH);
                            }
                            break;
                        case '3':
                            if (nowMixSignal.carSignal.lowBeam) {
                                temp.add(LIGHT_TYPE.LOW);
                            }
                            break;
                        case '4':
                            if (nowMixSignal.carSignal.highBeam) {
                                temp.add(LIGHT_TYPE.HIGH);
                            }
                            break;
                        case '5':
                            if (nowMixSignal.carSignal.turnLeft) {
                                temp.add(LIGHT_TYPE.LEFT);
                            }
                            break;
                        case '6':
                            if (nowMixSignal.carSignal.turnRight) {
                                temp.add(LIGHT_TYPE.RIGHT);
                            }
                            break;
                        case '7':
                            if (nowMixSignal.carSignal.fogLamps) {
                                temp.add(LIGHT_TYPE.FOG);
                            }
                            break;

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Returns true when the frame does not satisfy action, using the same decoding and the same
     * three checks as LightNeedUpdate. It has no tolerated extras and no '9' width-and-beam rule.
     * An empty action, a null frame or an '8' gives false.
     */
    private boolean CheckLightOperationError(String action,MixSignal nowMixSignal) {
        if (TextUtils.isEmpty(action) || nowMixSignal == null) {
            return false;
        }
        List<LIGHT_TYPE> needLightList = new ArrayList<LIGHT_TYPE>();
        boolean IsNoOperation = false;
        char[] alightAction = action.toCharArray();
        for (int i = 0; i < alightAction.length; i++) {
            switch (alightAction[i]) {
                case '1':
                    needLightList.clear();
                    break;
                case '2': {
                    needLightList.add(LIGHT_TYPE.WIDTH);
                    break;
                }
                case '3': {

                    needLightList.add(LIGHT_TYPE.LOW);
                    break;
                }
                case '4': {
                    needLightList.add(LIGHT_TYPE.HIGH);
                    if (nowMixSignal.carSignal.lowBeam) { //允许同时打开远近光灯
                        needLightList.add(LIGHT_TYPE.LOW);
                    }
                    break;
                }
                case '5':

                    needLightList.add(LIGHT_TYPE.LEFT);
                    break;
                case '6':

                    needLightList.add(LIGHT_TYPE.RIGHT);
                    break;
                case '7':

                    needLightList.add(LIGHT_TYPE.FOG);
                    break;
                case '8':
                    IsNoOperation = true;
                    break;
                case '9': {
                    needLightList.add(LIGHT_TYPE.WIDTH);
                    if (!nowMixSignal.carSignal.highBeam) {
                        needLightList.add(LIGHT_TYPE.LOW);
                    } else {
                        needLightList.add(LIGHT_TYPE.HIGH);
                        if (nowMixSignal.carSignal.lowBeam) {
                            needLightList.add(LIGHT_TYPE.LOW);
                        }
                    }
                    break;
                }
            }

        }
        //判断灯光是否正确 编辑好的除当前需要打开灯光其余灯光不能打开

        if ((CheckOtherLight(needLightList, nowMixSignal.carSignal.changeOpenLightList)
                && !CheckOtherLightIsOpen(needLightList, nowMixSignal.carSignal.openedLightList)
                && CheckNeedLightIsOpen(needLightList, nowMixSignal.carSignal.openedLightList)) || IsNoOperation) {
            return false;
        }
        return true;
    }


    /**
     * The arguments are the event ID, whether the exercise has exited, whether the event is the
     * early-light report (the only caller passing true), and whether it is a deduction.
     */
    public interface LightResultsLister{
        void callBackLightResults(int CallEventId,boolean IsExit,boolean IsReturn ,boolean IsDeduct );
    }

}
