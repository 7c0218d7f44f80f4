/*
 * Exposes the area picker dialog's close icon, two lists and last-area label from
 * `R.layout.dialog_select_game_area`. `inflate` builds the view tree, optionally adds it to a
 * parent, and always finishes in `bind`. `bind` resolves each id and returns the holder, or throws
 * naming the missing id. Both lists are only located here; nothing in this class fills them or
 * links them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogSelectGameAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * One of two independent lists; this binding sets up no relation between `rvCity` and
   * `rvProvince`.
   */
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvLastArea;

  private DialogSelectGameAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull TextView tvLastArea) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvLastArea = tvLastArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGameAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so `attachToParent` can
    // never meet a null `parent` on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGameAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when `attachToParent` is
    // true, `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.dialog_select_game_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGameAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // `rvCity` is checked before `rvProvince`, so if both are absent the error names `rvCity`.
      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tvLastArea;
      TextView tvLastArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLastArea == null) {
        break missingId;
      }

      // All four lookups passed; the cast requires `rootView` to be the layout's `LinearLayout`
      // root.
      return new DialogSelectGameAreaBinding((LinearLayout) rootView, imgClose, rvCity, rvProvince,
          tvLastArea);
    }
    // Builds the message from the resource name of the id that was being looked up when the chain
    // broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
