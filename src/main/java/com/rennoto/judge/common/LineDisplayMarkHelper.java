/*
 * Builds the map overlay layers for a route line: for each tagged point it converts geodetic
 * positions into local coordinates around the origin mpoint and adds a heading arrow, a text label
 * and an area polygon. getParameter turns the two JSON strings into a Parameter whose flag selects
 * how start-point areas are drawn. The rectangle helpers return four corners placed around the
 * point's heading, with an optional forward shift taken from AreaHigh or from the car body outline
 * through getHeadToLocationDis. As a side effect, each location's AreaPoints is overwritten with
 * the local coordinates of its area.
 */
package com.rennoto.judge.common;

import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.judge.entity.ke3.SubThreeLowLine;
import com.rennoto.judge.entity.ke3.SubThreePoint;
import com.rennoto.judge.entity.resources.HttpConfig;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.ROLE_TAG_POINT;
import com.rennoto.judge.ui.widget.model.PointD;
import com.rennoto.judge.ui.widget.model.display.DisplayMark;
import com.rennoto.judge.ui.widget.model.display.DisplayTextMark;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.map.RealMapPoint;
import com.rennoto.signal.rtk.GnssUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineDisplayMarkHelper {

    private static final String TAG = "LineDisplayMarkHelper";


    /**
     * 初始化绘制图层组
     */
    public static Map<String, Object> initLineDisplayMark(CarModel model,
                                                          RealMapPoint mpoint,
                                                          SubThreeLowLine subLine,
                                                          String http,
                                                          String system) {
        Parameter parameter = getParameter(http, system);
        // Overlay mode is on only when the flag reads exactly 1; the default 0 keeps it off.
        boolean onAreaOverlay = parameter.getValue("EnableMatchPointAreaForTagPointArea", 0) == 1;
        Map<String, Object> result = new HashMap<>();
        // A missing car model, line, point list or origin returns an empty map rather than null.
        if (model == null
                || subLine == null
                || subLine.Points == null
                || subLine.Points.size() == 0
                || mpoint == null
        ) {
            return result;
        }

        // 标记点
        DisplayMark markList = new DisplayMark();
        // 区域
        DisplayMark polygonList = new DisplayMark();
        // 项目文字信息
        DisplayTextMark textList = new DisplayTextMark();
        for (SubThreePoint point : subLine.Points) {
            if (point == null
                    || point.points == null
                    || point.points.size() == 0
            ) {
                continue;
            }
            for (PointLocation location : point.points) {
                if (location == null) {
                    continue;
                }

                // Vehicle-start and get-on preparation points draw nothing at all.
                if (point.Project == OPERATION_TYPE.VEHICLE_START
                        || point.Project == OPERATION_TYPE.PREPARATION_WITH_GETON
                ) {
                    continue;
                }

                // Points with a zero latitude or longitude are skipped.
                if (location.Longitude == 0 || location.Latitude == 0) continue;

                // 绘制图标
                int color = Color.YELLOW;
                // Start points are blue, end points red and all others yellow; the same colour
                // tints that point's area polygon unless overlay mode replaces it.
                if (location.RoleTag == ROLE_TAG_POINT.START_POINT) color = Color.BLUE;
                else if (location.RoleTag == ROLE_TAG_POINT.END_POINT) color = Color.RED;
                // The label is StartFlag plus the role name and index, with the words 项目, 通过 and
                // 区域 removed to shorten it.
                String str = point.StartFlag + "(" + ROLE_TAG_POINT.forString(location.RoleTag) + location.index + ")";
                str = str.replace("项目", "")
                        .replace("通过", "")
                        .replace("区域", "");
                // The first two entries of the geodetic2Enu output serve as the drawing x and y.
                // bsArry1 is read for the arrow before it is overwritten for the label position.
                double[] bsArry1 = new double[3];
                GnssUtils.geodetic2Enu(location.Latitude, location.Longitude, location.High,
                        mpoint.latitude, mpoint.longitude, mpoint.high, bsArry1);
                polygonList.addArrow(new PointD(bsArry1[0], bsArry1[1]), color, 0.2f, (float) location.GpsDirection);

                // 设置地图偏移
                double[] temp = GPSArithmetic.computerThatLonLat(location.Longitude, location.Latitude, location.GpsDirection, 0.5);
                temp = GPSArithmetic.computerThatLonLat(temp[0], temp[1], location.GpsDirection - 270, 1);
                GnssUtils.geodetic2Enu(temp[1], temp[0], location.High,
                        mpoint.latitude, mpoint.longitude, mpoint.high, bsArry1);
                textList.addText(new PointD(bsArry1[0], bsArry1[1]), str, color, 18f);


                List<PointD> areaList = new ArrayList<>();
                List<LatLng> temporary;

                // Start and end points get a strip only 0.1 deep across AreaWidth, and other
                // points use their full AreaHigh depth; overlay mode adds a second area for start
                // points.
                if (location.RoleTag == ROLE_TAG_POINT.START_POINT) {
                    if (!onAreaOverlay) {
                        temporary = getAreaOverlayOptions(model,
                                location.Latitude,
                                location.Longitude,
                                location.GpsDirection,
                                location.AreaWidth, 0.1);
                    } else {
                        //所以区域面板，两个区域叠加：有叠加采用蓝色区域
                        List<PointD> pointDList = new ArrayList<>();
                        // In overlay mode the thin start strip is drawn right away at alpha 0xAA.
                        // The area is then replaced by a grey rectangle centred on the point,
                        // drawn below at the faint alpha 0x1A so both stay visible.
                        List<LatLng> points = getAreaOverlayOptions(model,
                                location.Latitude,
                                location.Longitude,
                                location.GpsDirection,
                                location.AreaWidth, 0.1);
                        for (LatLng latlng : points) {
                            double[] bsArry = new double[3];
                            GnssUtils.geodetic2Enu(latlng.latitude, latlng.longitude, location.High,
                                    mpoint.latitude, mpoint.longitude, mpoint.high, bsArry);
                            pointDList.add(new PointD(bsArry[0], bsArry[1]));
                        }
                        // Masking with 0xAAFFFFFF keeps the RGB and sets alpha to 0xAA, because
                        // the Color constants are fully opaque; blue 0xFF0000FF becomes
                        // 0xAA0000FF.
                        if (pointDList.size() > 0)
                            polygonList.addPolygon(pointDList, color & 0xAAFFFFFF);
                        //项目区域
                        color = Color.parseColor("#C0C0C0");
                        temporary = getCentreAreaOverlayOptions(
                                location.Latitude,
                                location.Longitude,
                                location.GpsDirection,
                                location.AreaWidth,
                                location.AreaHigh);
                    }
                } else if (location.RoleTag == ROLE_TAG_POINT.END_POINT) {
                    // 出入区域
                    temporary = getAreaOverlayOptions(model,
                            location.Latitude,
                            location.Longitude,
                            location.GpsDirection,
                            location.AreaWidth,
                            0.1);
                } else {
                    // 出入区域
                    temporary = getAreaOverlayOptions(model,
                            location.Latitude,
                            location.Longitude,
                            location.GpsDirection,
                            location.AreaWidth,
                            location.AreaHigh);
                }

                if (temporary == null) continue;
                // AreaPoints is cleared first, so repeated calls replace the stored outline
                // instead of appending to it; it ends up holding the same local points as the
                // drawn polygon.
                location.AreaPoints.clear();
                for (LatLng latlng : temporary) {
                    double[] bsArry = new double[3];
                    GnssUtils.geodetic2Enu(latlng.latitude, latlng.longitude, location.High,
                            mpoint.latitude, mpoint.longitude, mpoint.high, bsArry);
                    areaList.add(new PointD(bsArry[0], bsArry[1]));
                    location.AreaPoints.add(new Point(bsArry[0], bsArry[1]));
                }
                if (areaList.size() > 0) {
                    // Only the grey centred start area in overlay mode uses the faint 0x1A alpha;
                    // every other area uses 0xAA.
                    if (location.RoleTag == ROLE_TAG_POINT.START_POINT && onAreaOverlay )
                        polygonList.addPolygon(areaList, color & 0x1AFFFFFF);
                    else
                    polygonList.addPolygon(areaList, color & 0xAAFFFFFF);
                }
            }
        }

        // The three layers are returned under these fixed string keys.
        result.put("DisplayMark", markList);
        result.put("DisplayTextMark", textList);
        result.put("DisplayMarkPolygon", polygonList);

        return result;
    }

    /**
     * Corners are returned as A, B, D, C so the polygon runs around the edge without crossing
     * itself. When AreaHigh exceeds 1, the front edge moves AreaHigh ahead and the back edge lies
     * 2·AreaHigh behind it, which centres the rectangle on the point. For example, AreaHigh 5 and
     * AreaWidth 2 give edges 5 ahead and 5 behind, and 2 to each side. With AreaHigh at most 1,
     * the front edge stays on the point.
     */
    private static List<LatLng> getCentreAreaOverlayOptions(double latitude,
                                                            double longitude,
                                                            double GpsDirection,
                                                            double AreaWidth,
                                                            double AreaHigh//车头距离项目点的距离
    ) {

        double[] temp;
        // 没有前移距离时以项目点为中心
        double latitude1 = latitude, longitude1 = longitude;
        if (AreaHigh > 0 && AreaHigh > 1) {
            Log.i(TAG, "车头距离" + AreaHigh);
            temp = GPSArithmetic.computerThatLonLat(longitude, latitude, GpsDirection, AreaHigh);
            latitude1 = temp[1];
            longitude1 = temp[0];
        }

        temp = GPSArithmetic.computerThatLonLat(longitude1, latitude1, GpsDirection - 270, AreaWidth);
        LatLng A = new LatLng(temp[1], temp[0]);
        temp = GPSArithmetic.computerThatLonLat(longitude1, latitude1, GpsDirection - 90, AreaWidth);
        LatLng B = new LatLng(temp[1], temp[0]);

        temp = GPSArithmetic.computerThatLonLat(A.longitude, A.latitude, GpsDirection - 180, AreaHigh * 2);
        LatLng C = new LatLng(temp[1], temp[0]);

        temp = GPSArithmetic.computerThatLonLat(B.longitude, B.latitude, GpsDirection - 180, AreaHigh * 2);
        LatLng D = new LatLng(temp[1], temp[0]);

        List<LatLng> LatLngList = new ArrayList<>();
        LatLngList.add(A);
        LatLngList.add(B);
        LatLngList.add(D);
        LatLngList.add(C);
        return LatLngList;
    }

    /**
     * Uses the same corner layout as the centred version, but the front edge moves forward by the
     * car's head distance instead of AreaHigh. That shift happens only when AreaHigh exceeds 1, so
     * the 0.1-deep strips stay on the point. The back edge then lies AreaHigh behind the front
     * edge.
     */
    private static List<LatLng> getAreaOverlayOptions(CarModel model,
                                                      double latitude,
                                                      double longitude,
                                                      double GpsDirection,
                                                      double AreaWidth,
                                                      double AreaHigh
                                                      //车头距离项目点的距离
    ) {

        double[] temp;
        double headToLocationDis = getHeadToLocationDis(model);
        if (headToLocationDis > 0 && AreaHigh > 1) {
            Log.i(TAG, "车头距离" + headToLocationDis);
            temp = GPSArithmetic.computerThatLonLat(longitude, latitude, GpsDirection, headToLocationDis);
            latitude = temp[1];
            longitude = temp[0];
        }

        temp = GPSArithmetic.computerThatLonLat(longitude, latitude, GpsDirection - 270, AreaWidth);
        LatLng A = new LatLng(temp[1], temp[0]);
        temp = GPSArithmetic.computerThatLonLat(longitude, latitude, GpsDirection - 90, AreaWidth);
        LatLng B = new LatLng(temp[1], temp[0]);

        temp = GPSArithmetic.computerThatLonLat(A.longitude, A.latitude, GpsDirection - 180, AreaHigh);
        LatLng C = new LatLng(temp[1], temp[0]);

        temp = GPSArithmetic.computerThatLonLat(B.longitude, B.latitude, GpsDirection - 180, AreaHigh);
        LatLng D = new LatLng(temp[1], temp[0]);

        List<LatLng> LatLngList = new ArrayList<>();
        LatLngList.add(A);
        LatLngList.add(B);
        LatLngList.add(D);
        LatLngList.add(C);
        return LatLngList;
    }

    /**
     * Takes the first point of the car body outline under key 车身 and returns the larger of its
     * absolute x and y; x -0.9 and y 2.3 give 2.3. A null model, a missing key or an empty list
     * yields 0, which disables the forward shift.
     */
    private static double getHeadToLocationDis(CarModel carModel) {
        if (carModel == null) return 0;
        try {
            List<CarPoint> points = carModel.getDisplayPoints().get("车身");
            CarPoint p1 = points.get(0);
            return Math.max(Math.abs(p1.y), Math.abs(p1.x));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Only project configs whose Type is NONE feed the HTTP map. Entries are keyed by Name, so a
     * later duplicate replaces an earlier one. Any failure returns a Parameter built without maps.
     */
    public static Parameter getParameter(String http, String system) {
        try {
            Map<String, Config> httpMap = new HashMap<String,
                    Config>();
            Map<String, Config> systemMap = new HashMap<String,
                    Config>();
            HttpConfig httpConfig = getHttpConfig(http);
            if (httpConfig != null && httpConfig.Items != null) {
                for (HttpConfig.ProjectConfig config : httpConfig.Items) {
                    if (config.Type != OPERATION_TYPE.NONE) continue;
                    List<Config> list = config.Configs;
                    if (list == null) continue;
                    for (Config data : list) {
                        if (data == null) continue;
                        httpMap.put(data.Name, data);
                    }
                }
            }

            List<Config> list = getSystemConfig(system);
            if (list != null && list.size() > 0) {
                for (Config data : list) {
                    if (data == null) continue;
                    systemMap.put(data.Name, data);
                }
            }

            return new Parameter(httpMap, systemMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Parameter();
    }

    /**
     * A parse failure returns the default HttpConfig; Gson itself returns null for null or empty
     * input, which getParameter checks.
     */
    private static HttpConfig getHttpConfig(String jsonStr) {
        HttpConfig config = new HttpConfig();
        try {
            config = new Gson().fromJson(jsonStr, HttpConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * A parse failure returns an empty list; null or empty input gives null from Gson, which the
     * caller checks.
     */
    private static List<Config> getSystemConfig(String jsonStr) {
        List<Config> list = new ArrayList<>();
        try {
            list = new Gson().fromJson(jsonStr,
                    new TypeToken<List<Config>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Holds a coordinate in degrees plus the same values scaled by 1e6.
     */
    private static class LatLng {

        public final double latitudeE6;
        /**
         * Constructs a new coordinate
         *
         * @param latitude  Latitude
         * @param longitude Longitude
         */
        public LatLng(double latitude, double longitude) {
            // Any NaN or infinite component sets all four fields to 0.
            if (Double.isNaN(latitude) ||
                    Double.isNaN(longitude) ||
                    Double.isInfinite(latitude) ||
                    Double.isInfinite(longitude)) {
                this.latitudeE6 = 0;
                this.longitudeE6 = 0;
                this.latitude = 0;
                this.longitude = 0;
            } else {
                // Degrees are recomputed from the scaled doubles, so apart from floating-point
                // rounding they equal the input; nothing is truncated to integers.
                this.latitudeE6 = latitude * 1e6;
                this.longitudeE6 = longitude * 1e6;
                this.latitude = this.latitudeE6 / 1e6;
                this.longitude = this.longitudeE6 / 1e6;
            }
        }

        public final double longitudeE6;
        /**
         * 地图点位纬度
         */
        public final double latitude;
        /**
         * 地图点位经度
         */
        public final double longitude;

    }
}
