/*
 * Binds the widget_custom_refresh_header layout: a LinearLayout root, which also serves as
 * llLayout, holding an ImageView and a TextView found by id. inflate builds the view tree and
 * hands it to bind, which fails with a NullPointerException naming the first of iv_refresh_header
 * or tv_show that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class WidgetCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvShow;

  private WidgetCustomRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader, @NonNull LinearLayout llLayout,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
    this.llLayout = llLayout;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_refresh_header is checked first, so when both children are missing the message names
      // it.
      id = R.id.iv_refresh_header;
      ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      // The root view itself is the ll_layout container.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // rootView and llLayout end up as the same object, so getRoot() and llLayout are
      // interchangeable.
      return new WidgetCustomRefreshHeaderBinding((LinearLayout) rootView,
          ivRefreshHeader, llLayout, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
