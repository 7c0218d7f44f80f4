/*
 * Gives typed access to the five required child views of the train-certificate screen layout,
 * which is rooted in a LinearLayout. The inflate overloads produce the root and pass it to bind,
 * which finds each child by id. bind stops at the first child that is absent and reports it by
 * resource name in a NullPointerException; otherwise it builds the holder. The RecyclerView and
 * FrameLayout are handed over exactly as found, with nothing configured on them.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityMineTrainCertificateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitleBar appTitleBar;

    @NonNull
    public final TextView btnRechargeNow;

    @NonNull
    public final FrameLayout flCsjView;

    /**
     * 金币充值选择列表
     */
    @NonNull
    public final RecyclerView rvGoldRechargeSelect;

    @NonNull
    public final TextView tvTrainCertificateNum;

    private ActivityMineTrainCertificateBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBar appTitleBar,
            @NonNull TextView btnRechargeNow, @NonNull FrameLayout flCsjView,
            @NonNull RecyclerView rvGoldRechargeSelect, @NonNull TextView tvTrainCertificateNum) {
        this.rootView = rootView;
        this.appTitleBar = appTitleBar;
        this.btnRechargeNow = btnRechargeNow;
        this.flCsjView = flCsjView;
        this.rvGoldRechargeSelect = rvGoldRechargeSelect;
        this.tvTrainCertificateNum = tvTrainCertificateNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same LinearLayout that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityMineTrainCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineTrainCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is not used as the attach target, so the layout root is returned even if it
        // is then added to the parent.
        View root = inflater.inflate(R.layout.activity_mine_train_certificate, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineTrainCertificateBinding bind(@NonNull View rootView) {
        // Tracks the current lookup, so the error below names the missing view.
        int id;
        missingId: {
            id = R.id.appTitleBar;
            AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar == null) {
                break missingId;
            }

            id = R.id.btnRechargeNow;
            TextView btnRechargeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnRechargeNow == null) {
                break missingId;
            }

            id = R.id.flCsjView;
            FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
            if (flCsjView == null) {
                break missingId;
            }

            id = R.id.rvGoldRechargeSelect;
            // The RecyclerView is only located here; this class sets no adapter or layout manager
            // on it.
            RecyclerView rvGoldRechargeSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvGoldRechargeSelect == null) {
                break missingId;
            }

            id = R.id.tvTrainCertificateNum;
            TextView tvTrainCertificateNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainCertificateNum == null) {
                break missingId;
            }

            // Reached only if all five lookups returned views.
            return new ActivityMineTrainCertificateBinding((LinearLayout) rootView, appTitleBar, btnRechargeNow,
                    flCsjView, rvGoldRechargeSelect, tvTrainCertificateNum);
        }
        // Resolves the failing numeric id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
