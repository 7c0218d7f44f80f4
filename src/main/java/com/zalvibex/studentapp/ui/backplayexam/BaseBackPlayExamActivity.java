/*
 * Loads the resources needed to replay an exam record and hands them to subclasses, which draw
 * them in initView. onCreate reads the ExamRecord extra, builds a comma-separated id list and
 * requests the resources. The response is keyed by type and parsed into a car model and a map. For
 * records other than subject 2 it also yields a route, whose points become arrows, labels and area
 * polygons in local east/north coordinates. initView runs only after the needed data has parsed;
 * otherwise the activity either finishes or stays open without it.
 */
package com.zalvibex.studentapp.ui.backplayexam;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.luck.ExamRecord;
import com.zalvibex.studentapp.mapback.common.HightArithmetic;
import com.zalvibex.studentapp.mapback.common.ProjectHelper;
import com.zalvibex.studentapp.mapback.entity.CarModel;
import com.zalvibex.studentapp.mapback.entity.LatLng;
import com.zalvibex.studentapp.mapback.entity.TerminalResourcesData;
import com.zalvibex.studentapp.mapback.entity.line.PointLocation;
import com.zalvibex.studentapp.mapback.entity.line.SubThreeLowLine;
import com.zalvibex.studentapp.mapback.entity.line.SubThreePoint;
import com.zalvibex.studentapp.mapback.entity.map.HighMap;
import com.zalvibex.studentapp.mapback.entity.map.Point;
import com.zalvibex.studentapp.mapback.entity.map.RealMap;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;
import com.zalvibex.studentapp.mapback.enums.OPERATION_TYPE;
import com.zalvibex.studentapp.mapback.enums.ROLE_TAG_POINT;
import com.zalvibex.studentapp.mapback.widget.model.PointD;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayMark;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayTextMark;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.Constant;
import com.rennoto.signal.rtk.GnssUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 内　容：提供考试信息
 */
