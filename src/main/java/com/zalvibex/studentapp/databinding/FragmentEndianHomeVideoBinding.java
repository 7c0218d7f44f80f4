/*
 * Binds the fragment_endian_home_video layout, whose LinearLayout root doubles as the frameLayout
 * field, to llScreen, a RecyclerView and three text views. inflate delegates to bind, which takes
 * the root as frameLayout and then looks up the five children in order, throwing a
 * NullPointerException naming the first id it cannot find.
 */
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

public final class FragmentEndianHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; despite the name it is a LinearLayout, not a FrameLayout.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTotalSize;

  private FragmentEndianHomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull LinearLayout llScreen,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvHot, @NonNull TextView tvNew,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llScreen = llScreen;
    this.mRecycler = mRecycler;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndianHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndianHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_endian_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndianHomeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // frameLayout is the root itself, cast rather than searched, since findChildViewById only
      // looks below the root; id is first assigned on the next step, so no failure can be reported
      // for it.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.llScreen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Last lookup; if tvTotalSize alone is missing, the four earlier views were found but the
      // binding is still not built.
      id = R.id.tvTotalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root field and once as frameLayout.
      return new FragmentEndianHomeVideoBinding((LinearLayout) rootView, frameLayout, llScreen,
          mRecycler, tvHot, tvNew, tvTotalSize);
    }
    // id is definitely assigned here, because every break follows an assignment of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
