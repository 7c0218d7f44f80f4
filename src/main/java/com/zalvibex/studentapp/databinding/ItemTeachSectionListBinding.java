package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * Provided interface to ease the pain of working with view binding. It's safe to cast this
 * to specific binding types. Bindings should be used exclusively with direct view
 * operations.<p><b>Do not</b> use view binding with {@code DataBindingUtil} or include
 * {@code layout/item_teach_section_list.xml} in data-binding layouts.</p>
 */
public final class ItemTeachSectionListBinding implements ViewBinding {
  /**
   * Holds the item_teach_section_list root and its two TextViews.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMustLearn;

  @NonNull
  public final TextView tvSectionName;

  private ItemTeachSectionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMustLearn, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.tvMustLearn = tvMustLearn;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not parent, which keeps
    // bind on the item. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_teach_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachSectionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // tvMustLearn is checked before tvSectionName. If both are absent, only tvMustLearn is
    // reported.
    missingId: {
      id = R.id.tvMustLearn;
      TextView tvMustLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvMustLearn == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTeachSectionListBinding((LinearLayout) rootView, tvMustLearn, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