public abstract class BaseBackPlayExamActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must put a serializable ExamRecord.
     */
    public static final String EXAM_RECORD = "ExamRecord";
    private String TAG = "BaseBackPlayExamActivity";
    private String mapContent = "";
    private String carModeContent = "";
    private String lineContent = "";
    private ExamRecord examRecord;
    private ExamRecord.Resourcesbean resource;
    private String filePath;
    private RealMap realMap;
    private CarModel carModel;
    private DisplayMark displayMark;
    private DisplayMark displayMarkPolygon;
    private DisplayTextMark displayTextMark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts here and finishes asynchronously, so subclasses should read the getters
        // from initView, not from onCreate.
        initData();
    }

    /**
     * Called by this class once per successful load: from initResData for subject 2, otherwise
     * from initLine.
     */
    public abstract void initView();

    /**
     * 初始化数据，资源从服务器获取
     */
    public void initData() {
        examRecord = (ExamRecord) getIntent().getSerializableExtra(EXAM_RECORD);
        // A missing record or missing resources returns quietly: nothing is requested and the
        // activity stays open without initView.
        if (examRecord == null) return;
        resource = examRecord.getResources();
        if (resource == null) return;
        String resourceIds = resource.getCarmode() + "," + resource.getMap();
        // 科目三还需要线路资源
        if (examRecord.getSubject() == 3) {
            resourceIds += "," + resource.getLine();
        }
        // Trace file path under the terminal directory. It is only stored here, for subclasses to
        // use.
        filePath = Constant.TRAINTERMINAL_DIR + File.separator + examRecord.getTraceFile();
        requestResData(resourceIds);
    }

    private void requestResData(String resource) {
        Api.getInstance().getTerminalRes(resource, new RequestCallback<List<TerminalResourcesData>>() {
            @Override
            public void onStart() {
                // The dialog is closed in both onSuccess and onFailed.
                showWaitingDialog(mContext, "加载中");
            }

            @Override
            public void onSuccess(String msg, List<TerminalResourcesData> terminalResourcesDataList) {
                MyLog.d(TAG + msg);
                dismissWaitingDialog();
                if (terminalResourcesDataList == null || terminalResourcesDataList.size() == 0) {
                    // An empty list goes through onFailed, which also finishes the activity.
                    onFailed("暂无资源数据 ");
                    return;
                }
                initResData(terminalResourcesDataList);
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
                finish();
            }

            @Override
            public Type getType() {
                // Gives the parser the full wrapper type, because generic type arguments are
                // erased at runtime.
                return new TypeToken<BaseApiEntity<List<TerminalResourcesData>>>() {
                }.getType();
            }
        });
    }

    private void initResData(List<TerminalResourcesData> terminalResourcesDataList) {
        // Entries are keyed by type. Two entries with the same type make toMap throw
        // IllegalStateException.
        Map<String, TerminalResourcesData> maps = terminalResourcesDataList.stream().collect(Collectors.toMap(TerminalResourcesData::getType, data -> data));
        // Type "1" is parsed as a CarModel. A missing entry or empty content leaves carModel null.
        carModeContent = maps.get("1") == null ? null : maps.get("1").getContent();
        if (!TextUtils.isEmpty(carModeContent)) {
            carModel = new Gson().fromJson(carModeContent, CarModel.class);
        }

        // Subject 2 needs type "5", a HighMap whose realMap is used. Other subjects need type "9"
        // as a plain RealMap, plus type "11" for the route.
        if (examRecord.getSubject() == 2) {
            if (maps.get("5") == null) {
                ToastUtils.show(mContext, "未获取到资源数据");
                finish();
                return;
            }
            mapContent = maps.get("5").getContent();
            // Empty map content leaves realMap null, so initView is not called and the activity
            // stays open.
            if (!TextUtils.isEmpty(mapContent)) {
                HighMap height = new Gson().fromJson(mapContent, HighMap.class);
                ProjectHelper.setRealMapByHighMap(height);
                if (height == null || height.realMap == null) return;
                realMap = height.realMap;
                initView();
            }
        } else {
            if (maps.get("9") == null) {
                ToastUtils.show(mContext, "未获取到资源数据");
                finish();
                return;
            }
            mapContent = maps.get("9").getContent();
            // With empty content realMap keeps its earlier value, null on a first load, and
            // initLine then draws nothing.
            if (!TextUtils.isEmpty(mapContent)) {
                RealMap parsedMap = new Gson().fromJson(mapContent, RealMap.class);
                if (parsedMap == null) return;
                realMap = parsedMap;
            }
            if (maps.get("11") == null) {
                ToastUtils.show(mContext, "未获取到线路资源数据");
                finish();
                return;
            } else {
                lineContent = maps.get("11").getContent();
                // carModel is null here if type "1" was missing or empty.
                initLine(carModel, realMap, lineContent);
            }
        }

    }

    private void initLine(CarModel carModel, RealMap realMap, String lineContent) {
        // Without line content and a map that has a base location, nothing is built and initView
        // is not called.
        if (!TextUtils.isEmpty(lineContent) && realMap != null && realMap.baseLocation != null) {
            try {
                Gson gson = new Gson();
                SubThreeLowLine subThreeLowLine = gson.fromJson(lineContent, SubThreeLowLine.class);
                RealMapPoint baseRealMap = realMap.baseLocation;
                // The map's base location is the origin for every east/north conversion below.
                RealMapPoint mainLinePoint = realMap.baseLocation;
                if (subThreeLowLine != null && subThreeLowLine.Points != null && subThreeLowLine.Points.size() > 0) {
                    if (mainLinePoint == null) return;
                    displayMark = new DisplayMark();
                    displayMarkPolygon = new DisplayMark();
                    displayTextMark = new DisplayTextMark();
                    for (SubThreePoint item : subThreeLowLine.Points) {
                        if (item != null && item.points != null && item.points.size() > 0) {
                            for (PointLocation pointLocation : item.points) {
                                if (pointLocation == null) continue;
                                // Vehicle-start and preparation/get-on items are skipped, as are
                                // points with a zero longitude or latitude.
                                if (item.Project == OPERATION_TYPE.VEHICLE_START || item.Project == OPERATION_TYPE.PREPARATION_WITH_GETON)
                                    continue;
                                if (pointLocation.Longitude == 0 || pointLocation.Latitude == 0) continue;
                                // Start points are blue, end points red and all others yellow.
                                int color = Color.YELLOW;
                                if (pointLocation.RoleTag == ROLE_TAG_POINT.START_POINT)
                                    color = Color.BLUE;
                                else if (pointLocation.RoleTag == ROLE_TAG_POINT.END_POINT)
                                    color = Color.RED;
                                // The label is StartFlag followed by the role text and index in
                                // parentheses, with every 项目, 通过 and 区域 removed.
                                String title = (item.StartFlag + "(" + ROLE_TAG_POINT.forString(pointLocation.RoleTag) + pointLocation.index + ")").replace("项目", "").replace("通过", "").replace("区域", "");
                                double[] enu = new double[3];
                                // geodetic2Enu writes east, north and up into enu. Only east and
                                // north are drawn.
                                GnssUtils.geodetic2Enu(pointLocation.Latitude, pointLocation.Longitude, pointLocation.High, mainLinePoint.latitude, mainLinePoint.longitude, mainLinePoint.high, enu);
                                displayMarkPolygon.addArrow(new PointD(enu[0], enu[1]), color, 0.2f, (float) pointLocation.GpsDirection);
                                // The label anchor moves 0.5 along the heading, then 1 along the
                                // heading minus 270, which is the heading plus 90 if angles are
                                // degrees. This places the text to one side of the arrow.
                                // computerThatLonLat returns longitude first, so the next call
                                // swaps the indices.
                                double[] endCoords = HightArithmetic.computerThatLonLat(pointLocation.Longitude, pointLocation.Latitude, pointLocation.GpsDirection, 0.5);
                                endCoords = HightArithmetic.computerThatLonLat(endCoords[0], endCoords[1], pointLocation.GpsDirection - 270, 1);
                                GnssUtils.geodetic2Enu(endCoords[1], endCoords[0], pointLocation.High, mainLinePoint.latitude, mainLinePoint.longitude, mainLinePoint.high, enu);
                                displayTextMark.addText(new PointD(enu[0], enu[1]), title, color, 18.0F);
                                //绘制范围
                                List<PointD> areaPoints = new ArrayList<>();
                                double area = pointLocation.AreaHigh;
                                // Start and end points get a depth of 0.1 instead of AreaHigh.
                                if (pointLocation.RoleTag == ROLE_TAG_POINT.START_POINT || pointLocation.RoleTag == ROLE_TAG_POINT.END_POINT)
                                    area = 0.1;
                                List<LatLng> areaOverlayOptions = HightArithmetic.getAreaOverlayOptions(carModel, pointLocation.Latitude, pointLocation.Longitude, pointLocation.GpsDirection, pointLocation.AreaWidth, area);
                                if (areaOverlayOptions != null) {
                                    // AreaPoints is replaced by the same local coordinates that
                                    // are drawn.
                                    pointLocation.AreaPoints.clear();
                                    for (LatLng p : areaOverlayOptions) {
                                        double[] flatPoint = new double[3];
                                        GnssUtils.geodetic2Enu(p.latitude, p.longitude, pointLocation.High, mainLinePoint.latitude, mainLinePoint.longitude, mainLinePoint.high, flatPoint);
                                        areaPoints.add(new PointD(flatPoint[0], flatPoint[1]));
                                        pointLocation.AreaPoints.add(new Point(flatPoint[0], flatPoint[1]));
                                    }
                                }
                                if (areaPoints.size() > 0) {
                                    // Keeps the RGB and caps alpha at 0xAA. For opaque yellow
                                    // 0xFFFFFF00 this gives 0xAAFFFF00, about two-thirds opaque.
                                    displayMarkPolygon.addPolygon(areaPoints, color & 0xAAFFFFFF);
                                }
                            }
                        }
                    }
                    // Reached only after every point has been processed, and only when the route
                    // had points.
                    initView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The getters return null until the matching load step has run. The display marks are created
     * only on the route path, so they stay null for subject 2.
     */
    public ExamRecord getExamRecord() {
        return examRecord;
    }

    public String getFilePath() {
        return filePath;
    }

    public RealMap getRealMap() {
        return realMap;
    }

    public CarModel getCarModel() {
        return carModel;
    }

    public DisplayMark getDisplayMark() {
        return displayMark;
    }

    public DisplayTextMark getDisplayTextMark() {
        return displayTextMark;
    }

    public DisplayMark getDisplayMarkPolygon() {
        return displayMarkPolygon;
    }


}
