/*
 * Binds the itme_select_game_province_list layout, whose root is a FrameLayout rather than a
 * LinearLayout. It exposes an image view held as llArea and a text view, tvProvince. inflate
 * creates the tree and passes it to bind, which looks up llArea and then tvProvince before
 * building the instance.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItmeSelectGameProvinceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds an ImageView; its name is taken from its layout ID, not its class.
   */
  @NonNull
  public final ImageView llArea;

  @NonNull
  public final TextView tvProvince;

  private ItmeSelectGameProvinceListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView llArea, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.llArea = llArea;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeSelectGameProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeSelectGameProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itme_select_game_province_list, parent, false);
    // addView keeps the layout params that inflation already built from parent, so the root's
    // sizing attributes apply once it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeSelectGameProvinceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llArea;
      ImageView llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; a root of any other type would
      // fail here with ClassCastException.
      return new ItmeSelectGameProvinceListBinding((FrameLayout) rootView, llArea, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
