/*
 * Binds the activity_teach_sign layout, whose LinearLayout root holds a title bar, a TextView, an
 * ImageView and a TextureView. inflate inflates the layout, optionally adds it to a parent and
 * passes the root to bind. bind resolves the four children by id in turn and builds the binding
 * only if none is missing, otherwise throwing with the missing id's resource name.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.zalvibex.widget.AppTitleBar;

public final class ActivityTeachSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final TextView btnPhotograph;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextureView texturePreview;

  private ActivityTeachSignBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull TextView btnPhotograph,
      @NonNull ImageView imgView, @NonNull TextureView texturePreview) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnPhotograph = btnPhotograph;
    this.imgView = imgView;
    this.texturePreview = texturePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root itself rather than
    // the parent. Adding to the parent is done separately, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teach_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block; all four lookups must succeed to reach the
    // constructor call.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnPhotograph;
      TextView btnPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotograph == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // texture_preview is checked last, so it is reported only when the three earlier views
      // exist.
      id = R.id.texture_preview;
      TextureView texturePreview = ViewBindings.findChildViewById(rootView, id);
      if (texturePreview == null) {
        break missingId;
      }

      return new ActivityTeachSignBinding((LinearLayout) rootView, appTitleBar, btnPhotograph,
          imgView, texturePreview);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
