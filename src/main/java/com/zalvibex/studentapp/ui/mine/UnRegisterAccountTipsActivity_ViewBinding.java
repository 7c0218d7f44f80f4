/*
 * Binds an UnRegisterAccountTipsActivity to its layout. The constructor looks up tvMobile and the
 * btnConfirm view, and sends btnConfirm clicks to the activity's onClick through a debouncing
 * listener. unbind reverses this by clearing the field and the listener. unbind may run only once
 * after construction; a second call throws.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class UnRegisterAccountTipsActivity_ViewBinding implements Unbinder {
    private UnRegisterAccountTipsActivity target;

    /**
     * Keeps the btnConfirm view so unbind can remove its click listener, since the activity holds
     * no field for it.
     */
    private View view7f0a00df;

    public UnRegisterAccountTipsActivity_ViewBinding(UnRegisterAccountTipsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public UnRegisterAccountTipsActivity_ViewBinding(final UnRegisterAccountTipsActivity target, View source) {
        this.target = target;

        View view;
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
        view7f0a00df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnRegisterAccountTipsActivity target = this.target;
        // A null target doubles as the released flag, meaning unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMobile = null;

        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
    }
}
