/*
 * Declares the typed view references of the reward screen's data-binding layout, along with static
 * entry points that inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends up at the activity_mine_reward layout id with a binding
 * component. The shorter overloads supply DataBindingUtil's default component themselves. The
 * fields are final and are set once in the protected constructor, which the concrete subclass
 * calls with the views it has located.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public abstract class ActivityMineRewardBinding extends ViewDataBinding {
    @NonNull
    public final IncludeBaseRecyclerviewBinding includeRecycler;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final LinearLayout navTakeCash;
    @NonNull
    public final TextView tvRebateMoney;
    @NonNull
    public final TextView tvUnRebateMoney;

    protected ActivityMineRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeBaseRecyclerviewBinding includeRecycler, IncludeToolbarBinding includeToolbar,
        LinearLayout navTakeCash, TextView tvRebateMoney, TextView tvUnRebateMoney) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass below
        // passes 1, for the included recycler binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecycler = includeRecycler;
        this.includeToolbar = includeToolbar;
        this.navTakeCash = navTakeCash;
        this.tvRebateMoney = tvRebateMoney;
        this.tvUnRebateMoney = tvUnRebateMoney;
    }

    @NonNull
    public static ActivityMineRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineRewardBinding>inflateInternal(inflater, R.layout.activity_mine_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and gets
        // no layout params from a container.
        return ViewDataBinding.<ActivityMineRewardBinding>inflateInternal(inflater, R.layout.activity_mine_reward, null, false, component);
    }

    public static ActivityMineRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_mine_reward, since the base bind
        // looks up the binding registered for that layout id.
        return (ActivityMineRewardBinding)bind(component, view, R.layout.activity_mine_reward);
    }
}
