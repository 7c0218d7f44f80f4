/*
 * Holds position relative to road markings: line, crosswalk and stop-line flags, distances to
 * lines, lane-change stages and a colour code. Fields start false, 0 or an empty string.
 */
package com.rennoto.signal.entity;

public class H3Signal {

   public boolean isOnLine = false;
   public boolean isOnDashed = false;
   //左右距离线
   public double leftDis = 0, rightDis = 0;
   public double leftRearDis = 0, rightRearDis = 0;
   //是否在人行横道
   public boolean isOnCrosswalk = false;
   public boolean isOnParkArea = false;
   public boolean isTurnLeft = false;
   public boolean isTurnRight = false;
   //是否在最左，最右车道
   public boolean isOnLeftMostLane = false;
   public boolean isOnRightMostLane = false;
   //是否在停止线上
   public boolean isOnStopLine = false;
   //停止线距离
   public double stopDis = 0;

   public boolean isOnBX;

   public boolean isStartLeftChange, isEndLeftChange, isStartRightChange, isEndRightChange;

   //所触及的弯道区域
   public String onArcAreasStr = "";

   public boolean isRightOutLine = false, isLeftOutLine = false;
   public int color = 0;
   public boolean isStorage = false;

   /**
    * Maps color -1 to 1 and -256 to 2, and returns any other value unchanged, so 5 stays 5.
    */
   public int getColor() {
      if (-1 == color) {
         return 1;
      } else if (-256 == color) {
         return 2;
      } else {
         return color;
      }
   }

   public boolean isStorage() {
      return isStorage;
   }
}
