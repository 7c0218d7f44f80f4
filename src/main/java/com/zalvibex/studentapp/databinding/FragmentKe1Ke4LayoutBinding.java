/*
 * Holds direct references to the banner and refresh views of fragment_ke1_ke4_layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate without attaching, then call bind. bind
 * looks up each required child by id in turn and throws a NullPointerException naming the first
 * one absent, so a layout edit that drops a view fails at bind time.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentKe1Ke4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentKe1Ke4LayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKe1Ke4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKe1Ke4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attaching by
    // hand then needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ke1_ke4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKe1Ke4LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving by break keeps id at the failed lookup; e.g. if refresh is missing, id is
    // R.id.refresh when the message is built.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentKe1Ke4LayoutBinding((LinearLayout) rootView, banner, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
