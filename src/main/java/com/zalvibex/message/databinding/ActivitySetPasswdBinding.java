/*
 * Wraps the inflated set-password layout so that callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads pass the new view to bind. bind looks up
 * each required child in a fixed order and wraps the included title layout in its own
 * LayoutTitleBinding. Only after all of that does it call the private constructor, so each field
 * of a returned instance holds a found view. If any lookup comes back null, bind throws instead of
 * returning a partly filled binding.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivitySetPasswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView box1;

  @NonNull
  public final TextView box2;

  @NonNull
  public final TextView box3;

  @NonNull
  public final TextView box4;

  @NonNull
  public final TextView box5;

  @NonNull
  public final TextView box6;

  /**
   * The Flow helper is looked up by id like any other child, so the layout has to contain it or
   * bind fails.
   */
  @NonNull
  public final Flow boxs;

  @NonNull
  public final EditText inputBox;

  /**
   * Nested binding for the included title layout, built from the view found under
   * R.id.layout_title rather than kept as a raw view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tips;

  private ActivitySetPasswdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView box1,
      @NonNull TextView box2, @NonNull TextView box3, @NonNull TextView box4,
      @NonNull TextView box5, @NonNull TextView box6, @NonNull Flow boxs,
      @NonNull EditText inputBox, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView submit, @NonNull TextView tips) {
    this.rootView = rootView;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.boxs = boxs;
    this.inputBox = inputBox;
    this.layoutTitle = layoutTitle;
    this.submit = submit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the params set on
    // the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand still lets the inflater take layout params
    // from parent, while attachToParent alone decides whether to attach; when it is true, parent
    // must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_set_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and id is reassigned before each one, so the error names the
      // first absent view; for example, with box3 missing, box4 is never looked up and the message
      // names box3's resource.
      id = R.id.box1;
      TextView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      TextView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      TextView box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      TextView box4 = ViewBindings.findChildViewById(rootView, id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box5;
      TextView box5 = ViewBindings.findChildViewById(rootView, id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.box6;
      TextView box6 = ViewBindings.findChildViewById(rootView, id);
      if (box6 == null) {
        break missingId;
      }

      id = R.id.boxs;
      Flow boxs = ViewBindings.findChildViewById(rootView, id);
      if (boxs == null) {
        break missingId;
      }

      id = R.id.input_box;
      EditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups run.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new ActivitySetPasswdBinding((ConstraintLayout) rootView, box1, box2, box3, box4, box5,
          box6, boxs, inputBox, binding_layoutTitle, submit, tips);
    }
    // Reached only through a break, so id still holds the missing view's id; getResourceName turns
    // it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
