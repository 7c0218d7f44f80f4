/*
 * Declares the data-binding form of fragment_school_project: an abstract ViewDataBinding holding a
 * RecyclerView and a TextView, with static factories that hand inflation and binding to the
 * data-binding library. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(),
 * which is null unless a default component was set, and forward to the deprecated overloads that
 * take an explicit component. The library picks the concrete subclass for this layout ID.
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

public abstract class FragmentSchoolProjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvLookMore;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks;
   * FragmentSchoolProjectBindingImpl passes 0.
   */
  protected FragmentSchoolProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecycler, TextView tvLookMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecycler = mRecycler;
    this.tvLookMore = tvLookMore;
  }

  @NonNull
  public static FragmentSchoolProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolProjectBinding>inflateInternal(inflater, R.layout.fragment_school_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form always passes null and false, so the root is returned unattached.
    return ViewDataBinding.<FragmentSchoolProjectBinding>inflateInternal(inflater, R.layout.fragment_school_project, null, false, component);
  }

  public static FragmentSchoolProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout ID last to ViewDataBinding's static bind. The cast
    // assumes the view was inflated from fragment_school_project, since that ID tells the library
    // which binding to create.
    return (FragmentSchoolProjectBinding)bind(component, view, R.layout.fragment_school_project);
  }
}
