/*
 * Binds MineHistoryExamRecordKe1Ke4Activity's five view fields by id the way ButterKnife does. The
 * constructor looks each view up under a root view and stores it in the activity, and unbind later
 * sets those fields back to null.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class MineHistoryExamRecordKe1Ke4Activity_ViewBinding implements Unbinder {
    private MineHistoryExamRecordKe1Ke4Activity target;

    public MineHistoryExamRecordKe1Ke4Activity_ViewBinding(MineHistoryExamRecordKe1Ke4Activity target) {
        // With only the activity given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MineHistoryExamRecordKe1Ke4Activity_ViewBinding(MineHistoryExamRecordKe1Ke4Activity target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is missing or the view has another type.
        // The quoted text names the field in that message.
        target.rvHistoryExam = Utils.findRequiredViewAsType(source, R.id.rv_history_exam, "field 'rvHistoryExam'", RecyclerView.class);
        target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
        target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineHistoryExamRecordKe1Ke4Activity target = this.target;
        // A second unbind throws. The target is cleared before the fields so the binding keeps no
        // reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHistoryExam = null;
        target.imgNotData = null;
        target.llNotData = null;
        target.tvNotDatTips = null;
        target.refresh = null;
    }
}
