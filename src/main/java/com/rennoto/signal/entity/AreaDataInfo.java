/*
 * Holds a named area's source points and their bounding box, which SetMinMax computes from
 * SrcPointList.
 */
package com.rennoto.signal.entity;

import java.util.ArrayList;
import java.util.List;

public class AreaDataInfo {
   public String  AreaName;                                    //区域名称
   public int ProjectFlag;
   public double  Min_X=0.0,Max_X=0.0,Min_Y=0.0,Max_Y=0.0;     //坐标范围
   public List<Point> SrcPointList = new ArrayList<Point>();

   /**
    * A bound still at 0.0 counts as unset and takes the next point's value. For x values 3, 1, 5
    * starting from zeros, Min_X ends at 1 and Max_X at 5. Bounds left by an earlier call are kept.
    */
   public void SetMinMax() {
      if (SrcPointList != null) {
         for (Point vpoint : SrcPointList) {
            Min_X = (Min_X == 0.0 || vpoint.x < Min_X) ? vpoint.x : Min_X;
            Max_X = (Max_X == 0.0 || vpoint.x > Max_X) ? vpoint.x : Max_X;
            Min_Y = (Min_Y == 0.0 || vpoint.y < Min_Y) ? vpoint.y : Min_Y;
            Max_Y = (Max_Y == 0.0 || vpoint.y > Max_Y) ? vpoint.y : Max_Y;
         }
      }
   }

}
