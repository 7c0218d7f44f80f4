/*
 * Singleton that holds the current map, the vehicle model and the virtual areas keyed by id. Each
 * UpdateSignal call runs RtkAreaEvaluation against that state: first it finds the car body
 * position, then checks the virtual areas, then judges regions on the map. It then refreshes sound
 * with the updated signal. setMapCar must succeed before the map and car model are anything but
 * null.
 */
package com.rennoto.judge.control;

import com.rennoto.judge.common.JudegeProjecSoundHelper;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.H2Signal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.map.HighMap;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.rtk.RtkAreaEvaluation;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class H2Control {
    private static final String TAG = "H2Control";

    private static volatile H2Control sInstance;

    /**
     * 车辆模型
     */
    private CarModel mCarModel;
    /**
     * 地图
     */
    private HighMap mHighMap;

    /**
     * 叠加区
     */
    private ConcurrentHashMap<Integer, List<HighMapArea>> mVirtualAreaMap;

    /**
     * Double-checked locking on a volatile field. The map is created before the instance is
     * published, so no thread sees a null mVirtualAreaMap.
     */
    public static H2Control getInstance() {
        if (sInstance == null) {
            synchronized (H2Control.class) {
                if (sInstance == null) {
                    H2Control instance = new H2Control();
                    instance.mVirtualAreaMap = new ConcurrentHashMap<Integer, List<HighMapArea>>();
                    sInstance = instance;
                }
            }
        }
        return sInstance;
    }

    public void setMapCar(HighMap highMap, CarModel carModel) {
        // Incomplete input is ignored silently and the previous map and car stay in use.
        if (highMap == null || highMap.projectList == null) {
            return;
        }
        if (carModel == null || carModel.getJudgePoints() == null) {
            return;
        }
        mHighMap = highMap;
        mCarModel = carModel;
    }

    public void addVirtualArea(int areaId, List<HighMapArea> list) {
        // An existing id is replaced. ConcurrentHashMap throws NullPointerException for a null
        // list.
        mVirtualAreaMap.put(areaId, list);
    }

    public boolean removeVirtualArea(int areaId) {
        return mVirtualAreaMap.remove(areaId) != null;
    }

    public void clearVirtualArea() {
        mVirtualAreaMap.clear();
    }

    /**
     * 更新信号并判区
     *
     * @param signal
     * @return
     */
    public H2Signal UpdateSignal(MixSignal signal) {

        H2Signal h2Signal = new H2Signal();

        // 获取车身真实位置
        signal.carBodyData = RtkAreaEvaluation.getInstance().getCarTruePosition(signal.rtkCarSignal, mCarModel);

        //判断是否为叠加点
        RtkAreaEvaluation.getInstance().checkVirtualRegion(mVirtualAreaMap, signal.carBodyData);

        // 判区
        h2Signal.judgePoints = RtkAreaEvaluation.getInstance().getBodyPointRegion(mHighMap, signal.carBodyData);

        // A sound failure is only printed, so the judged result is still returned.
        try {
            //播放语音信息
            JudegeProjecSoundHelper.RefreshSingal(signal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return h2Signal;
    }

}
