/*
 * Plain data holder pairing a car name with a map of named points.
 */
package com.rennoto.judge.ui.widget.model;

import java.util.Map;

public class RealCar {
    public String carName;
    public Map<String, PointD> pointMap;
}
