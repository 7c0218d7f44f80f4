package com.zalvibex.studentapp.ui.widget.signpaint;

import android.content.Context;

/**
 * dp to pixel conversion for the signature pad and the work-order photo grids.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
