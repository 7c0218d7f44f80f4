/*
 * Fills MineReservationFragment's five view fields from the fragment's inflated view and clears
 * them on unbind. The fragment binds with its own root in onCreateView, so lookups search only
 * that view's hierarchy.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class MineReservationFragment_ViewBinding implements Unbinder {
    private MineReservationFragment target;

    @UiThread
    public MineReservationFragment_ViewBinding(MineReservationFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing or the view has
        // another type, so the layout must declare all five ids.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
        target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
        target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineReservationFragment target = this.target;
        // Unbinding twice throws, since target becomes null after the first call. The fields are
        // nulled so the fragment holds no views after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mImgNotData = null;
        target.mTvNotDataTips = null;
        target.mLlNotData = null;
        target.mRefresh = null;
    }
}
