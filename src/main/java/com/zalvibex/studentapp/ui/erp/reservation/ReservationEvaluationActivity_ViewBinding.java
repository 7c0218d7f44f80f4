/*
 * Binds the evaluation screen's views and click handlers to ReservationEvaluationActivity and
 * releases them again. The constructor looks up each required view by id under the given root and
 * stores it in the matching activity field. It then routes clicks on navAnonymous and btnSubmit to
 * onBindClick. The two clickable views are kept so that unbind can remove their listeners, and
 * unbind may be called only once.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class ReservationEvaluationActivity_ViewBinding implements Unbinder {
    private ReservationEvaluationActivity target;

    private View view7f0a070e;
    private View view7f0a00f8;

    public ReservationEvaluationActivity_ViewBinding(ReservationEvaluationActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ReservationEvaluationActivity_ViewBinding(final ReservationEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has a different type.
        target.mAppTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'mAppTitleBar'", AppTitleBar.class);
        target.mRatingBarAll = Utils.findRequiredViewAsType(source, R.id.ratingBarAll, "field 'mRatingBarAll'", RatingBar.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
        target.mTvPlateNos = Utils.findRequiredViewAsType(source, R.id.tvPlateNos, "field 'mTvPlateNos'", TextView.class);
        target.mTvEvaluationResult = Utils.findRequiredViewAsType(source, R.id.tvEvaluationResult, "field 'mTvEvaluationResult'", TextView.class);
        target.mTvCoachName = Utils.findRequiredViewAsType(source, R.id.tvCoachName, "field 'mTvCoachName'", TextView.class);
        target.mRatingBarCoach = Utils.findRequiredViewAsType(source, R.id.ratingBarCoach, "field 'mRatingBarCoach'", RatingBar.class);
        target.mRatingBarCar = Utils.findRequiredViewAsType(source, R.id.ratingBarCar, "field 'mRatingBarCar'", RatingBar.class);
        target.mTagRecycler = Utils.findRequiredViewAsType(source, R.id.mTagRecycler, "field 'mTagRecycler'", RecyclerView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
        target.mCbAnonymous = Utils.findRequiredViewAsType(source, R.id.cbAnonymous, "field 'mCbAnonymous'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.navAnonymous, "method 'onBindClick'");
        view7f0a070e = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps
        // reach onBindClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        // Both clickable views share onBindClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onBindClick'");
        view7f0a00f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ReservationEvaluationActivity target = this.target;
        // A second unbind call throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppTitleBar = null;
        target.mRatingBarAll = null;
        target.mTvDate = null;
        target.mTvPlateNos = null;
        target.mTvEvaluationResult = null;
        target.mTvCoachName = null;
        target.mRatingBarCoach = null;
        target.mRatingBarCar = null;
        target.mTagRecycler = null;
        target.edtContent = null;
        target.mCbAnonymous = null;

        // Removing the listeners releases the anonymous classes that capture target.
        view7f0a070e.setOnClickListener(null);
        view7f0a070e = null;
        view7f0a00f8.setOnClickListener(null);
        view7f0a00f8 = null;
    }
}
