/*
 * Binds the system-message layout and exposes the title bar binding, a list and a text view as
 * fields. inflate hands the new view to bind. bind finds the title first, then recycler, then
 * tv_nothing, and throws with the resource name of the first one it cannot find.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNothing;

  private ActivitySystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull TextView tvNothing) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.tvNothing = tvNothing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params; attaching is done by hand and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped in its binding before recycler is looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      // The assignment throws ClassCastException if the view under this id is not a RecyclerView.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivitySystemMessageBinding((ConstraintLayout) rootView, binding_layoutTitle,
          recycler, tvNothing);
    }
    // id is the id whose lookup returned null, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
