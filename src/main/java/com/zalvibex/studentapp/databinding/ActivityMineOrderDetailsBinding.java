/*
 * Exposes the views of the activity_mine_order_details layout as final fields. These are the title
 * bar, the imgCopy icon, the LinearLayouts navOrderDiscount, navRefund and navTeach, a
 * RecyclerView named rvExtend and fourteen TextViews. Both inflate overloads end in bind, which
 * looks up the twenty children one id at a time in a fixed order and passes them to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that id, so a
 * returned binding never holds a null view.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * View Binding 绑定的类.
 */
@SuppressWarnings("unchecked")
public final class ActivityMineOrderDetailsBinding implements ViewBinding {
    /**
     * This is the inflated root itself; bind casts it to LinearLayout and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is filled once by bind from the id of the same name and is never
     * reassigned.
     */
    @NonNull
    public final AppTitleBar appTitleBar;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final LinearLayout navOrderDiscount;

    @NonNull
    public final LinearLayout navRefund;

    @NonNull
    public final LinearLayout navTeach;

    @NonNull
    public final RecyclerView rvExtend;

    @NonNull
    public final TextView tvCoachTel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderDiscountDesc;

    @NonNull
    public final TextView tvOrderDiscountMoney;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvPayState;

    @NonNull
    public final TextView tvRefundDesc;

    @NonNull
    public final TextView tvRefundStatus;

    @NonNull
    public final TextView tvRefundTime;

    /**
     * The field name follows the id R.id.tvTeachCaoch letter for letter, so renaming the id in the
     * layout means renaming it here and in bind too.
     */
    @NonNull
    public final TextView tvTeachCaoch;

    @NonNull
    public final TextView tvTeachCar;

    /**
     * Takes the root plus twenty views in the order bind resolves them. Most arguments share a few
     * types, so swapping two TextViews in a call would still compile but wire the wrong view.
     */
    private ActivityMineOrderDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppTitleBar appTitleBar, @NonNull ImageView imgCopy,
            @NonNull LinearLayout navOrderDiscount, @NonNull LinearLayout navRefund,
            @NonNull LinearLayout navTeach, @NonNull RecyclerView rvExtend,
            @NonNull TextView tvCoachTel, @NonNull TextView tvDate, @NonNull TextView tvMoney,
            @NonNull TextView tvOrderDiscountDesc, @NonNull TextView tvOrderDiscountMoney,
            @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum,
            @NonNull TextView tvOrderState, @NonNull TextView tvPayState,
            @NonNull TextView tvRefundDesc, @NonNull TextView tvRefundStatus,
            @NonNull TextView tvRefundTime, @NonNull TextView tvTeachCaoch,
            @NonNull TextView tvTeachCar) {
        this.rootView = rootView;
        this.appTitleBar = appTitleBar;
        this.imgCopy = imgCopy;
        this.navOrderDiscount = navOrderDiscount;
        this.navRefund = navRefund;
        this.navTeach = navTeach;
        this.rvExtend = rvExtend;
        this.tvCoachTel = tvCoachTel;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvOrderDiscountDesc = tvOrderDiscountDesc;
        this.tvOrderDiscountMoney = tvOrderDiscountMoney;
        this.tvOrderName = tvOrderName;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderState = tvOrderState;
        this.tvPayState = tvPayState;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundStatus = tvRefundStatus;
        this.tvRefundTime = tvRefundTime;
        this.tvTeachCaoch = tvTeachCaoch;
        this.tvTeachCar = tvTeachCar;
    }

    /**
     * Returns the LinearLayout root, which is the view to pass to setContentView or add to a
     * container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach flag, so the root comes back detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here. The parent is used only to build layout
        // params, and attaching is done below by addView so that bind still receives the inflated
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_mine_order_details, parent, false);
        // parent is marked @Nullable, but addView dereferences it, so attachToParent true requires
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every lookup writes its id first and then breaks out on null, so the code
        // after the block knows which view was missing. Example: if the layout lacked tvDate, the
        // seven lookups before it succeed, id is R.id.tvDate when the break fires, and the
        // exception names that id.
        missingId: {
            id = R.id.appTitleBar;
            // ViewBindings.findChildViewById searches the children of rootView for the id and
            // returns null rather than throwing when none matches.
            AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar == null) {
                break missingId;
            }

            id = R.id.imgCopy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.navOrderDiscount;
            LinearLayout navOrderDiscount = ViewBindings.findChildViewById(rootView, id);
            if (navOrderDiscount == null) {
                break missingId;
            }

            id = R.id.navRefund;
            LinearLayout navRefund = ViewBindings.findChildViewById(rootView, id);
            if (navRefund == null) {
                break missingId;
            }

            id = R.id.navTeach;
            LinearLayout navTeach = ViewBindings.findChildViewById(rootView, id);
            if (navTeach == null) {
                break missingId;
            }

            id = R.id.rvExtend;
            // rvExtend is only found and stored; nothing here sets its adapter or layout manager.
            RecyclerView rvExtend = ViewBindings.findChildViewById(rootView, id);
            if (rvExtend == null) {
                break missingId;
            }

            id = R.id.tvCoachTel;
            TextView tvCoachTel = ViewBindings.findChildViewById(rootView, id);
            if (tvCoachTel == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvOrderDiscountDesc;
            TextView tvOrderDiscountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDiscountDesc == null) {
                break missingId;
            }

            id = R.id.tvOrderDiscountMoney;
            TextView tvOrderDiscountMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDiscountMoney == null) {
                break missingId;
            }

            id = R.id.tvOrderName;
            TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderName == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tvOrderState;
            TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tvPayState;
            TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
            if (tvPayState == null) {
                break missingId;
            }

            id = R.id.tvRefundDesc;
            TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundDesc == null) {
                break missingId;
            }

            id = R.id.tvRefundStatus;
            TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundStatus == null) {
                break missingId;
            }

            id = R.id.tvRefundTime;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }

            id = R.id.tvTeachCaoch;
            TextView tvTeachCaoch = ViewBindings.findChildViewById(rootView, id);
            if (tvTeachCaoch == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all twenty views were found.
            id = R.id.tvTeachCar;
            TextView tvTeachCar = ViewBindings.findChildViewById(rootView, id);
            if (tvTeachCar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Another root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityMineOrderDetailsBinding((LinearLayout) rootView, appTitleBar,
                    imgCopy, navOrderDiscount, navRefund, navTeach, rvExtend, tvCoachTel, tvDate,
                    tvMoney, tvOrderDiscountDesc, tvOrderDiscountMoney, tvOrderName, tvOrderNum,
                    tvOrderState, tvPayState, tvRefundDesc, tvRefundStatus, tvRefundTime,
                    tvTeachCaoch, tvTeachCar);
        }
        // This is reached only through a break. getResourceName turns the int id into a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
