/*
 * Holds the four `TextView`s of the `dialog_select_map` layout under a `LinearLayout` root:
 * `tvBaidu`, `tvGaoDe`, `tvTencent` and a cancel row. `inflate` produces the tree and calls
 * `bind`, which looks each view up by id and builds the holder only when all are present. Click
 * handling is not set here; callers add it through the public fields.
 */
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

/** 选择地图 */
public final class DialogSelectMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never reassigned, so this reference stays valid for the life
   * of the binding.
   */
  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaoDe;

  @NonNull
  public final TextView tvTencent;

  @NonNull
  public final TextView txtCancel;

  private DialogSelectMapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvGaoDe, @NonNull TextView tvTencent, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.tvBaidu = tvBaidu;
    this.tvGaoDe = tvGaoDe;
    this.tvTencent = tvTencent;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and false, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only provides layout params here; attaching is done separately so `bind` receives
    // the root of this layout.
    View root = inflater.inflate(R.layout.dialog_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First of four sequential lookups; a null at any step jumps to the error path with that
      // step's id.
      id = R.id.tvBaidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tvGaoDe;
      TextView tvGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (tvGaoDe == null) {
        break missingId;
      }

      id = R.id.tvTencent;
      TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      return new DialogSelectMapBinding((LinearLayout) rootView, tvBaidu, tvGaoDe, tvTencent,
          txtCancel);
    }
    // Converts the failing id into its resource name for the `NullPointerException` message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
