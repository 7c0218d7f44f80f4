/*
 * Gives typed access to the views of a layout rooted in a ConstraintLayout, one of whose children
 * is an included title sub-layout held as a nested binding. inflate builds the tree and delegates
 * to bind. bind finds each required id, then constructs the binding, so every public field is
 * non-null and fixed for the life of the instance.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the view at R.id.et_request_info must be an EditText or a subclass,
   * or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final EditText etRequestInfo;

  /**
   * Typed as the constraint-layout ImageFilterView. A plain ImageView at R.id.iv_header would fail
   * the cast in bind.
   */
  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final ImageView ivSex;

  /**
   * A binding over the included title view, not the view itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTips;

  /**
   * Reachable only from bind, after every argument has been found.
   */
  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRequestInfo, @NonNull ImageFilterView ivHeader, @NonNull ImageView ivSex,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCommit, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etRequestInfo = etRequestInfo;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.layoutTitle = layoutTitle;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build LayoutParams for the root. Attaching
    // happens separately, and calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if et_request_info is found but iv_header is not, the block is left with id equal
   * to R.id.iv_header. The exception then names id/iv_header, and none of the later ids are
   * searched.
   */
  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.et_request_info;
      EditText etRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (etRequestInfo == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built straight after its view is found and before the remaining lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws after all lookups
      // succeed.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, etRequestInfo, ivHeader,
          ivSex, binding_layoutTitle, tvAddress, tvCommit, tvName, tvPhoneNumber, tvTips);
    }
    // Runs only after a break. It converts the int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
