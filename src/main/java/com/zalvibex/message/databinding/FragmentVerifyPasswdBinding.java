/*
 * Inflates the fragment_verify_passwd layout and holds typed references to its views, so callers
 * use fields instead of repeated id lookups. An instance comes only from inflate or bind. inflate
 * builds the view tree and hands its root to bind, which finds every required child by id and
 * passes them all to the private constructor. The title area is held as a nested
 * LayoutTitleBinding rather than a plain view. Once built, the object only stores references; it
 * keeps no other state and registers no listeners.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class FragmentVerifyPasswdBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts it to ConstraintLayout, so a
   * layout with any other root class fails with ClassCastException.
   */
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
   * Held as a ConstraintLayout Flow helper, so a view of another class under R.id.boxs fails its
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Flow boxs;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView forgetPasswd;

  @NonNull
  public final EditText inputBox;

  /**
   * A nested binding over the included title layout, not a View. Its children are reached through
   * this object, built from whatever view bind found under R.id.layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final ConstraintLayout lockModel;

  @NonNull
  public final TextView normalPasswd;

  @NonNull
  public final TextView normalPasswd1;

  @NonNull
  public final ImageView top;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after all references were checked non-null.
   */
  private FragmentVerifyPasswdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView box1,
      @NonNull TextView box2, @NonNull TextView box3, @NonNull TextView box4,
      @NonNull TextView box5, @NonNull TextView box6, @NonNull Flow boxs,
      @NonNull TextView countDown, @NonNull TextView forgetPasswd, @NonNull EditText inputBox,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ConstraintLayout lockModel,
      @NonNull TextView normalPasswd, @NonNull TextView normalPasswd1, @NonNull ImageView top,
      @NonNull View view) {
    this.rootView = rootView;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.boxs = boxs;
    this.countDown = countDown;
    this.forgetPasswd = forgetPasswd;
    this.inputBox = inputBox;
    this.layoutTitle = layoutTitle;
    this.lockModel = lockModel;
    this.normalPasswd = normalPasswd;
    this.normalPasswd1 = normalPasswd1;
    this.top = top;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams and the root
   * stays detached until the caller adds getRoot to a container.
   */
  @NonNull
  public static FragmentVerifyPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams matching it; attaching is always
    // left to the addView step below.
    View root = inflater.inflate(R.layout.fragment_verify_passwd, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order. The first lookup that returns null breaks out of the
   * labeled block to the throw, so only one missing view is reported even if several are absent. A
   * view found with the wrong class fails its assignment with ClassCastException instead.
   */
  @NonNull
  public static FragmentVerifyPasswdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every path that finds all views returns from inside this block, so reaching the code after
    // it means a lookup failed.
    missingId: {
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

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.forget_passwd;
      TextView forgetPasswd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswd == null) {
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
      // The included layout is bound here, so its own lookups run before lock_model is searched.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.lock_model;
      ConstraintLayout lockModel = ViewBindings.findChildViewById(rootView, id);
      if (lockModel == null) {
        break missingId;
      }

      id = R.id.normal_passwd;
      TextView normalPasswd = ViewBindings.findChildViewById(rootView, id);
      if (normalPasswd == null) {
        break missingId;
      }

      id = R.id.normal_passwd_1;
      TextView normalPasswd1 = ViewBindings.findChildViewById(rootView, id);
      if (normalPasswd1 == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a non-ConstraintLayout root fails
      // here rather than earlier.
      return new FragmentVerifyPasswdBinding((ConstraintLayout) rootView, box1, box2, box3, box4,
          box5, box6, boxs, countDown, forgetPasswd, inputBox, binding_layoutTitle, lockModel,
          normalPasswd, normalPasswd1, top, view);
    }
    // id still holds the last id tried. For example, if box1 and box2 are found but box3 is not,
    // id is R.id.box3 and getResourceName gives its full package:id/box3 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
