package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * Provided interface to ease the pain of working with view binding. It's safe to cast this
 * to specific binding types. Bindings should be used exclusively with direct view
 * operations.<p><b>Do not</b> use view binding with {@code DataBindingUtil} or include
 * {@code layout/item_teach_chapter_list.xml} in data-binding layouts.</p>
 */
public final class ItemTeachChapterListBinding implements ViewBinding {
  /**
   * Holds the item_teach_chapter_list root, its two TextViews and a nested RecyclerView. bind only
   * finds rvSection; no adapter or layout manager is set here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterTitle;

  private ItemTeachChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSection, @NonNull TextView tvChapterName,
      @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.rvSection = rvSection;
    this.tvChapterName = tvChapterName;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not parent, which keeps
    // the lookups and the cast below on the item. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_teach_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachChapterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing id, which is the one named in the
    // exception.
    missingId: {
      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTeachChapterListBinding((LinearLayout) rootView, rvSection, tvChapterName,
          tvChapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
