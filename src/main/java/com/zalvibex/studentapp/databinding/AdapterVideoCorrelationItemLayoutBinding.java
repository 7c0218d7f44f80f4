/*
 * Binds the related-video item layout to its thumbnail image and its title and description text
 * views. inflate creates the row and delegates to bind. bind finds imageThumb, then txtDescribe,
 * then txtTitle beneath the root. Any absent view stops the chain and raises a
 * NullPointerException naming it. The returned holder keeps the root as a LinearLayout for
 * getRoot.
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

public final class AdapterVideoCorrelationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final TextView txtDescribe;

  @NonNull
  public final TextView txtTitle;

  private AdapterVideoCorrelationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageThumb, @NonNull TextView txtDescribe, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.txtDescribe = txtDescribe;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoCorrelationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, giving a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoCorrelationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the row is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_video_correlation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoCorrelationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so if both txtDescribe and txtTitle are absent the error
    // reports txtDescribe, the first one reached.
    missingId: {
      id = R.id.imageThumb;
      ImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.txtDescribe;
      TextView txtDescribe = ViewBindings.findChildViewById(rootView, id);
      if (txtDescribe == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AdapterVideoCorrelationItemLayoutBinding((LinearLayout) rootView, imageThumb,
          txtDescribe, txtTitle);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
