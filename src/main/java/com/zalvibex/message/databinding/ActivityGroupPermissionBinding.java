/*
 * Inflates R.layout.activity_group_permission and binds an ImageFilterView, six text views
 * arranged as value and label pairs, and a nested title binding. Each inflate overload ends in
 * bind, which is also usable on a view inflated elsewhere. bind resolves the IDs one after another
 * and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The resulting holder never changes after construction, and the root must
 * be a ConstraintLayout.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityGroupPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so the view at R.id.group_face
   * must be that class or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final ImageFilterView groupFace;

  @NonNull
  public final TextView groupFaceLabel;

  @NonNull
  public final TextView groupFind;

  @NonNull
  public final TextView groupFindLabel;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNameLabel;

  /**
   * Nested binding for the included title layout, built from the view found at R.id.layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Private, so bind is the only path that creates an instance, and only after all seven lookups
   * return non-null.
   */
  private ActivityGroupPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView groupFace, @NonNull TextView groupFaceLabel,
      @NonNull TextView groupFind, @NonNull TextView groupFindLabel, @NonNull TextView groupName,
      @NonNull TextView groupNameLabel, @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.groupFace = groupFace;
    this.groupFaceLabel = groupFaceLabel;
    this.groupFind = groupFind;
    this.groupFindLabel = groupFindLabel;
    this.groupName = groupName;
    this.groupNameLabel = groupNameLabel;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller is then responsible for placing
    // getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back and bind can look for
    // children under it. A parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_group_permission, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPermissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the ID of the first missing view.
    int id;
    // Lookups follow the constructor's parameter order. When several views are missing, only the
    // earliest one is reported, for example group_face before group_name.
    missingId: {
      id = R.id.group_face;
      ImageFilterView groupFace = ViewBindings.findChildViewById(rootView, id);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.group_face_label;
      TextView groupFaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupFaceLabel == null) {
        break missingId;
      }

      id = R.id.group_find;
      TextView groupFind = ViewBindings.findChildViewById(rootView, id);
      if (groupFind == null) {
        break missingId;
      }

      id = R.id.group_find_label;
      TextView groupFindLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupFindLabel == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_name_label;
      TextView groupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLabel == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title binding is built last, after every text view has been found, just before
      // the holder is constructed.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another class.
      return new ActivityGroupPermissionBinding((ConstraintLayout) rootView, groupFace,
          groupFaceLabel, groupFind, groupFindLabel, groupName, groupNameLabel,
          binding_layoutTitle);
    }
    // id is the ID that failed, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
