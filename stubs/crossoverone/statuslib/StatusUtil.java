package crossoverone.statuslib;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/*
 * Stand-in for crossoverone.statuslib.StatusUtil (not served): status bar colour and icon colour
 * through the platform's Window calls. Content stays below the bar.
 */
public class StatusUtil {

    /**
     * @param statusColor  the bar's colour; a fully transparent one shows surfaceColor instead
     * @param surfaceColor the colour under the bar
     */
    public static void setUseStatusBarColor(Activity activity, int statusColor, int surfaceColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.alpha(statusColor) == 0 ? surfaceColor : statusColor);
    }

    /**
     * @param change    whether to change the bar at all
     * @param blackIcon dark icons on a light bar
     */
    public static void setSystemStatus(Activity activity, boolean change, boolean blackIcon) {
        if (!change) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (blackIcon) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
