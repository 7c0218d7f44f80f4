/*
 * Checks the judge's geometry helpers on small, hand-worked coordinates. The cases cover turning a
 * car-frame offset into map coordinates by the heading, point-in-polygon tests and segment
 * crossing, the signed angle between two vectors, a step over the ellipsoid by bearing and
 * distance, and the 30 cm pull-over area built along a kerb line.
 */
package com.rennoto.judge.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.entity.map.HighMapArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The judge's geometry helpers on known coordinates (map x east, y north; car frame y ahead).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeometryTest {

    @Test
    public void carPointsTurnWithTheHeading() {
        RtkCarSignal east = new RtkCarSignal();
        east.positionX = 10;
        east.positionY = 20;
        east.angleWithNorth = 90;
        // With heading 90, a point 2 ahead of a car at (10, 20) lands at (12, 20). One to the
        // right lands at (10, 19), because the right side of an east-facing car is south.
        CarPoint ahead = HightArithmetic.getTruePoint(east, new CarPoint(0, 2));
        assertEquals(12, ahead.x, 1e-9);
        assertEquals(20, ahead.y, 1e-9);
        CarPoint right = HightArithmetic.getTruePoint(east, new CarPoint(1, 0));
        assertEquals(10, right.x, 1e-9);
        assertEquals(19, right.y, 1e-9);
    }

    @Test
    public void pointInAreaAndLineCrossing() {
        // The square spans 0 to 4 on both axes. (1, 3) lies inside, while (5, 2) and (-1, 2) lie
        // outside, one on each side.
        List<Point> square = Arrays.asList(new Point(0, 0), new Point(4, 0), new Point(4, 4), new Point(0, 4));
        assertTrue(HightArithmetic.pointIsInArea(square, new Point(1, 3)));
        assertFalse(HightArithmetic.pointIsInArea(square, new Point(5, 2)));
        assertFalse(HightArithmetic.pointIsInArea(square, new Point(-1, 2)));
        // The two diagonals of the square cross at (2, 2). The next pair are parallel lines at y =
        // 0 and y = 1, which never meet.
        assertTrue(HightArithmetic.intersection(0, 0, 4, 4, 0, 4, 4, 0));
        assertFalse(HightArithmetic.intersection(0, 0, 4, 0, 0, 1, 4, 1));
        // A 3-4-5 right triangle gives a distance of exactly 5.
        assertEquals(5, HightArithmetic.getTwoPointDistance(0, 0, 3, 4), 1e-9);
    }

    @Test
    public void vectorAngleIsSignedByTurn() {
        Point o = new Point(0, 0);
        // east against north: east lies a quarter turn clockwise of north
        assertEquals(-90, HightArithmetic.getVectorAngle(o, new Point(1, 0), o, new Point(0, 1)), 1e-9);
        assertEquals(90, HightArithmetic.getVectorAngle(o, new Point(0, 1), o, new Point(1, 0)), 1e-9);
        // Opposite vectors give 180 whatever their lengths.
        assertEquals(180, HightArithmetic.getVectorAngle(o, new Point(1, 0), o, new Point(-2, 0)), 1e-9);
    }

    @Test
    public void bearingAndDistanceOnTheEllipsoid() {
        // 1000 m due north of 30N 120E: latitude grows by about 0.00902 degrees, longitude stays
        double[] north = GPSArithmetic.computerThatLonLat(120, 30, 0, 1000);
        assertEquals(120, north[0], 1e-9);
        assertEquals(30.00902, north[1], 1e-5);
        double[] east = GPSArithmetic.computerThatLonLat(120, 30, 90, 1000);
        // Due east, the same 1000 m moves longitude by about 0.01037 degrees, more than the
        // northward latitude step, because a degree of longitude at 30N is shorter. The latitude
        // check uses a looser tolerance.
        assertEquals(120.01037, east[0], 1e-5);
        assertEquals(30, east[1], 1e-4);
    }

    @Test
    public void pullOverStripAlongAnEastWestKerb() {
        List<Point> kerb = Arrays.asList(new Point(0, 0), new Point(10, 0), new Point(20, 0));
        // The kerb runs along the x axis from 0 to 20. The second area of the first project is the
        // strip named PO30.
        HighMapArea po30 = PullOverHelper.getPullOverMap(kerb).projectList.get(0).areaList.get(1);
        assertEquals("PO30", po30.areaName);
        // the 30 cm strip lies beside the kerb
        assertTrue(HightArithmetic.pointIsInArea(po30.areaPoints, new Point(5, 0.15)));
        // 0.45 m from the kerb lies past the 30 cm strip, while 0.15 m lies inside it.
        assertFalse(HightArithmetic.pointIsInArea(po30.areaPoints, new Point(5, 0.45)));
    }
}
