/*
 * Holds one drawable shape: a canvas path, its paint, an optional base point and a description.
 * Factory classes in this package fill the package-private fields directly, and other callers only
 * read them.
 */
package com.rennoto.judge.ui.widget.model.display;

import android.graphics.Paint;
import android.graphics.Path;

import com.rennoto.judge.ui.widget.model.PointD;

public class DisplayPart {
    PointD mBasePoint;
    Path mPath;
    Paint mPaint;
    String mDescription;

    DisplayPart() {
    }

    public PointD getBasePoint() {
        return mBasePoint;
    }

    public Path getPath() {
        return mPath;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public String getDescription() {
        return mDescription;
    }
}
