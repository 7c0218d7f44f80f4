/*
 * Wraps the dialog_home_more layout for typed access. bind looks up fifteen views by ID under a
 * ConstraintLayout root and passes them, with the root, to the private constructor, which stores
 * them in final fields that callers read directly. Both inflate overloads end in bind, so a
 * freshly inflated layout and an existing view tree go through the same lookups and fail the same
 * way. An instance holds only references into its own view tree and shares no state.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class DialogHomeMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and returned by getRoot, which narrows ViewBinding's
   * View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Flow helper from ConstraintLayout. Like each public field it is non-null, since the
   * constructor runs only after bind has found every view.
   */
  @NonNull
  public final Flow flowAdd;

  @NonNull
  public final ImageView ivAddAdd;

  @NonNull
  public final ImageView ivAddGroup;

  @NonNull
  public final ImageView ivAddScan;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivIntoPrivate;

  @NonNull
  public final ImageView ivPrivateConfig;

  @NonNull
  public final TextView tvAddAdd;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvAddScan;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvIntoPrivate;

  @NonNull
  public final TextView tvPrivateConfig;

  /**
   * Declared as plain View, so any View subclass under view_add_bg passes the lookup without a
   * type mismatch.
   */
  @NonNull
  public final View viewAddBg;

  @NonNull
  public final View viewAddClose;

  /**
   * Private, so instances come only from bind. It only stores the references and checks nothing
   * itself.
   */
  private DialogHomeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowAdd,
      @NonNull ImageView ivAddAdd, @NonNull ImageView ivAddGroup, @NonNull ImageView ivAddScan,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivIntoPrivate,
      @NonNull ImageView ivPrivateConfig, @NonNull TextView tvAddAdd, @NonNull TextView tvAddGroup,
      @NonNull TextView tvAddScan, @NonNull TextView tvFavourite, @NonNull TextView tvIntoPrivate,
      @NonNull TextView tvPrivateConfig, @NonNull View viewAddBg, @NonNull View viewAddClose) {
    this.rootView = rootView;
    this.flowAdd = flowAdd;
    this.ivAddAdd = ivAddAdd;
    this.ivAddGroup = ivAddGroup;
    this.ivAddScan = ivAddScan;
    this.ivFavourite = ivFavourite;
    this.ivIntoPrivate = ivIntoPrivate;
    this.ivPrivateConfig = ivPrivateConfig;
    this.tvAddAdd = tvAddAdd;
    this.tvAddGroup = tvAddGroup;
    this.tvAddScan = tvAddScan;
    this.tvFavourite = tvFavourite;
    this.tvIntoPrivate = tvIntoPrivate;
    this.tvPrivateConfig = tvPrivateConfig;
    this.viewAddBg = viewAddBg;
    this.viewAddClose = viewAddClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, because attaching there would return parent instead of
   * the layout root that bind needs. addView attaches afterwards, and attachToParent true with a
   * null parent throws NullPointerException at that call.
   */
  @NonNull
  public static DialogHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen IDs in a fixed order and stops at the first miss. If flow_add and
   * iv_add_add resolve but iv_add_group does not, id is R.id.iv_add_group at the break, the later
   * lookups never run, and only iv_add_group is named.
   */
  @NonNull
  public static DialogHomeMoreBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives the break.
    int id;
    missingId: {
      id = R.id.flow_add;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to Flow on assignment, so a different view class under flow_add throws
      // ClassCastException.
      Flow flowAdd = ViewBindings.findChildViewById(rootView, id);
      if (flowAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_add;
      ImageView ivAddAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_group;
      ImageView ivAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGroup == null) {
        break missingId;
      }

      id = R.id.iv_add_scan;
      ImageView ivAddScan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScan == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_into_private;
      ImageView ivIntoPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoPrivate == null) {
        break missingId;
      }

      id = R.id.iv_private_config;
      ImageView ivPrivateConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateConfig == null) {
        break missingId;
      }

      id = R.id.tv_add_add;
      TextView tvAddAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      TextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_scan;
      TextView tvAddScan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddScan == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_into_private;
      TextView tvIntoPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPrivate == null) {
        break missingId;
      }

      id = R.id.tv_private_config;
      TextView tvPrivateConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateConfig == null) {
        break missingId;
      }

      id = R.id.view_add_bg;
      View viewAddBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBg == null) {
        break missingId;
      }

      id = R.id.view_add_close;
      View viewAddClose = ViewBindings.findChildViewById(rootView, id);
      if (viewAddClose == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogHomeMoreBinding((ConstraintLayout) rootView, flowAdd, ivAddAdd, ivAddGroup,
          ivAddScan, ivFavourite, ivIntoPrivate, ivPrivateConfig, tvAddAdd, tvAddGroup, tvAddScan,
          tvFavourite, tvIntoPrivate, tvPrivateConfig, viewAddBg, viewAddClose);
    }
    // getResourceName turns the saved integer into a readable package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
