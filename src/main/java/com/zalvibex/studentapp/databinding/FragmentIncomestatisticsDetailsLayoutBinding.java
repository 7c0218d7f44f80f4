/*
 * Declares the data-binding type for the income details view, exposing a text view and a recycler,
 * plus factories that inflate fragment_incomestatistics_details_layout or bind an existing tree to
 * it. Every inflate overload ends in inflateInternal with that layout id. Overloads without a
 * component argument pass DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;

public abstract class FragmentIncomestatisticsDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView noDataTextView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Subclasses pass the views already located; _localFieldCount is how many observed fields the
     * subclass tracks.
     */
    protected FragmentIncomestatisticsDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noDataTextView, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataTextView = noDataTextView;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentIncomestatisticsDetailsLayoutBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null for root with attachToRoot false yields a detached view tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIncomestatisticsDetailsLayoutBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIncomestatisticsDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_incomestatistics_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIncomestatisticsDetailsLayoutBinding inflate(@NonNull LayoutInflater
          inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIncomestatisticsDetailsLayoutBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIncomestatisticsDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_incomestatistics_details_layout, null, false, component);
    }

    public static FragmentIncomestatisticsDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIncomestatisticsDetailsLayoutBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Looks up or creates the binding for view against this layout id and casts it to this
        // type.
        return (FragmentIncomestatisticsDetailsLayoutBinding)bind(component, view, R.layout.fragment_incomestatistics_details_layout);
    }
}
