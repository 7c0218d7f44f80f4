/*
 * A bare View subclass that only forwards the XML constructor and adds no behavior.
 */
package com.zalvibex.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PasswdView extends View {
    public PasswdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
