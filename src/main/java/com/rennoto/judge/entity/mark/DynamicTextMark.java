/*
 * Collects text labels: addText builds a TextMark from position, text, color, size, angle and
 * alignment and appends it to the list that getMarkList returns.
 */
package com.rennoto.judge.entity.mark;

import com.rennoto.signal.entity.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 动态文本
 */
public class DynamicTextMark {

    private List<TextMark> markList = new ArrayList<>();

    public List<TextMark> getMarkList() {
        return markList;
    }


   /**
    * A null point is ignored but a null text is stored; hexColor is computed last, from the color
    * set just before.
    */
   public void addText(Point point, String text, int color, float size, float angle, int align) {
      if (point == null) {
         return;
      }
      TextMark mark = new TextMark();
      mark.point = point;
      mark.color = color;
      mark.size = size;
      mark.text = text;
      mark.angle = angle;
      mark.align = align;
      mark.setHexColor();
      markList.add(mark);
    }

}
