/*
 * Holds one drawable item: a Path, the Paint to draw it with, an optional base point and text, all
 * set directly by builders in this package, which alone can call the constructor.
 */
package com.zalvibex.studentapp.mapback.widget.model.display;

import android.graphics.Paint;
import android.graphics.Path;

import com.zalvibex.studentapp.mapback.widget.model.PointD;

public class DisplayPart {
    PointD mBasePoint;
    Path mPath;
    Paint mPaint;
    String mDescription;

    DisplayPart(){

    }

    public PointD getBasePoint(){
        return mBasePoint;
    }

    public Path getPath(){
        return mPath;
    }

    public Paint getPaint(){
        return mPaint;
    }

    public String getDescription(){
        return mDescription;
    }

}
