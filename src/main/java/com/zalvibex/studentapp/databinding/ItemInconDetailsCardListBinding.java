/*
 * Binds a card-style list row with one button, one image and two text views. Inflation always goes
 * through bind, which finds each child by id in order, then builds the instance through the
 * private constructor. The fields are public and final, so callers read them directly after
 * binding. Binding fails with an exception if any of the four children is missing.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * View Binding for {@code item_incon_details_card_list.xml} layout.
 */
public final class ItemInconDetailsCardListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Public for callers to attach click handling; assigned only in the constructor.
   */
  public final Button btnRelatedTestQuestions;

  public final ImageView imgIconCard;

  public final TextView tvDesc;

  public final TextView tvTitle;

  private ItemInconDetailsCardListBinding(LinearLayout rootView,
      Button btnRelatedTestQuestions, ImageView imgIconCard, TextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.btnRelatedTestQuestions = btnRelatedTestQuestions;
    this.imgIconCard = imgIconCard;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInconDetailsCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a root with no container layout params that is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInconDetailsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_incon_details_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInconDetailsCardListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it naming the first child not found.
    missingId: {
      id = R.id.btnRelatedTestQuestions;
      Button btnRelatedTestQuestions = ViewBindings.findChildViewById(rootView, id);
      if (btnRelatedTestQuestions == null) {
        break missingId;
      }

      // The layout id is spelled with underscores while the field uses camel case, so renaming one
      // does not rename the other.
      id = R.id.img_icon_card;
      ImageView imgIconCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemInconDetailsCardListBinding((LinearLayout) rootView, btnRelatedTestQuestions,
          imgIconCard, tvDesc, tvTitle);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
