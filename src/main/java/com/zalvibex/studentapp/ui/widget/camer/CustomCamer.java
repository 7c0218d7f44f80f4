/*
 * A subclass of android.graphics.Camera that adds no members, so it behaves exactly like Camera.
 */
package com.zalvibex.studentapp.ui.widget.camer;

import android.graphics.Camera;

public class CustomCamer extends Camera {
}
