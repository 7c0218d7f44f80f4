/*
 * Plays one-off audio prompts while a reverse-parking or flank-parking exam project runs, judged
 * from the area names on the car's judge points in each MixSignal. RefreshSingal is called with
 * each signal; static AtomicBoolean flags remember which prompts have played so each plays once
 * until cleared. A project's flags are cleared whenever JudegeHelper reports that project not
 * running. When both projects report running, only reverse parking is checked, since its branch
 * returns first.
 */
package com.rennoto.judge.common;

import android.util.Log;

import com.zalvibex.tools.utils.JudegeHelper;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.concurrent.atomic.AtomicBoolean;

public class JudegeProjecSoundHelper {
    private static final String TAG = "JudegeProjecSoundHelper";
    private static final String InStorageStartSound = "/sdcard/proterminal/sound/startbackcar.mp3";//倒车入库起始提示音
    private static final String InStorageEndSound = "/sdcard/proterminal/sound/instorageend.mp3";//提示声音
    /**
     * _isPlayStartBack1 and _isPlayStartBack2 record the start prompt for the B3 and the B1
     * approach; _isInStorageEndSound1 records the end prompt played when the head reaches B4.
     */
    private static AtomicBoolean _isPlayStartBack1 =new AtomicBoolean(false);
    private static AtomicBoolean _isPlayStartBack2 =new AtomicBoolean(false);
    private static AtomicBoolean _isInStorageEndSound1 =new AtomicBoolean(false);
    private static AtomicBoolean _isInStorageEndSound2 =new AtomicBoolean(false);

    /**
     * Flank-parking start and end prompt flags, cleared whenever flank parking is not running.
     */
    private static AtomicBoolean _isFlankParkingStartBack1 =new AtomicBoolean(false);
    private static AtomicBoolean _isFlankParkingPlayEndSound =new AtomicBoolean(false);


    public static void RefreshSingal(MixSignal mixSignal) {
        // Signals without h2Signal or judge points are ignored and leave every flag as it is.
        if (mixSignal != null
                && mixSignal.h2Signal != null
                && mixSignal.h2Signal.judgePoints != null ) {
            // When neither project is running, the reverse-parking flags are cleared. The
            // flank-parking flags are cleared on this path too.
            if(!JudegeHelper.isFlankParking()  &&  !JudegeHelper.isRunBackInCar()){
                if(_isPlayStartBack1.get() ||  _isPlayStartBack2.get() || _isInStorageEndSound1.get() || _isInStorageEndSound2.get()  ){
                    _isPlayStartBack1.getAndSet(false);
                    _isPlayStartBack2.getAndSet(false);
                    _isInStorageEndSound1.getAndSet(false);
                    _isInStorageEndSound2.getAndSet(false);
                    Log.w(TAG,"RefreshSingal: 两个项目都没有运行");
                }
                _isFlankParkingStartBack1.getAndSet(false);
                _isFlankParkingPlayEndSound.getAndSet(false);
                return;
            }
            if(!JudegeHelper.isRunBackInCar()){
                Log.i(TAG,"RefreshSingal: 没有在运行倒车入库");
                _isPlayStartBack1.getAndSet(false);
                _isPlayStartBack2.getAndSet(false);
                _isInStorageEndSound1.getAndSet(false);
                _isInStorageEndSound2.getAndSet(false);
            }

            if(!JudegeHelper.isFlankParking()){
                Log.i(TAG,"RefreshSingal: 没有运行侧方");
                _isFlankParkingStartBack1.getAndSet(false);
                _isFlankParkingPlayEndSound.getAndSet(false);
            }

            if(JudegeHelper.isRunBackInCar()){
                Log.w(TAG,"RefreshSingal: 正在运行倒车入库");
                CarPoint centerA=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.HEAD_CENTER);//车头中心点
                CarPoint centerD=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.TRAIL_CENTER);//车尾中心点
                CarPoint centerC=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE);

