/*
 * ButterKnife binding for TrainCarIngTipsDialog. It assigns the six view fields from the source
 * view and sends btnStop clicks to target.onClick with the clicked view, so that method's switch
 * on the id matches btnStop. unbind() nulls the fields and detaches the listener.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TrainCarIngTipsDialog_ViewBinding implements Unbinder {

    private TrainCarIngTipsDialog target;

    private View btnStopView;

    public TrainCarIngTipsDialog_ViewBinding(TrainCarIngTipsDialog target) {
        // Looks views up under the window's decor view; the dialog's own ButterKnife.bind(this,
        // mView) passes its inflated layout instead.
        this(target, target.getWindow().getDecorView());
    }

    public TrainCarIngTipsDialog_ViewBinding(final TrainCarIngTipsDialog target, View source) {
        this.target = target;
        View view;
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
        target.tvStartTimer = Utils.findRequiredViewAsType(source, R.id.tvStartTimer, "field 'tvStartTimer'", TextView.class);
        target.tvLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.tvLicensePlateNumber, "field 'tvLicensePlateNumber'", TextView.class);
        target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tvCoach, "field 'tvCoach'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // btnStop is both a field and a click target, so it is found once and cast to TextView,
        // and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.btnStop, "field 'btnStop' and method 'onClick'");
        target.btnStop = Utils.castView(view, R.id.btnStop, "field 'btnStop'", TextView.class);
        btnStopView = view;
        // ButterKnife's debouncing listener ignores taps that arrive before its posted re-enable
        // has run, so a very fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrainCarIngTipsDialog target = this.target;
        // A second unbind() throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimer = null;
        target.tvStartTimer = null;
        target.tvLicensePlateNumber = null;
        target.tvCoach = null;
        target.tvPrice = null;
        target.btnStop = null;

        btnStopView.setOnClickListener(null);
        btnStopView = null;
    }
}
