/*
 * Provides a Dialog base class whose full constructors apply the theme, set the content layout,
 * then size and place the window in one pass, so subclasses pass only the width, height, layout,
 * style and gravity. Width and height accept -1 for match-parent and -2 for wrap-content. Any
 * other value is treated as density-independent pixels and scaled by the screen density read from
 * AppConfig. The seven-argument constructor also sets a vertical margin. show is overridden so
 * that a failure while displaying is printed instead of propagated.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.zalvibex.tools.config.AppConfig;

public class BaseDialog extends Dialog {
    protected Context context;
    /**
     * These equal the platform's match-parent (-1) and wrap-content (-2) values, so callers can
     * pass them directly as a width or height, while any other number is read as dp.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;
    private boolean isSetting = false;

    /**
     * This constructor leaves context null and applies no layout or window settings; only the full
     * constructors assign context.
     */
    protected BaseDialog(Context context) {
        super(context);

    }

    protected BaseDialog(Context context, int width, int height, int layoutResID, int style, int gravity) {
        super(context, style);
        this.context = context;

        setContentView(layoutResID);

        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        if (width == MATCH_PARENT) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else if (width == WRAP_CONTENT) {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            // The dp value is converted to pixels and rounded to the nearest integer by adding 0.5
            // before truncating: width 300 at density 2.75 gives 825.5, which becomes 825.
            params.width = (int) (width * (AppConfig.getInstance().screenDensity) + 0.5);
        }
        if (height == MATCH_PARENT) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else if (height == WRAP_CONTENT) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {

            params.height = (int) (height * (AppConfig.getInstance().screenDensity) + 0.5);
        }
        // setAttributes pushes the edited params back to the window so that the new size, gravity
        // and position take effect.
        params.gravity = gravity;
        win.setAttributes(params);
    }
    protected BaseDialog(Context context, int width, int height, int layoutResID, int style, int gravity, float verticalMargin) {
        super(context, style);
        this.context = context;

        setContentView(layoutResID);

        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        if (width == MATCH_PARENT) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else if (width == WRAP_CONTENT) {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = (int) (width * (AppConfig.getInstance().screenDensity) + 0.5);
        }
        if (height == MATCH_PARENT) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else if (height == WRAP_CONTENT) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {

            params.height = (int) (height * (AppConfig.getInstance().screenDensity) + 0.5);
        }
        params.gravity = gravity;
        // verticalMargin is a fraction of the container height, measured from the gravity edge;
        // for example, 0.1 with Gravity.BOTTOM lifts the dialog by a tenth of the screen.
        params.verticalMargin = verticalMargin;
        win.setAttributes(params);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void create() {
        super.create();
    }

    @Override
    public void show() {
        // Any exception from super.show, such as a window token that is no longer valid, is
        // printed and swallowed, so callers get no signal that the dialog did not appear.
        try {
        super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setSetting() {
        if (!isSetting) {
            if (getWindow() != null) {
                if (!(context instanceof Activity))
                    getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
    }
}
