/*
 * Holds a position as X and Y coordinates plus an angle, all doubles.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.Expose;

public class PointInfo {
    @Expose
    public  double X;
    @Expose
    public  double Y;
    @Expose
    public double Angle;
}
