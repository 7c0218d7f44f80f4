/*
 * Collects drawing marks in insertion order. Each add method builds a Mark with the given points,
 * color and type, derives its hex color string and appends it to the one list that getMarkList
 * returns directly.
 */
package com.rennoto.judge.entity.mark;

import com.rennoto.signal.entity.Point;

import java.util.ArrayList;
import java.util.List;

public class DynamicMark {
   private List<Mark> markList = new ArrayList<>();

   /**
    * Returns the live list, so any change the caller makes to it changes this object's marks.
    */
   public List<Mark> getMarkList() {
      return markList;
   }

   /**
    * A null point is ignored without error; otherwise the triangle is stored as a Mark with a
    * single point.
    */
   public void addTriangle(Point point,int color,float size){
      if (point==null){
         return;
      }
      Mark mark = new Mark();
      mark.points.add(point);
      mark.color = color;
      // setHexColor reads the color field, so it has to run after color is assigned; calling it
      // earlier would encode 0.
      mark.setHexColor();
      mark.size = size;
      mark.type = Mark.TYPE_MARK_TRIANGLE;
      markList.add(mark);
   }

   public void addCircle(Point point,int color,float size){
      if (point==null){
         return;
      }
      Mark mark = new Mark();
      mark.points.add(point);
      mark.color = color;
      mark.setHexColor();
      mark.size = size;
      mark.type = Mark.TYPE_MARK_CIRCLE;
      markList.add(mark);
   }

   /**
    * Copies the elements into the mark, so later changes to pointList do not reach it; an empty
    * list still adds a mark that has no points.
    */
   public void addLine(List<Point> pointList,int color,float size){
      if (pointList==null){
         return;
      }
      Mark mark = new Mark();
      mark.points.addAll(pointList);
      mark.color = color;
      mark.setHexColor();
      mark.size = size;
      mark.type = Mark.TYPE_MARK_LINE;
      markList.add(mark);
   }

   /**
    * Polygons take no size, so their size stays 0.
    */
   public void addPolygon(List<Point> pointList,int color){
      if (pointList==null){
         return;
      }
      Mark mark = new Mark();
      mark.points.addAll(pointList);
      mark.color = color;
      mark.setHexColor();
      mark.type = Mark.TYPE_MARK_POLYGON;
      markList.add(mark);
   }
}