                CarPoint centerE=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE);

                // All four points need an area name; if any lacks one, this sample does nothing
                // more, and the flank checks are skipped too.
                if(centerA==null || centerA.areaName==null ||  centerD==null || centerD.areaName==null
                        ||  centerC==null || centerC.areaName==null  ||  centerE==null || centerE.areaName==null){
                    return;
                }
                // Start prompt: head and both front tyre insides in B3 with the tail in B2; plays
                // once, and not at all if the B1 prompt already played.
                if("B3".equals(centerA.areaName)
                        &&   "B3".equals(centerC.areaName)
                        &&   "B3".equals(centerE.areaName)
                        && "B2".equals(centerD.areaName)
                ){

                    if(!_isPlayStartBack1.get() && !_isPlayStartBack2.get()){
                        _isPlayStartBack1.getAndSet(true);
                        PlayerManager.playMedia(InStorageStartSound);
                    }
                }else  if("B1".equals(centerA.areaName)
                        &&   "B1".equals(centerC.areaName)
                        &&   "B1".equals(centerE.areaName)
                        && "B2".equals(centerD.areaName)

                ){
                    // The B1 case checks only its own flag, so it can still play once after the B3
                    // prompt has played.
                    if(  !_isPlayStartBack2.get()){
                        _isPlayStartBack2.getAndSet(true);
                        PlayerManager.playMedia(InStorageStartSound);
                    }
                }

                // End prompt plays once when the head enters B4; the flag clears when the head is
                // in any other named area except "0", so leaving and re-entering B4 plays it
                // again, while area "0" keeps it set.
                if("B4".equals(centerA.areaName)){
                    if( !_isInStorageEndSound1.get()){
                        _isInStorageEndSound1.getAndSet(true);
                        PlayerManager.playMedia(InStorageEndSound);
                    }
                }else if(!"0".equals(centerA.areaName)){
                    _isInStorageEndSound1.getAndSet(false);
                }
                return;
            }
            if(JudegeHelper.isFlankParking() ){
                Log.w(TAG,"RefreshSingal: 正在运行侧方");
                CarPoint centerA=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.HEAD_CENTER);//车头中心点
                CarPoint centerD=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.TRAIL_CENTER);//车尾中心点
                CarPoint centerC=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE);

                CarPoint centerE=mixSignal.h2Signal.judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE);
                if(centerA==null || centerA.areaName==null ||  centerD==null || centerD.areaName==null
                        ||  centerC==null || centerC.areaName==null  ||  centerE==null || centerE.areaName==null){
                    return;
                }
                // Flank start prompt: head and both rear tyre insides in F4 with the tail in F1;
                // uses the same audio file as the reverse-parking start.
                if("F4".equals(centerA.areaName)
                        &&   "F4".equals(centerC.areaName)
                        &&   "F4".equals(centerE.areaName)
                        && "F1".equals(centerD.areaName)
                ){
                    if(!_isFlankParkingStartBack1.get() && !_isFlankParkingStartBack1.get()){
                        _isFlankParkingStartBack1.getAndSet(true);
                        PlayerManager.playMedia(InStorageStartSound);
                    }

                }
                // End prompt plays once when every judge point that has an area name lies in F3.
                if( InnerRegion(mixSignal,"F3") ){//包含车框内
                    if( !_isFlankParkingPlayEndSound.get() ){
                        _isFlankParkingPlayEndSound.getAndSet(true);
                        PlayerManager.playMedia(InStorageEndSound);
                    }
                }
                return;
            }
        }
    }

    private static boolean InnerRegion(MixSignal mixSignal,String region){
        // Points that are null or have no area name are skipped, so an empty map or one with no
        // named points returns true; a single named point elsewhere returns false.
        for (CarPoint point:mixSignal.h2Signal.judgePoints.values()){
            if(point != null && point.areaName != null ){
                if(!point.areaName.equals(region))
                    return  false;
            }
        }
        return  true;
    }
}
