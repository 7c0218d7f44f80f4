/*
 * Binds the list, empty-state, refresh and banner-container views of
 * TerminalConsumptionRecordsActivity to its fields, and routes clicks on the scan entry to its
 * onClick. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root. Every lookup is required, so a missing or mistyped view fails
 * binding at once. The scan view is kept in a field because unbind must detach its click listener
 * as well as null out the activity's fields. unbind may only be called once.
 */
package com.zalvibex.studentapp.ui.backplayexam;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class TerminalConsumptionRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind is detected.
     */
    private TerminalConsumptionRecordsActivity target;

    /**
     * Kept only so unbind can remove the click listener it installs.
     */
    private View flScanView;
    public TerminalConsumptionRecordsActivity_ViewBinding(TerminalConsumptionRecordsActivity target) {
        // The decor view roots the whole window, so all of the layout's views are found beneath
        // it.
        this(target, target.getWindow().getDecorView());
    }

    public TerminalConsumptionRecordsActivity_ViewBinding(TerminalConsumptionRecordsActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
        target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
        // The refresh and banner container are required too, so a layout without them fails
        // binding.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.flCsjView = Utils.findRequiredViewAsType(source, R.id.flCsjView, "field 'flCsjView'", FrameLayout.class);
        View view;
        // The description names the onClick method in the error raised if the scan view is
        // missing.
        view = Utils.findRequiredView(source, R.id.flScan, "method 'onClick'");
        flScanView = view;
        // ButterKnife's debouncing listener drops taps that come in quick succession, so a fast
        // double tap starts the scan only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so the activity's switch can match it by id.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TerminalConsumptionRecordsActivity target = this.target;
        // Calling unbind a second time throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.imgNotData = null;
        target.tvNotDatTips = null;
        target.llNotData = null;
        target.refresh = null;
        target.flCsjView = null;

        // Detaching the listener drops its reference to the activity, which it captured through
        // target.
        flScanView.setOnClickListener(null);
        flScanView = null;
    }
}
