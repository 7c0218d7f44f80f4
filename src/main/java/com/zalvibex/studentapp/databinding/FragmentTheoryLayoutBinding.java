/*
 * Exposes the views of a LinearLayout-rooted screen as final fields: a scan ImageButton, a message
 * ImageView, a SlidingTabLayout above a NoScrollViewPager, and three TextViews. Both inflate paths
 * end in bind, which looks up each child by id under the root and builds the instance only after
 * all seven are found. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public final class FragmentTheoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final NoScrollViewPager vpFragment;

  private FragmentTheoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnScan, @NonNull ImageView imgMessage,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCar,
      @NonNull TextView tvLocationName, @NonNull TextView tvUnreadCount,
      @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.imgMessage = imgMessage;
    this.tabLayout = tabLayout;
    this.tvCar = tvCar;
    this.tvLocationName = tvLocationName;
    this.tvUnreadCount = tvUnreadCount;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is added to it is decided by
    // the addView step below.
    View root = inflater.inflate(R.layout.fragment_theory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheoryLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if btnScan and imgMessage exist but tabLayout
      // does not, the error names tabLayout and the later four views are not searched.
      id = R.id.btnScan;
      ImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The field name does not mirror this id: tvUnreadCount is found under the underscored id
      // tv_unread_count.
      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.vpFragment;
      // The result is cast to NoScrollViewPager on assignment, so a view of another type under
      // this id throws a ClassCastException rather than counting as missing.
      NoScrollViewPager vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all children were found.
      return new FragmentTheoryLayoutBinding((LinearLayout) rootView, btnScan, imgMessage,
          tabLayout, tvCar, tvLocationName, tvUnreadCount, vpFragment);
    }
    // getResourceName turns the int id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
