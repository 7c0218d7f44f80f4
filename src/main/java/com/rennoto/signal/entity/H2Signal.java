/*
 * Carries judge points keyed by body-point type; the map starts null.
 */
package com.rennoto.signal.entity;

import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.Map;

public class H2Signal {

   public Map<CAR_BODY_POINT, CarPoint> judgePoints;

}
