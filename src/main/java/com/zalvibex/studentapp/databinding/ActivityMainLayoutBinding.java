/*
 * Wraps activity_main_layout in a ViewBinding. It holds a ConstraintLayout root, an image view,
 * four RadioButton tabs, a RadioGroup and a NoScrollViewPager. inflate builds the tree and
 * delegates to bind, which requires all seven ids to be present below the root. If one is missing,
 * bind throws and names the first missing id. The returned binding keeps the seven views in final
 * fields for the caller to use.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public final class ActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExamScene;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabLife;

  @NonNull
  public final RadioButton tabMine;

  @NonNull
  public final RadioButton tabWelfare;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final NoScrollViewPager vpFragment;

  /**
   * Called only from bind, once all seven views are known to be non-null.
   */
  private ActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExamScene, @NonNull RadioButton tabHome, @NonNull RadioButton tabLife,
      @NonNull RadioButton tabMine, @NonNull RadioButton tabWelfare, @NonNull RadioGroup tabsRg,
      @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.imgExamScene = imgExamScene;
    this.tabHome = tabHome;
    this.tabLife = tabLife;
    this.tabMine = tabMine;
    this.tabWelfare = tabWelfare;
    this.tabsRg = tabsRg;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens in the next
    // step, before bind runs.
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order. For example, if tabs_rg is absent, imgExamScene and the four tab
    // buttons are found first, and id is R.id.tabs_rg when the block exits.
    missingId: {
      id = R.id.imgExamScene;
      ImageView imgExamScene = ViewBindings.findChildViewById(rootView, id);
      if (imgExamScene == null) {
        break missingId;
      }

      id = R.id.tabHome;
      // The tabs are looked up by id across the whole subtree below the root, not only within
      // tabs_rg.
      RadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabLife;
      RadioButton tabLife = ViewBindings.findChildViewById(rootView, id);
      if (tabLife == null) {
        break missingId;
      }

      id = R.id.tabMine;
      RadioButton tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabWelfare;
      RadioButton tabWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tabWelfare == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.vpFragment;
      NoScrollViewPager vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMainLayoutBinding((ConstraintLayout) rootView, imgExamScene, tabHome,
          tabLife, tabMine, tabWelfare, tabsRg, vpFragment);
    }
    // The message carries the resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
