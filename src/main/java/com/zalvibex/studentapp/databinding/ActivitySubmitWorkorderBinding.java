/*
 * Holds typed references to the views of the activity_submit_workorder layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_submit_workorder. Because this type is abstract, what comes back is a subclass
 * instance whose constructor has filled the final fields, and those fields are not reassigned
 * afterwards.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_submit_workorder, a new work order with its type, text and photos.
 */
public abstract class ActivitySubmitWorkorderBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtQuestionDesc;

  /**
   * A binding of the included toolbar layout rather than a view, so the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView queryPhotoRecyclerView;

  @NonNull
  public final RecyclerView srgTasRecyclerView;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvQuestionLength;

  /**
   * Only subclasses call this, once the view tree has been mapped; each view is stored as given,
   * and the superclass keeps the component, the root and the count of observed local fields.
   */
  protected ActivitySubmitWorkorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtQuestionDesc, IncludeToolbarBinding includeToolbar,
      RecyclerView queryPhotoRecyclerView, RecyclerView srgTasRecyclerView, TextView tvImageCount,
      TextView tvQuestionLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtQuestionDesc = edtQuestionDesc;
    this.includeToolbar = includeToolbar;
    this.queryPhotoRecyclerView = queryPhotoRecyclerView;
    this.srgTasRecyclerView = srgTasRecyclerView;
    this.tvImageCount = tvImageCount;
    this.tvQuestionLength = tvQuestionLength;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated views are
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySubmitWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitWorkorderBinding>inflateInternal(inflater, R.layout.activity_submit_workorder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds binding.getRoot() to its
   * window or container.
   */
  @NonNull
  public static ActivitySubmitWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitWorkorderBinding>inflateInternal(inflater, R.layout.activity_submit_workorder, null, false, component);
  }

  public static ActivitySubmitWorkorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitWorkorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitWorkorderBinding)bind(component, view, R.layout.activity_submit_workorder);
  }
}
