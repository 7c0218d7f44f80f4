/*
 * Converts a RealMap into drawable parts: each non-null map part's type number picks a factory (0
 * line, 1 circle, 2 polygon, 3 lawn, 4 dashed, 5 crosswalk, 6 stop line, 7 no-parking area, 8
 * traffic markings), and the results are kept in map order, while lawn grass outlines also go into
 * one shared path. The static helpers do plane geometry in the map's own frame: polygon and
 * polyline offsetting, line extension, segment crossing tests and points, rotation, signed area
 * and centroid. Crosswalk relies on several of them.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Path;

import com.rennoto.judge.ui.widget.model.PointD;
import com.rennoto.signal.entity.map.RealMap;
import com.rennoto.signal.entity.map.RealMapPart;

import java.util.ArrayList;
import java.util.List;

public class DisplayMap {
    /**
     * May contain null: a null map part keeps a null slot here, while a part whose factory returns
     * null or whose type is unknown is left out.
     */
    private List<DisplayPart> mDisplayParts = new ArrayList<>();
    /**
     * Shared by all lawns; each lawn appends its own closed subpath.
     */
    private Path mGrassPath = new Path();

    public String mMapName;

    /**
     * Leaves the list empty and mMapName null.
     */
    DisplayMap() {
    }

    public DisplayMap(RealMap map) {
        // An empty or missing map also leaves mMapName null, because the name is only assigned
        // after the loop.
        if (map == null || map.partList == null || map.partList.size() == 0) {
            return;
        }
        for (RealMapPart part : map.partList) {
            DisplayPart displayPart = null;
            if (part == null) {
                mDisplayParts.add(null);
                continue;
            }
            switch (part.type) {
                case 0:
                    displayPart = Line.create(part);
                    break;

                case 1:
                    displayPart = Circle.create(part);
                    break;

                case 2:
                    displayPart = Polygon.create(part);
                    break;

                case 3:
                    // Besides the part itself, a lawn's grass points (nulls skipped) are traced
                    // into mGrassPath; flag restarts for each lawn, so each one begins a new
                    // subpath with moveTo.
                    Lawn lawn = Lawn.create(part);
                    displayPart = lawn;
                    if (displayPart != null) {
                        boolean flag = true;
                        for (PointD pos : lawn.getGrassPoint()) {
                            if (pos == null) {
                                continue;
                            }
                            if (flag) {
                                mGrassPath.moveTo(pos.getFloatX(), -pos.getFloatY());
                                flag = false;
                            } else {
                                mGrassPath.lineTo(pos.getFloatX(), -pos.getFloatY());
                            }
                        }
                        mGrassPath.close();
                    }
                    break;

                case 4:
                    displayPart = Dashed.create(part);
                    break;
                case 5:
                    displayPart = Crosswalk.create(part);
                    break;
                case 6:
                    displayPart = StopLine.create(part);
                    break;
                case 7:
                    displayPart = NoParkingArea.create(part);
                    break;
                case 8:
                    displayPart = TrafficMarkings.create(part);
                    break;
                default:
                    break;
            }

            if (displayPart == null)
                continue;

            mDisplayParts.add(displayPart);
        }
        mMapName = map.mapName;
    }

    public List<DisplayPart> getDisplayParts() {
        return mDisplayParts;
    }

    public Path getGrassPath() {
        return mGrassPath;
    }

    /**
     * Offsets a closed polygon: each edge line moves by areaScale along its left normal (-dy, dx),
     * and each vertex goes to where its two neighbouring moved edges meet, via offset = areaScale
     * * (cur - prev) / cross(prev, cur) on unit edge directions. E.g. the counter-clockwise unit
     * square with areaScale 0.1 moves (0,0) by (0.1, 0.1), inward. Returns null for fewer than 3
     * points or when no vertex is kept; an exception is printed and whatever was built so far is
     * returned.
     */
    public static List<PointD> polygonZoom(List<PointD> pos, double areaScale) {

        if (pos == null || pos.size() < 3) {
            return null;
        }

        List<PointD> newPoints = null;

        try {
            List<PointD> vectors = new ArrayList<>();
            for (int i = 0; i < pos.size(); i++) {
                PointD pTmp = pos.get(i == (pos.size() - 1) ? 0 : (i + 1));
                PointD pTmp1 = pos.get(i);
                vectors.add(new PointD(pTmp.x - pTmp1.x, pTmp.y - pTmp1.y));
            }

            newPoints = new ArrayList<>();

            List<PointD> vectNormTmp = new ArrayList<>();

            for (int i = 0; i < vectors.size(); i++) {
                PointD vectTmp = vectors.get(i);
                double hyp = 1 / vectTmp.length();
                vectNormTmp.add(new PointD(vectTmp.x * hyp, vectTmp.y * hyp));
            }

            PointD p;
            double offsetX;
            double offsetY;
            double det;
            // Clamp limit: an axis offset above 100 * |areaScale| (50 for 0.5) is zeroed, which
            // keeps near-reversing corners from shooting far out.
            double scale = Math.abs(100 * areaScale);

            for (int i = 0; i < pos.size(); i++) {
                if (i == 0) {
                    p = vectNormTmp.get(vectNormTmp.size() - 1);
                } else {
                    p = vectNormTmp.get(i - 1);
                }
                PointD curVect = vectNormTmp.get(i);

                Double x1 = p.x;
                Double x2 = curVect.x;

                // A zero-length edge normalises to NaN (0 * Infinity), so the vertices beside it
                // are skipped and the result can be shorter than the input.
                if (x1.isNaN() || x1.isInfinite() || x2.isNaN() || x2.isInfinite()) {
                    continue;
                }

                det = p.x * curVect.y - p.y * curVect.x;
                if (det == 0) {
                    offsetX = -curVect.y * areaScale;
                    offsetY = curVect.x * areaScale;
                } else {
                    offsetX = areaScale / det * (curVect.x - p.x);
                    offsetY = areaScale / det * (curVect.y - p.y);
                }

                if (Math.abs(offsetX) > scale)
                    offsetX = 0;

                if (Math.abs(offsetY) > scale)
                    offsetY = 0;

                newPoints.add(new PointD(pos.get(i).x + offsetX, pos.get(i).y + offsetY));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (newPoints == null || newPoints.size() == 0)
            return null;

        return newPoints;
    }


    /**
     * Offsets an open polyline sideways by scale with the same miter rule as polygonZoom, but the
     * ends do not wrap around. Instead, direction vectors past each end come from 1-unit
     * extensions, so the first and last points move straight along their end segment's normal.
     * E.g. (0,0),(1,0) with scale -20 gives (0,-20),(1,-20). Returns null for fewer than 2 points
     * or when every point equals the first.
     */
    public static List<PointD> generateLine(List<PointD> pos, double scale) {
        if (pos == null || pos.size() < 2) {
            return null;
        }


        List<PointD> newPoints = null;

        try {
            PointD p0 = pos.get(0);
            PointD p1 = pos.get(pos.size() - 1);
            PointD p00 = null;
            PointD p11 = null;
            // first point that differs from the start point
            for (int i = 1; i < pos.size(); i++) {
                if (!p0.equals(pos.get(i))) {
                    p00 = pos.get(i);
                    break;
                }
            }

            if (p00 == null)
                return null;

            // last point that differs from the end point
            for (int i = pos.size() - 1; i >= 0; i--) {
                if (!p1.equals(pos.get(i))) {
                    p11 = pos.get(i);
                    break;
                }
            }

            if (p11 == null)
                return null;

            // p0M lies 1 beyond the first point, on the side away from its first distinct
            // neighbour; p1M lies 1 beyond the last point.
            PointD p0M = extendLine(p00, p0, 1);
            PointD p1M = extendLine(p11, p1, 1);

            List<PointD> vectors = new ArrayList<>();
            // Builds pos.size() + 1 unit directions: entries 0 to size-2 are the segments, entry
            // size-1 runs from the last point to p1M, and entry size runs from p0M to the first
            // point, so both ends pair parallel directions and take the straight-normal branch.
            for (int i = 0; i < pos.size() + 1; i++) {
                PointD pTmp;
                PointD pTmp1;
                if (i == pos.size() - 1) {
                    pTmp1 = pos.get(i);
                    pTmp = p1M;
                } else {
                    if (i == pos.size()) {
                        pTmp = p0;
                        pTmp1 = p0M;
                    } else {
                        pTmp = pos.get(i == pos.size() - 1 ? 0 : (i + 1));
                        pTmp1 = pos.get(i);
                    }
                }

                vectors.add(new PointD(pTmp.x - pTmp1.x, pTmp.y - pTmp1.y));
            }

            newPoints = new ArrayList<>();

            List<PointD> vectNormTmp = new ArrayList<>();

            for (int i = 0; i < vectors.size(); i++) {
                PointD vectTmp = vectors.get(i);
                double hyp = 1 / vectTmp.length();
                vectNormTmp.add(new PointD(vectTmp.x * hyp, vectTmp.y * hyp));
            }

            PointD p;
            double offsetX;
            double offsetY;
            double det;
            double scale1 = Math.abs(100 * scale);
            for (int i = 0; i < pos.size(); i++) {
                if (i == 0) {
                    p = vectNormTmp.get(vectNormTmp.size() - 1);
                } else {
                    p = vectNormTmp.get(i - 1);
                }
                PointD curVect = vectNormTmp.get(i);

                Double x1 = p.x;
                Double x2 = curVect.x;

                if (x1.isNaN() || x1.isInfinite() || x2.isNaN() || x2.isInfinite()) {
                    continue;
                }

                det = p.x * curVect.y - p.y * curVect.x;
                // Near-parallel joints (|det| < 1e-7) are treated as straight, which avoids huge
                // miter offsets from tiny determinants.
                if (det > -0.0000001 && det < 0.0000001) {
                    offsetX = -curVect.y * scale;
                    offsetY = curVect.x * scale;
                } else {
                    offsetX = scale / det * (curVect.x - p.x);
                    offsetY = scale / det * (curVect.y - p.y);
                }

                // Same clamp as polygonZoom, at 100 * |scale|.
                if (Math.abs(offsetX) > scale1)
                    offsetX = 0;

                if (Math.abs(offsetY) > scale1)
                    offsetY = 0;

                newPoints.add(new PointD(pos.get(i).x + offsetX, pos.get(i).y + offsetY));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (newPoints == null || newPoints.size() == 0)
            return null;

        return newPoints;
    }

    /**
     * Returns the point len past p2 on the ray from p1 through p2 (a negative len steps back
     * toward p1), or null when p1 equals p2; axis-aligned directions are handled separately to
     * avoid dividing by the slope. E.g. p1 (0,0), p2 (3,4), len 5: dy = 4 and x = 3 + 4 / (4/3) =
     * 6, giving (6,8).
     */
    public static PointD extendLine(PointD p1, PointD p2, double len) {
        double x1 = p2.x - p1.x;
        double y1 = p2.y - p1.y;

        double x, y;

        if (x1 == 0 && y1 == 0) {
            return null;
        } else {
            if (x1 == 0) {
                x = p2.x;
                y = p2.y + (y1 > 0 ? len : -len);
            } else if (y1 == 0) {
                x = p2.x + (x1 > 0 ? len : -len);
                y = p2.y;
            } else {
                double dy = y1 / Math.hypot(x1, y1) * len;
                x = p2.x + dy / (y1 / x1);
                y = p2.y + dy;
            }
        }

        return new PointD(x, y);
    }


    /**
     * Meets the infinite lines through p1-p2 and p3-p4, fixing x first when either line is
     * vertical and otherwise solving slope-intercept forms; a NaN or infinite result, as parallel
     * slopes give, returns null.
     */
    public static PointD getCrossPoint(PointD p1, PointD p2, PointD p3, PointD p4) {
        Double x, y;
        if (p1.x == p2.x) {
            x = p1.x;
            if (p3.y == p4.y) {
                y = p3.y;
            } else {
                y = p3.y + (x - p3.x) * (p3.y - p4.y) / (p3.x - p4.x);
            }
        } else if (p3.x == p4.x) {
            x = p3.x;
            if (p1.y == p2.y) {
                y = p1.y;
            } else {
                y = p1.y + (x - p1.x) * (p1.y - p2.y) / (p1.x - p2.x);
            }
        } else {
            double k1 = (p2.y - p1.y) / (p2.x - p1.x);
            double b1 = p1.y - k1 * p1.x;

            double k2 = (p4.y - p3.y) / (p4.x - p3.x);
            double b2 = p3.y - k2 * p3.x;

            x = (b2 - b1) / (k1 - k2);
            y = k1 * x + b1;
        }

        if (x.isInfinite() || x.isNaN() || y.isInfinite() || y.isNaN())
            return null;

        return new PointD(x, y);
    }

    /**
     * Segment test: the bounding boxes must overlap, and each segment's endpoints must not lie
     * strictly on the same side of the other's line (cross-product product <= 0), so touching and
     * collinear overlapping segments count as crossing.
     */
    public static boolean intersection(PointD p1, PointD p2, PointD p3, PointD p4) {
        return (!(((p1.x > p2.x) ? p1.x : p2.x) < ((p3.x < p4.x) ? p3.x : p4.x))) &&
                (!(((p1.y > p2.y) ? p1.y : p2.y) < ((p3.y < p4.y) ? p3.y : p4.y))) &&
                (!(((p3.x > p4.x) ? p3.x : p4.x) < ((p1.x < p2.x) ? p1.x : p2.x))) &&
                (!(((p3.y > p4.y) ? p3.y : p4.y) < ((p1.y < p2.y) ? p1.y : p2.y))) &&
                ((((p1.x - p3.x) * (p4.y - p3.y) - (p1.y - p3.y) * (p4.x - p3.x)) *
                        ((p2.x - p3.x) * (p4.y - p3.y) - (p2.y - p3.y) * (p4.x - p3.x)) > 0) == false) &&
                ((((p3.x - p1.x) * (p2.y - p1.y) - (p3.y - p1.y) * (p2.x - p1.x)) *
                        ((p4.x - p1.x) * (p2.y - p1.y) - (p4.y - p1.y) * (p2.x - p1.x)) > 0) == false);
    }


    /**
     * Rotates (x, y) about (originX, originY) and returns {x, y}; the angle is negated first, so
     * (1,0) rotated about the origin by 90 gives about (0,-1).
     */
    public static double[] rotatePoint(double x, double y, double originX, double originY, double angleDegree) {
        double angle = -angleDegree * Math.PI / 180.0;
        double rotateCos = Math.cos(angle);
        double rotateSin = Math.sin(angle);
        x -= originX;
        y -= originY;
        return new double[]{x * rotateCos - y * rotateSin + originX, x * rotateSin + y * rotateCos + originY};
    }

    /**
     * Same as rotatePoint, with the angle already in radians.
     */
    public static double[] rotatePointRadians(double x, double y, double originX, double originY, double angle) {
        angle = -angle;
        double rotateCos = Math.cos(angle);
        double rotateSin = Math.sin(angle);
        x -= originX;
        y -= originY;
        return new double[]{x * rotateCos - y * rotateSin + originX, x * rotateSin + y * rotateCos + originY};
    }

    /**
     * Signed shoelace area, including the closing edge; e.g. (0,0),(1,0),(1,1),(0,1) gives 1 and
     * the reverse order gives -1. Fewer than 3 points return -1.
     */
    public static double caculate(List<PointD> pos) {
        if (pos == null || pos.size() < 3) {
            return -1;
        }

        float area = 0f;

        int i;
        for (i = 0; i < pos.size() - 1; i++) {
            area += (pos.get(i).x - pos.get(i + 1).x) * (pos.get(i).y + pos.get(i + 1).y);
        }

        area += (pos.get(i).x - pos.get(0).x) * (pos.get(i).y + pos.get(0).y);

        area /= 2;
        return area;
    }

    /**
     * Area-weighted centroid: each edge forms a triangle with the origin whose signed area weights
     * its centroid, and dividing by the total signed area cancels the winding sign. E.g. the unit
     * square gives (0.5, 0.5); a zero-area or empty list yields NaN or infinite coordinates.
     */
    public static PointD getCenterOfGravityPoint(List<PointD> pos) {

        double area = 0.0;// 多边形面积
        double Gx = 0.0, Gy = 0.0;// 重心的x、y
        for (int i = 1; i <= pos.size(); i++) {
            double iLat = pos.get(i % pos.size()).x;
            double iLng = pos.get(i % pos.size()).y;
            double nextLat = pos.get(i - 1).x;
            double nextLng = pos.get(i - 1).y;
            double temp = (iLat * nextLng - iLng * nextLat) / 2.0;
            area += temp;
            Gx += temp * (iLat + nextLat) / 3.0;
            Gy += temp * (iLng + nextLng) / 3.0;
        }
        Gx = Gx / area;
        Gy = Gy / area;
        return new PointD(Gx, Gy);
    }
}
