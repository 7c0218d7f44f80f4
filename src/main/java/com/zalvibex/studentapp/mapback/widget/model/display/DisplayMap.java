/*
 * Converts a RealMap into a list of drawable parts and also provides static geometry helpers. The
 * constructor sends each map part to the factory chosen by its type code and keeps results in
 * input order. Each lawn's grass outline is added as a closed subpath of one shared path. The
 * helpers offset polygons and polylines, step along lines, test segment crossings, find line
 * crossings, rotate points, and compute signed area and centroid; Crosswalk depends on several of
 * them.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Path;

import com.zalvibex.studentapp.mapback.entity.map.RealMap;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.widget.model.PointD;

import java.util.ArrayList;
import java.util.List;

public class DisplayMap {
    /**
     * May hold null entries standing for null input parts; parts whose factory returned null are
     * left out instead.
     */
    private List<DisplayPart> mDisplayParts;
    /**
     * One path that collects a closed subpath for every lawn in the map.
     */
    private Path mGrassPath;
    public String mMapName;

    /**
     * Starts with an empty list and path, so both getters return objects even for an empty map.
     */
    DisplayMap() {
        mDisplayParts = new ArrayList<>();
        mGrassPath = new Path();
    }

    public DisplayMap(RealMap realMap) {
        this();

        // An empty map returns here, before mMapName is assigned, which leaves the name null.
        if (realMap == null || realMap.partList == null || realMap.partList.size() == 0)
            return;


        for (RealMapPart realMapPart : realMap.partList) {

            DisplayPart displayPart = null;

            if (realMapPart == null) {
                mDisplayParts.add(null);
                continue;
            }


            // Codes 0 to 8 select a factory; any other code leaves displayPart null, so the part
            // is skipped.
            switch (realMapPart.type) {
                case 0:
                    displayPart = Line.create(realMapPart);
                    break;
                case 1:
                    displayPart = Circle.create(realMapPart);
                    break;
                case 2:
                    displayPart = Polygon.create(realMapPart);
                    break;
                case 3:
                    displayPart = Lawn.create(realMapPart);
                    if (displayPart != null) {
                        // The lawn's grass points become one subpath: the first non-null point is
                        // moved to, later ones are joined, and close() seals it.
                        boolean first = true;
                        for (PointD pointD : ((Lawn) displayPart).getGrassPoint()) {
                            if (pointD == null)
                                continue;

                            if (first) {
                                mGrassPath.moveTo(pointD.getFloatX(), -pointD.getFloatY());
                                first = false;
                            } else {
                                mGrassPath.lineTo(pointD.getFloatX(), -pointD.getFloatY());
                            }
                        }

                        mGrassPath.close();
                    }

                    break;
                case 4:
                    displayPart = Dashed.create(realMapPart);
                    break;
                case 5:
                    displayPart = Crosswalk.create(realMapPart);
                    break;
                case 6:
                    displayPart = StopLine.create(realMapPart);
                    break;
                case 7:
                    displayPart = NoParkingArea.create(realMapPart);
                    break;
                case 8:
                    displayPart = TrafficMarkings.create(realMapPart);
                    break;
            }

            if (displayPart == null)
                continue;

            mDisplayParts.add(displayPart);
        }


        this.mMapName = realMap.mapName;
    }

    public List<DisplayPart> getDisplayParts() {
        return mDisplayParts;
    }

    public Path getGrassPath() {
        return mGrassPath;
    }

    /**
     * 多边形缩放（外缩内缩）算法<p/>
     */
    public static List<PointD> polygonZoom(List<PointD> vertices, double distance) {
        // Offsets a closed polygon: each vertex moves by (v2 - v1) * distance / cross(v1, v2),
        // where v1 and v2 are the unit vectors of its incoming and outgoing edges. For the
        // counter-clockwise square (0,0),(1,0),(1,1),(0,1) with distance 0.1, vertex (0,0) has v1
        // = (0,-1), v2 = (1,0) and cross 1, so it moves to (0.1,0.1), inward.
        if (vertices == null || vertices.size() < 3)
            return null;


        List<PointD> newPolygon = null;


        try {
            List<PointD> vectors = new ArrayList<>();

            for (int i = 0; i < vertices.size(); i++) {
                PointD v;
                if (i == vertices.size() - 1) {
                    v = vertices.get(0);
                } else {
                    v = vertices.get(i + 1);
                }
                PointD v1 = vertices.get(i);
                vectors.add(new PointD((v.x - v1.x), (v.y - v1.y)));
            }

            //计算新多边形的各顶点坐标
            newPolygon = new ArrayList<>();


            // A zero-length edge gives 1/0 here, making that unit vector non-finite; the check
            // below then skips the vertex, so the result can have fewer points than the input.
            List<PointD> unitVectors = new ArrayList<>();
            for (int i = 0; i < vectors.size(); i++) {
                PointD vector = vectors.get(i);
                double length = vector.length();

                double length1 = 1 / length;
                unitVectors.add(new PointD(length1 * vector.x, length1 * vector.y));
            }


            // Any offset component larger than 100 times the distance is reset to 0, which limits
            // the spike at corners that nearly double back.
            double sd = Math.abs(distance * 100);

            for (int i = 0; i < vertices.size(); i++) {

                PointD v1 = (i == 0) ? unitVectors.get(unitVectors.size() - 1) : unitVectors.get(i - 1);
                PointD v2 = unitVectors.get(i);


                Double x = v1.x;
                Double xx = v2.x;

                if (x.isNaN() || x.isInfinite() || xx.isNaN() || xx.isInfinite())
                    continue;

                double vmul = v1.x * v2.y - v1.y * v2.x;

                double vx;
                double vy;

                // Collinear edges have zero cross product, so the vertex moves along the left
                // normal of v2 by the distance.
                if (vmul == 0) {
                    vx = -distance * v2.y;
                    vy = distance * v2.x;
                } else {
                    double db2x = (v2.x - v1.x) * (distance / vmul);
                    double db2y = (v2.y - v1.y) * (distance / vmul);
                    vx = db2x;
                    vy = db2y;
                }

                if (Math.abs(vx) > sd) {
                    vx = 0;
                }
                if (Math.abs(vy) > sd) {
                    vy = 0;
                }

                newPolygon.add(new PointD(vertices.get(i).x + vx, vertices.get(i).y + vy));

            }


        } catch (Exception e) {
            // An exception is printed, and whatever points were built so far are returned, or null
            // if there are none.
            e.printStackTrace();
        }


        if (newPolygon == null || newPolygon.size() == 0)
            return null;
        return newPolygon;
    }


    /**
     * 移动线：（外缩内缩）算法<p/>
     */
    public static List<PointD> generateLine(List<PointD> vertices, double distance) {
        // Offsets an open polyline. Extra points 1 unit beyond each end make the edge directions
        // at both ends parallel, so the end vertices move perpendicular to their edge. For
        // (0,0),(2,0) with distance -20 the result is (0,-20),(2,-20).
        if (vertices == null || vertices.size() < 2)
            return null;


        List<PointD> newPolygon = null;


        try {
            List<PointD> vectors = new ArrayList<>();

            PointD s1 = vertices.get(0);
            PointD s2 = vertices.get(vertices.size() - 1);

            PointD s3 = null;
            for (int i = 1; i < vertices.size(); i++) {
                PointD s4 = vertices.get(i);
                // s3 is the first vertex that differs from the start and s5 is the last vertex
                // that differs from the end; if every vertex is the same, no direction exists and
                // null is returned.
                if (!s1.equals(s4)) {
                    s3 = s4;
                    break;
                }
            }
            if (s3 == null)
                return null;

            PointD s5 = null;
            for (int i = vertices.size() - 1; i >= 0; i--) {
                PointD s4 = vertices.get(i);

                if (!s2.equals(s4)) {
                    s5 = s4;
                    break;
                }
            }
            if (s5 == null)
                return null;


            // s6 lies 1 unit before the start and s7 lies 1 unit past the end, each extending the
            // nearest real edge.
            PointD s6 = extendLine(s3, s1, 1);
            PointD s7 = extendLine(s5, s2, 1);


            // This builds size + 1 vectors: the real edges, then last-to-s7, then s6-to-first; the
            // final vector becomes vertex 0's incoming edge.
            for (int i = 0; i < vertices.size() + 1; i++) {
                PointD v;
                PointD v1;

                if (i == vertices.size() - 1) {
                    v1 = vertices.get(i);
                    v = s7;
                } else if (i == vertices.size()) {
                    v = vertices.get(0);
                    v1 = s6;
                } else {
                    if (i == vertices.size() - 1) {
                        v = vertices.get(0);
                    } else {
                        v = vertices.get(i + 1);
                    }
                    v1 = vertices.get(i);
                }


                vectors.add(new PointD((v.x - v1.x), (v.y - v1.y)));
            }

            //计算新多边形的各顶点坐标
            newPolygon = new ArrayList<>();


            List<PointD> unitVectors = new ArrayList<>();
            for (int i = 0; i < vectors.size(); i++) {
                PointD vector = vectors.get(i);
                double length = vector.length();

                double length1 = 1 / length;
                unitVectors.add(new PointD(length1 * vector.x, length1 * vector.y));
            }


            double sd = Math.abs(distance * 100);

            for (int i = 0; i < vertices.size(); i++) {

                PointD v1 = (i == 0) ? unitVectors.get(unitVectors.size() - 1) : unitVectors.get(i - 1);
                PointD v2 = unitVectors.get(i);


                Double x = v1.x;
                Double xx = v2.x;

                if (x.isNaN() || x.isInfinite() || xx.isNaN() || xx.isInfinite())
                    continue;

                double vmul = v1.x * v2.y - v1.y * v2.x;

                double vx;
                double vy;

                // A small tolerance replaces the exact-zero test, because the end vectors are only
                // nearly parallel after rounding.
                if (vmul > -0.0000001 && vmul < 0.0000001) {
                    vx = -distance * v2.y;
                    vy = distance * v2.x;
                } else {
                    double db2x = (v2.x - v1.x) * (distance / vmul);
                    double db2y = (v2.y - v1.y) * (distance / vmul);
                    vx = db2x;
                    vy = db2y;
                }

                if (Math.abs(vx) > sd) {
                    vx = 0;
                }
                if (Math.abs(vy) > sd) {
                    vy = 0;
                }

                newPolygon.add(new PointD(vertices.get(i).x + vx, vertices.get(i).y + vy));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        if (newPolygon == null || newPolygon.size() == 0)
            return null;
        return newPolygon;
    }


    /**
     * Returns the point at distance beyond endPoint along the start-to-end direction; a negative
     * distance steps back toward startPoint. It returns null when the two points coincide. For
     * example, (0,0) to (3,4) with distance 5 gives (6,8).
     */
    public static PointD extendLine(PointD startPoint, PointD endPoint, double distance) {
        double unitX = endPoint.x - startPoint.x;
        double unitY = endPoint.y - startPoint.y;


        if (unitX == 0 && unitY == 0)
            return null;


        double x;
        double y;

        // Horizontal and vertical lines are handled apart, because the general case divides by the
        // slope k.
        if (unitX == 0) {
            x = endPoint.x;

            if (unitY > 0) {
                y = endPoint.y + distance;
            } else {
                y = endPoint.y - distance;
            }
            return new PointD(x, y);
        }


        if (unitY == 0) {
            y = endPoint.y;

            if (unitX > 0) {
                x = endPoint.x + distance;
            } else {
                x = endPoint.x - distance;
            }
            return new PointD(x, y);
        }

        Double k = unitY / unitX;
        Double k2 = unitY / Math.hypot(unitX, unitY);


        k2 *= distance;

        x = endPoint.x + k2 / k;
        y = endPoint.y + k2;


        return new PointD(x, y);
    }


    /**
     * Finds where the infinite lines through p1-p2 and p3-p4 meet, or returns null when the result
     * is not finite, as for parallel lines. For example, (0,0)-(2,2) against (0,2)-(2,0) gives
     * (1,1).
     */
    public static PointD getCrossPoint(PointD p1, PointD p2, PointD p3, PointD p4) {
        double distance;


        Double d1;
        Double d2;

        if (p1.x == p2.x) {
            d1 = p1.x;
            if (p3.y == p4.y) {
                d2 = p3.y;
            } else {
                // When p1-p2 is vertical, the line p3-p4 is evaluated at x = p1.x using its slope.
                distance = (p3.y - p4.y) * (p1.x - p3.x) / (p3.x - p4.x);

                d2 = p3.y + distance;
            }
        } else if (p3.x == p4.x) {
            d1 = p3.x;
            if (p1.y == p2.y) {
                d2 = p1.y;
            } else {
                distance = (p1.y - p2.y) * (p3.x - p1.x) / (p1.x - p2.x);

                d2 = p1.y + distance;
            }
        } else {
            double slope1 = (p2.y - p1.y) / (p2.x - p1.x);
            double intercept1 = p1.y - slope1 * p1.x;

            double slope2 = (p4.y - p3.y) / (p4.x - p3.x);
            double intercept2 = p3.y - slope2 * p3.x;


            d1 = (intercept2 - intercept1) / (slope1 - slope2);
            d2 = slope1 * d1 + intercept1;
        }

        if (d1.isInfinite() || d1.isNaN() || d2.isInfinite() || d2.isNaN())
            return null;

        return new PointD(d1, d2);
    }


    /**
     * Segment test: overlapping bounding boxes are checked first, then cross products check that
     * each segment's ends lie on opposite sides of the other's line. A zero product, meaning an
     * endpoint on the line, still counts as a hit.
     */
    public static boolean intersection(PointD p1, PointD p2, PointD p3, PointD p4) {
        if ((p1.x > p2.x ? p1.x : p2.x) < (p3.x < p4.x ? p3.x : p4.x))// 判断X轴重合
        {
            return false;
        }
        if ((p1.y > p2.y ? p1.y : p2.y) < (p3.y < p4.y ? p3.y : p4.y))// 判断Y轴重合
        {
            return false;
        }
        if ((p3.x > p4.x ? p3.x : p4.x) < (p1.x < p2.x ? p1.x : p2.x))// 判断X轴重合
        {
            return false;
        }
        if ((p3.y > p4.y ? p3.y : p4.y) < (p1.y < p2.y ? p1.y : p2.y))// 判断Y轴重合
        {
            return false;
        }
        if (((p1.x - p3.x) * (p4.y - p3.y) - (p1.y - p3.y) * (p4.x - p3.x))
                * ((p2.x - p3.x) * (p4.y - p3.y) - (p2.y - p3.y) * (p4.x - p3.x)) > 0)// 判断P1,P2同时出现在直线P3,P4的同侧。
        {
            return false;
        }
        if (((p3.x - p1.x) * (p2.y - p1.y) - (p3.y - p1.y) * (p2.x - p1.x))
                * ((p4.x - p1.x) * (p2.y - p1.y) - (p4.y - p1.y) * (p2.x - p1.x)) > 0)// 判断P3,p4同时出现在直线P1,P2的同侧。
        {
            return false;
        }
        return true;
    }

    /**
     * Rotates (x0,y0) about (x,y) by angle in degrees, after negating the angle; rotating (1,0)
     * about the origin by 90 gives about (0,-1). The result is {x, y}.
     */
    public static double[] rotatePoint(double x0, double y0, double x, double y, double angle) {
        angle = -angle;
        double pi = Math.PI;
        double d = (angle * pi) / 180;
        double s = Math.sin(d);
        double s1 = Math.cos(d);
        double dx = x0 - x;
        double dy = y0 - y;
        return new double[]{dx * s1 - dy * s + x, dx * s + dy * s1 + y};
    }


    /**
     * Same rotation as rotatePoint, but the angle is already in radians.
     */
    public static double[] rotatePointRadians(double x0, double y0, double x, double y, double angle) {
        angle = -angle;
        double s = Math.sin(angle);
        double s1 = Math.cos(angle);
        double dx = x0 - x;
        double dy = y0 - y;
        return new double[]{dx * s1 - dy * s + x, dx * s + dy * s1 + y};
    }

    

    /**
     * 多边形有向面积（鞋带公式）
     */
    public static double caculate(List<PointD> points) {
        // Fewer than three points gives -1.
        if (points == null || points.size() < 3)
            return -1;

        float areasum = 0;

        int i;
        // Shoelace sum over each edge as (xi - xi+1)(yi + yi+1), added in float; the
        // counter-clockwise unit square yields 2, halved to area 1.
        for (i = 0; i < points.size() - 1; i++)
            areasum = (float) (areasum + (points.get(i).x - points.get(i + 1).x)
                    * (points.get(i).y + points.get(i + 1).y));
        // After the loop i is the last index, so this term closes the ring back to point 0.
        areasum = (float) (areasum + (points.get(i).x - points.get(0).x)
                * (points.get(i).y + points.get(0).y));
        areasum = areasum / 2;

        return (double) areasum;
    }


    /**
     * Centroid from signed triangle areas taken against the origin; the sign cancels in the final
     * division. The square (0,0),(2,0),(2,2),(0,2) gives area -4 and centroid (1,1).
     */
    public static PointD getCenterOfGravityPoint(List<PointD> points) {
        double area = 0.0;
        double x = 0.0, y = 0.0;

        for (int i = 1; i <= points.size(); i++) {
            // The modulo wraps the last step back to point 0, which closes the ring.
            double x_pos = points.get(i % points.size()).x;
            double y_pos = points.get(i % points.size()).y;
            double x_pre = points.get(i - 1).x;
            double y_pre = points.get(i - 1).y;


            double temp = (x_pos * y_pre - x_pre * y_pos) / 2.0;

            area += temp;
            x += temp * (x_pos + x_pre) / 3.0;
            y += temp * (y_pos + y_pre) / 3.0;
        }

        x = x / area;
        y = y / area;

        return new PointD(x, y);
    }
}
