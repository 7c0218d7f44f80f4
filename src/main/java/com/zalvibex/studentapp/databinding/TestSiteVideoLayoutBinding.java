/*
 * Gives typed access to the test_site_video_layout resource: a HorizontalGridView and a TextView
 * under a ConstraintLayout root. inflate builds the tree, and bind resolves horizontalGridview and
 * then test_site_title, throwing NullPointerException with the name of the first missing ID.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.HorizontalGridView;

public final class TestSiteVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView horizontalGridview;

  @NonNull
  public final TextView testSiteTitle;

  private TestSiteVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView horizontalGridview, @NonNull TextView testSiteTitle) {
    this.rootView = rootView;
    this.horizontalGridview = horizontalGridview;
    this.testSiteTitle = testSiteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSiteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSiteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent;
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.test_site_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSiteVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If horizontalGridview is missing, the break fires before test_site_title is looked up, so
    // the message names horizontalGridview even when test_site_title is also missing.
    missingId: {
      id = R.id.horizontalGridview;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches.
      HorizontalGridView horizontalGridview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGridview == null) {
        break missingId;
      }

      id = R.id.test_site_title;
      TextView testSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (testSiteTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new TestSiteVideoLayoutBinding((ConstraintLayout) rootView, horizontalGridview,
          testSiteTitle);
    }
    // Reached only through a break, so id is always one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
