/*
 * Creates fresh point, map, mark and camera objects, and empty lists for them, so callers obtain
 * these entities through one object instead of calling constructors directly. Each method returns
 * either a new instance from the class's constructor or a new empty ArrayList. The factory holds
 * no state, and because its methods are not static a subclass can override any of them to supply
 * other instances.
 */
package com.rennoto.judge.common;

import android.graphics.Color;

import com.rennoto.judge.entity.mark.CarBodyMarkPoint;
import com.rennoto.judge.entity.mark.DynamicMark;
import com.rennoto.judge.entity.mark.DynamicTextMark;
import com.rennoto.judge.entity.mark.Mark;
import com.rennoto.judge.entity.mark.TextMark;
import com.rennoto.judge.entity.mark.UnityCamera;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.entity.map.RealMap;
import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

import java.util.ArrayList;
import java.util.List;

public class EntityDIFactory {


    public Color getColorEntity(){
        // Creates the object form of android.graphics.Color, not an int colour value.
        return new Color();
    }

    public Point getPointEntity(){
        return new Point();
    }

    public Point getPointEntity(double x, double y){
        // Passes the coordinates straight to the Point constructor.
        return new Point(x, y);
    }

    public List<Point> getPointListEntity(){
        // Each call returns a separate, mutable empty list.
        return new ArrayList<>();
    }

    public HighMapArea getHighMapAreaEntity(){
        return new HighMapArea();
    }

    public List<HighMapArea> getHighMapAreaListEntity(){
        return new ArrayList<>();
    }

    public RealMapPoint getRealMapPointEntity(){
        return new RealMapPoint();
    }

    public List<RealMapPoint> getRealMapPointListEntity(){
        return new ArrayList<>();
    }

    public RealMapPart getRealMapPartEntity(String name){
        // The name goes straight to the RealMapPart constructor.
        return new RealMapPart(name);
    }

    public List<RealMapPart> getRealMapPartListEntity(){
        return new ArrayList<>();
    }

    public RealMap getRealMapEntity(){
        return new RealMap();
    }

    public DynamicMark getDynamicMarkEntity(){
        return new DynamicMark();
    }

    public Mark getMarkEntity(){
        return new Mark();
    }

    public DynamicTextMark getDynamicTextMarkEntity(){
        return new DynamicTextMark();
    }

    public TextMark getTextMarkEntity(){
        return new TextMark();
    }

    public CarBodyMarkPoint getCarBodyMarkPoint(){
        return new CarBodyMarkPoint();
    }

    public List<CarBodyMarkPoint> getCarBodyMarkPointListEntity(){
        return new ArrayList<>();
    }

    public UnityCamera getUnityCameraEntity(){
        return new UnityCamera();
    }

    public UnityCamera getUnityCameraEntity(int deviceId, float angle){
        // The device id and angle go straight to the UnityCamera constructor.
        return new UnityCamera(deviceId, angle);
    }

    public List<UnityCamera> getUnityCameraListEntity(){
        return new ArrayList<>();
    }
}
