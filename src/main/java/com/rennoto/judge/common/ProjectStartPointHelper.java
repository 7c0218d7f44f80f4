/*
 * Computes where the car should be put before a driving-test item starts, as a three-element array
 * {x, y, heading}. getProjectInItPoint chooses the source by ke. For 2 it finds a HighMapProject
 * in the map and hands it to getKe2ProjectStartPoint; for K2_EXAM that project comes from the
 * ProjectOrderCode setting in the JSON config. For 3 it picks a SubThreePoint from the route and
 * hands it to getKe3ProjectStartPoint. Both builders lengthen their placement distance by the
 * car's head-to-locator distance from getHeadToLocationDis, and the Ke2 builder derives its
 * heading with getAngle and MyLatLng. A null return means no start reset is needed.
 */
package com.rennoto.judge.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.tools.parameter.Config;
import com.rennoto.judge.entity.ke2.OderProject;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.judge.entity.ke3.SubThreeLowLine;
import com.rennoto.judge.entity.ke3.SubThreePoint;
import com.rennoto.judge.entity.resources.HttpConfig;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.ROLE_TAG_POINT;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.map.HighMap;
import com.rennoto.signal.entity.map.HighMapProject;
import com.rennoto.signal.entity.map.RealMapPoint;
import com.rennoto.signal.rtk.GnssUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ProjectStartPointHelper {

    /**
     * 获取项目起点位置
     * 考虑因素
     * 1. 项目与地图点位信息
     * 2. 项目起点方向和坐标与句柄的偏移
     *
     * @param ke                   2：科目2，3：科目3
     * @param project              考核项目
     * @param carName              车型
     * @param map                  地图
     * @param carStartRealMapPoint 车辆实际位置
     * @param subThreeLowLine      科目三线路对象
     * @param config               考核方案配置信息
     * @return 项目起点信息 长度为3 为空代表不需要进行重置起点操作
     */
    public static double[] getProjectInItPoint(int ke, OPERATION_TYPE project, CarModel carName, HighMap map, RealMapPoint carStartRealMapPoint, SubThreeLowLine subThreeLowLine, String config) {
        // isK2Ke2 stays true for every project except K2_EXAM. K2_EXAM switches ke 2 to the
        // configured order and ke 3 to the route's third point.
        boolean isK2Ke2 = true;
        if ((project.getValue() == OPERATION_TYPE.K2_EXAM.getValue()) || (project.getValue() == OPERATION_TYPE.K2_EXAM.getValue())) {
            isK2Ke2 = false;
        }
        if (ke == 2) {
            if (!isK2Ke2) {
                String orderCode = "";
                // Scans every item's Configs for the name ProjectOrderCode. The break leaves only
                // the inner loop, so a match in a later item overwrites one found in an earlier
                // item.
                HttpConfig httpConfig = new Gson().fromJson(config, HttpConfig.class);
                if (httpConfig != null && httpConfig.Items != null && httpConfig.Items.size() > 0) {
                    Iterator itemIterator = httpConfig.Items.iterator();
                    while (itemIterator.hasNext()) {
                        Iterator configIterator = ((HttpConfig.ProjectConfig) itemIterator.next()).Configs.iterator();
                        while (configIterator.hasNext()) {
                            Config singleConfig = (Config) configIterator.next();
                            if (singleConfig.Name.equals("ProjectOrderCode")) {
                                orderCode = singleConfig.Value;
                                break;
                            }
                        }
                    }
                }
                // The setting's value is itself JSON: a list of OderProject, of which only the
                // first element is used.
                List<OderProject> orderProjectList = new Gson().fromJson(orderCode, new TypeToken<ArrayList<OderProject>>() {
                }.getType());
                if (orderProjectList == null) {
                    return null;
                }
                List<HighMapProject> ke2ProjectList = new ArrayList<>();
                // Assumes a non-empty list; get(0) throws IndexOutOfBoundsException otherwise.
                OderProject orderProject = orderProjectList.get(0);
                Iterator projectItemIterator = map.projectList.iterator();
                while (projectItemIterator.hasNext()) {
                    HighMapProject highMapProject = (HighMapProject) projectItemIterator.next();
                    // Collects every map project whose name equals the string form of
                    // orderProject.Project, so several may match.
                    if (highMapProject.prjectName.equals("" + orderProject.Project)) {
                        ke2ProjectList.add(highMapProject);
                    }
                }
                // One of the matches is chosen at random. nextInt throws IllegalArgumentException
                // when nothing matched, because its bound is then 0.
                return getKe2ProjectStartPoint(carName, ke2ProjectList.get(new Random().nextInt(ke2ProjectList.size())), carStartRealMapPoint);
            } else {
                List<HighMapProject> projectList = map.projectList;
                Iterator projectItemIterator = projectList.iterator();
                while (projectItemIterator.hasNext()) {
                    HighMapProject highMapProject = (HighMapProject) projectItemIterator.next();
                    // Matches by the string form of the enum and returns the first hit. With no
                    // hit, control falls through to the final null.
                    if (highMapProject.prjectName.equals("" + project)) {
                        return getKe2ProjectStartPoint(carName, highMapProject, carStartRealMapPoint);
                    }
                }
            }
        } else if (ke == 3) {
            // Ordinary ke 3 items look up the first route point whose Project is this item.
            // K2_EXAM and the three listed items use the route's third point instead.
            if (isK2Ke2 && project != OPERATION_TYPE.PREPARATION_WITH_GETON && project != OPERATION_TYPE.VEHICLE_START && project != OPERATION_TYPE.SIMULATED_LIGHT_RANDOM) {
                Iterator subThreeLowLineIterator = subThreeLowLine.Points.iterator();
                while (subThreeLowLineIterator.hasNext()) {
                    SubThreePoint subThreePoint = (SubThreePoint) subThreeLowLineIterator.next();
                    if (subThreePoint.Project == project) {
                        return getKe3ProjectStartPoint(carName, subThreePoint, carStartRealMapPoint);
                    }
                }
            } else if (subThreeLowLine.Points.size() >= 3) {
                SubThreePoint subThreePoint = subThreeLowLine.Points.get(2);
                return getKe3ProjectStartPoint(carName, subThreePoint, carStartRealMapPoint);
            }
        }

        return null;
    }

    /**
     * 获取科目二起点坐标
     *
     * @param carName       车型
     * @param project       项目
     * @param startPosition 规划起点
     * @return double[3]
     */
    private static double[] getKe2ProjectStartPoint(CarModel carName, HighMapProject project, RealMapPoint startPosition) {
        // The car's head-to-locator distance plus a fixed 3.0 is added to each branch's base
        // length.
        double headToLocationDis = getHeadToLocationDis(carName);
        double addDis = 3.0;
        headToLocationDis += addDis;
        // Stays {0, 0, 0} when the project matches none of the branches below.
        double[] startPoint = new double[3];
        // Enum.valueOf throws IllegalArgumentException if prjectName is not the name of an
        // OPERATION_TYPE constant.
        OPERATION_TYPE operationType = Enum.valueOf(OPERATION_TYPE.class, project.prjectName);
        List<Point> addMapPoint = Ke2TuHelper.getOrderPoints(project.prjectName, project.areaList, startPosition);
        Point n;
        Point b;
        Point c;
        Point d;
        List<Point> nbcd;
        MyLatLng succ;
        MyLatLng prev;
        double angle;
        // Fixed-layout items read points at set indices, so the ordered list must be long enough;
        // index 13 here needs 14 points. A line is extended from its first point toward its second
        // by the padded base length. It is shifted sideways by half a reference distance, and
        // element 1 of the result gives x and y. The int cast truncates before scaling: a base of
        // 12.7 plus 5.4 padding gives (int) 18.1 = 18, times 100 = 1800.
        if (operationType == OPERATION_TYPE.BACK_IN_CAR) {
            n = addMapPoint.get(3);
            b = addMapPoint.get(13);
            c = addMapPoint.get(2);
            d = addMapPoint.get(0);
            nbcd = HightArithmetic.lineTranslation(b, HightArithmetic.CreatePointForLine(b, n, (int) (HightArithmetic.getTwoPointDistance(n.x, n.y, d.x, d.y) + headToLocationDis) * 100, startPosition), HightArithmetic.getTwoPointDistance(n.x, n.y, c.x, c.y) / 2.0, false);
            succ = new MyLatLng(n.longitude, n.latitude);
            prev = new MyLatLng(b.longitude, b.latitude);
            // The heading is the bearing from n to b, in degrees clockwise from north.
            angle = getAngle(succ, prev);
            startPoint[0] = nbcd.get(1).x;
            startPoint[1] = nbcd.get(1).y;
            startPoint[2] = angle;
        } else if (operationType == OPERATION_TYPE.FLANK_PARKING) {
            // Needs at least 8 points. The heading is the bearing from c to n.
            n = addMapPoint.get(7);
            b = addMapPoint.get(6);
            c = addMapPoint.get(0);
            nbcd = HightArithmetic.lineTranslation(n, HightArithmetic.CreatePointForLine(n, b, (int) (HightArithmetic.getTwoPointDistance(n.x, n.y, b.x, b.y) + headToLocationDis) * 100, startPosition), HightArithmetic.getTwoPointDistance(n.x, n.y, b.x, b.y) / 2.0, false);
            succ = new MyLatLng(c.longitude, c.latitude);
            prev = new MyLatLng(n.longitude, n.latitude);
            angle = getAngle(succ, prev);
            startPoint[0] = nbcd.get(1).x;
            startPoint[1] = nbcd.get(1).y;
            startPoint[2] = angle;
        } else if (operationType == OPERATION_TYPE.CORNER_TURN) {
            // Needs at least 6 points. The heading is the bearing from b to n.
            n = addMapPoint.get(5);
            b = addMapPoint.get(3);
            c = addMapPoint.get(2);
            d = addMapPoint.get(0);
            nbcd = HightArithmetic.lineTranslation(n, HightArithmetic.CreatePointForLine(n, b, (int) (HightArithmetic.getTwoPointDistance(d.x, d.y, b.x, b.y) + headToLocationDis) * 100, startPosition), HightArithmetic.getTwoPointDistance(c.x, c.y, b.x, b.y) / 2.0, false);
            succ = new MyLatLng(b.longitude, b.latitude);
            prev = new MyLatLng(n.longitude, n.latitude);
            angle = getAngle(succ, prev);
            startPoint[0] = nbcd.get(1).x;
            startPoint[1] = nbcd.get(1).y;
            startPoint[2] = angle;
        } else if (operationType == OPERATION_TYPE.CURVE_DRIVING) {
            // Splits the points into those with sort 1 and the rest; one needs at least three
            // entries and other at least two. The start is the extended-line point itself with no
            // sideways shift, and the heading is the bearing from one[1] to one[2].
            List<Point> one = new ArrayList();
            List<Point> other = new ArrayList();
            Iterator pointIterator = addMapPoint.iterator();

            while (pointIterator.hasNext()) {
                Point varPoint = (Point) pointIterator.next();
                if (varPoint.sort == 1) {
                    one.add(varPoint);
                } else {
                    other.add(varPoint);
                }
            }

            n = one.get(1);
            b = one.get(2);
            c = other.get(other.size() - 2);
            d = other.get(other.size() - 1);
            Point w2 = HightArithmetic.CreatePointForLine(n, b, (int) (HightArithmetic.getTwoPointDistance(n.x, n.y, b.x, b.y) + headToLocationDis) * 100, startPosition);
            MyLatLng n2 = new MyLatLng(n.longitude, n.latitude);
            MyLatLng b2 = new MyLatLng(b.longitude, b.latitude);
            double angle2 = getAngle(n2, b2);
            startPoint[0] = w2.x;
            startPoint[1] = w2.y;
            startPoint[2] = angle2;
        } else if (operationType == OPERATION_TYPE.MN_RAIN_DRIVE) {
            // Same steps and result as the curve-driving branch.
            List<Point> one = new ArrayList();
            List<Point> other = new ArrayList();
            Iterator pointIterator = addMapPoint.iterator();

            while (pointIterator.hasNext()) {
                Point varPoint = (Point) pointIterator.next();
                if (varPoint.sort == 1) {
                    one.add(varPoint);
                } else {
                    other.add(varPoint);
                }
            }

            n = one.get(1);
            b = one.get(2);
            c = other.get(other.size() - 2);
            d = other.get(other.size() - 1);
            Point w2 = HightArithmetic.CreatePointForLine(n, b, (int) (HightArithmetic.getTwoPointDistance(n.x, n.y, b.x, b.y) + headToLocationDis) * 100, startPosition);
            MyLatLng n2 = new MyLatLng(n.longitude, n.latitude);
            MyLatLng b2 = new MyLatLng(b.longitude, b.latitude);
            double angle2 = getAngle(n2, b2);
            startPoint[0] = w2.x;
            startPoint[1] = w2.y;
            startPoint[2] = angle2;
        } else if (operationType == OPERATION_TYPE.MN_WETROAD_DRIVE) {
            // Same steps and result as the curve-driving branch.
            List<Point> one = new ArrayList();
            List<Point> other = new ArrayList();
            Iterator pointIterator = addMapPoint.iterator();

            while (pointIterator.hasNext()) {
                Point varPoint = (Point) pointIterator.next();
                if (varPoint.sort == 1) {
                    one.add(varPoint);
                } else {
                    other.add(varPoint);
                }
            }

            n = one.get(1);
            b = one.get(2);
            c = other.get(other.size() - 2);
            d = other.get(other.size() - 1);
            Point w2 = HightArithmetic.CreatePointForLine(n, b, (int) (HightArithmetic.getTwoPointDistance(n.x, n.y, b.x, b.y) + headToLocationDis) * 100, startPosition);
            MyLatLng n2 = new MyLatLng(n.longitude, n.latitude);
            MyLatLng b2 = new MyLatLng(b.longitude, b.latitude);
            double angle2 = getAngle(n2, b2);
            startPoint[0] = w2.x;
            startPoint[1] = w2.y;
            startPoint[2] = angle2;
        } else if (operationType == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO) {
            // Same steps and result as the curve-driving branch.
            List<Point> one = new ArrayList();
            List<Point> other = new ArrayList();
            Iterator pointIterator = addMapPoint.iterator();

            while (pointIterator.hasNext()) {
                Point varPoint = (Point) pointIterator.next();
                if (varPoint.sort == 1) {
                    one.add(varPoint);
                } else {
                    other.add(varPoint);
                }
            }

            n = one.get(1);
            b = one.get(2);
            c = other.get(other.size() - 2);
            d = other.get(other.size() - 1);
            Point w2 = HightArithmetic.CreatePointForLine(n, b, (int) (HightArithmetic.getTwoPointDistance(n.x, n.y, b.x, b.y) + headToLocationDis) * 100, startPosition);
            MyLatLng n2 = new MyLatLng(n.longitude, n.latitude);
            MyLatLng b2 = new MyLatLng(b.longitude, b.latitude);
            double angle2 = getAngle(n2, b2);
            startPoint[0] = w2.x;
            startPoint[1] = w2.y;
            startPoint[2] = angle2;
        } else if (operationType == OPERATION_TYPE.MN_TUNNEL_DRIVE) {
            // Needs at least 4 points. The line runs from c toward d and is shifted off d, and the
            // heading is the bearing from d to c.
            n = addMapPoint.get(3);
            b = addMapPoint.get(2);
            c = addMapPoint.get(1);
            d = addMapPoint.get(0);
            nbcd = HightArithmetic.lineTranslation(d, HightArithmetic.CreatePointForLine(c, d, (int) (HightArithmetic.getTwoPointDistance(d.x, d.y, n.x, n.y) + headToLocationDis) * 100, startPosition), HightArithmetic.getTwoPointDistance(b.x, b.y, n.x, n.y) / 2.0, false);
            succ = new MyLatLng(d.longitude, d.latitude);
            prev = new MyLatLng(c.longitude, c.latitude);
            angle = getAngle(succ, prev);
            startPoint[0] = nbcd.get(1).x;
            startPoint[1] = nbcd.get(1).y;
            startPoint[2] = angle;
        } else if (operationType == OPERATION_TYPE.HILL_START) {
            // Needs at least 15 points. The line runs from c toward b, and the heading is the
            // bearing from b to c.
            n = addMapPoint.get(1);
            b = addMapPoint.get(2);
            c = addMapPoint.get(14);
            d = addMapPoint.get(11);
            nbcd = HightArithmetic.lineTranslation(c, HightArithmetic.CreatePointForLine(c, b, (int) (HightArithmetic.getTwoPointDistance(n.x, n.y, b.x, b.y) + headToLocationDis) * 100, startPosition), HightArithmetic.getTwoPointDistance(c.x, c.y, d.x, d.y) / 2.0, false);
            succ = new MyLatLng(b.longitude, b.latitude);
            prev = new MyLatLng(c.longitude, c.latitude);
            angle = getAngle(succ, prev);
            startPoint[0] = nbcd.get(1).x;
            startPoint[1] = nbcd.get(1).y;
            startPoint[2] = angle;
        }

        return startPoint;
    }

    /**
     * 获取科目三起点坐标
     *
     * @param carName              车型
     * @param subThreePoint        科目三项目点
     * @param carStartRealMapPoint 车辆实际位置
     * @return double[3]
     */
    private static double[] getKe3ProjectStartPoint(CarModel carName, SubThreePoint subThreePoint, RealMapPoint carStartRealMapPoint) {
        // The Ke3 padding is the head-to-locator distance plus 15, larger than the 3.0 used for
        // Ke2.
        double headToLocationDis = getHeadToLocationDis(carName);
        double addDis = 15;
        headToLocationDis += addDis;

        // Stays {0, 0, 0} unless a usable car position is supplied below.
        double[] startPoint = new double[3];
        // The first START_POINT tag supplies the position, height and heading.
        PointLocation startPointLocation = subThreePoint.getTagPoint(ROLE_TAG_POINT.START_POINT.name(), 0);
        // Places the start at the padded distance along GpsDirection - 180, the reverse of the
        // tagged heading.
        double[] startPointLonLat = GPSArithmetic.computerThatLonLat(startPointLocation.Longitude, startPointLocation.Latitude, startPointLocation.GpsDirection - 180, headToLocationDis);
        double lon = startPointLonLat[0];
        double lat = startPointLonLat[1];

        double high = startPointLocation.High;
        // Latitude and longitude must both exceed 3 degrees. Smaller values are treated as having
        // no position.
        if (carStartRealMapPoint != null && carStartRealMapPoint.latitude > 3 && carStartRealMapPoint.longitude > 3) {
            // 设备获取到的位置
            double carStartRealPositionLon = carStartRealMapPoint.longitude;
            double carStartRealPositionLat = carStartRealMapPoint.latitude;
            double carStartRealPositionHigh = carStartRealMapPoint.high;
            //以设备获取到的位置为基准
            double[] enu = new double[3];
            // Converts the padded start into east, north and up offsets relative to the car's own
            // fix, so x and y are east and north of the car.
            GnssUtils.geodetic2Enu(lat, lon, high, carStartRealPositionLat, carStartRealPositionLon, carStartRealPositionHigh, enu);
            startPoint[0] = enu[0];
            startPoint[1] = enu[1];
            // The heading is the tag's own GpsDirection, not the reversed one used for the offset.
            startPoint[2] = startPointLocation.GpsDirection;
        }
        return startPoint;
    }

    /**
     * 获取模型头部到定位点的距离
     *
     * @param carName 车型
     * @return 距离，车型为空或无车身点时为0
     */
    private static double getHeadToLocationDis(CarModel carName) {
        if (carName == null) {
            return 0.0;
        } else {
            try {
                // Reads the first point of the 车身 display list and takes the larger of its
                // absolute x and y; for example, (0.8, -2.6) gives 2.6. A missing key, an empty
                // list or a wrong element type ends in the catch and yields 0.
                List carPointList = (List) carName.getDisplayPoints().get("车身");
                CarPoint headCarPoint = (CarPoint) carPointList.get(0);
                return Math.max(Math.abs(headCarPoint.y), Math.abs(headCarPoint.x));
            } catch (Exception e) {
                e.printStackTrace();
                return 0.0;
            }
        }
    }

    /**
     * 下面参数是计算统计点与点之间的角度
     *
     * @param p1 起点
     * @param p2 终点
     * @return 角度
     */
    public static double getAngle(MyLatLng p1, MyLatLng p2) {
        double angle = 0;
        // y and x approximate east and north distances, both measured at p1. y is the longitude
        // difference in radians times the parallel radius Ed, and x is the latitude difference
        // times Ec.
        double y = (p2.m_RadLo - p1.m_RadLo) * (p1.Ed);
        double x = (p2.m_RadLa - p1.m_RadLa) * (p1.Ec);
        // atan of |y/x| gives the angle from the north-south axis, 0 to 90 degrees, and the checks
        // below turn it into a bearing clockwise from north. Due east: x = 0, atan(infinity) = 90,
        // and the east-south branch gives 180 - 90 = 90. Due north gives 0 and no branch applies.
        // Identical points give 0/0, so NaN is returned.
        angle = 180 * (Math.atan(Math.abs(y / x))) / Math.PI;
        double temx = p2.m_Longitude - p1.m_Longitude;
        double temy = p2.m_Latitude - p1.m_Latitude;
        // East of p1 and not north gives 180 - angle.
        if (temx > 0 && temy <= 0) {
            angle = 90 - angle + 90;
        } else if (temx <= 0 && temy < 0) {
            angle = angle + 180;
        } else if (temx < 0 && temy >= 0) {
            angle = 90 - angle + 270;
        }
        return angle;
    }

    /**
     * Holds one position in degrees and radians plus two radius terms. getAngle reads only the
     * decimal degrees, the radians, Ec and Ed, not the degree, minute and second parts.
     */
    private static class MyLatLng {
        public double m_LoDeg;
        public double m_LoMin;
        public double m_LoSec;
        public double m_LaDeg;
        public double m_LaMin;
        public double m_LaSec;
        public double m_Longitude;
        public double m_Latitude;
        public double m_RadLo;
        public double m_RadLa;
        public double Ec;
        public double Ed;
        /**
         * The interpolation below uses Rc as the equatorial radius and Rj as the polar one.
         */
        public static double Rc = 6378137;
        public static double Rj = 6356725;

        public MyLatLng(double longitude, double latitude) {
            // Degrees, minutes and seconds come from truncating casts, so 116.5 gives 116, 30 and
            // 0. Truncation is toward zero, so negative input gives negative parts.
            this.m_LoDeg = (int) longitude;
            this.m_LoMin = (int) ((longitude - this.m_LoDeg) * 60);
            this.m_LoSec = (longitude - this.m_LoDeg - this.m_LoMin / 60) * 3600;
            this.m_LaDeg = (int) latitude;
            this.m_LaMin = (int) ((latitude - this.m_LaDeg) * 60);
            this.m_LaSec = (latitude - this.m_LaDeg - this.m_LaMin / 60) * 3600;
            this.m_Longitude = longitude;
            this.m_Latitude = latitude;
            this.m_RadLo = longitude * Math.PI / 180.;
            this.m_RadLa = latitude * Math.PI / 180.;
            // Ec runs linearly from Rc at the equator to Rj at latitude 90. At 30 degrees it is
            // 6356725 + 21412 × 60/90 ≈ 6370999.7, and Ed = Ec × cos 30° ≈ 5517447, the radius of
            // that parallel.
            this.Ec = Rj + (Rc - Rj) * (90 - latitude) / 90;
            this.Ed = Ec * Math.cos(m_RadLa);
        }
    }
}
