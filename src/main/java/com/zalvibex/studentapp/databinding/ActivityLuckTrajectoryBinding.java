/*
 * Wraps the activity_luck_trajectory view tree in a ViewBinding with a FrameLayout root and
 * twenty-one child views, among them a SeekBar, a DrawerLayout, a MyErrorListView and several
 * image and text views. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up each child by id in a fixed order and returns a binding only when all of
 * them are present. Otherwise it throws with the resource name of the first missing id. Fields are
 * final and set once in the private constructor, so a binding always holds the same views.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.MyErrorListView;

public final class ActivityLuckTrajectoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.Back_progress, the first id bind checks, so a layout lacking it fails before
   * any other lookup.
   */
  @NonNull
  public final SeekBar BackProgress;

  @NonNull
  public final ImageView backImgFD;

  @NonNull
  public final ImageView backImgJX;

  @NonNull
  public final TextView carTxt;

  @NonNull
  public final ImageView centerbtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView errorListBtn;

  @NonNull
  public final MyErrorListView errorSliderview;

  @NonNull
  public final LinearLayout idDrawer;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as plain View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View imgBackground;

  @NonNull
  public final ImageView imgErrorListBtn;

  @NonNull
  public final LinearLayout ketwoErrorLayout;

  @NonNull
  public final LinearLayout llErrorListBtn;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final FrameLayout seekbarContainer;

  @NonNull
  public final ImageView startBack;

  @NonNull
  public final TextView startRushKJ;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this. Several parameters share a type, so a swapped argument would still
   * compile; the order must match the field list.
   */
  private ActivityLuckTrajectoryBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar BackProgress, @NonNull ImageView backImgFD, @NonNull ImageView backImgJX,
      @NonNull TextView carTxt, @NonNull ImageView centerbtn, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView errorListBtn, @NonNull MyErrorListView errorSliderview,
      @NonNull LinearLayout idDrawer, @NonNull ImageView imgBack, @NonNull View imgBackground,
      @NonNull ImageView imgErrorListBtn, @NonNull LinearLayout ketwoErrorLayout,
      @NonNull LinearLayout llErrorListBtn, @NonNull LinearLayout mapLayout,
      @NonNull FrameLayout seekbarContainer, @NonNull ImageView startBack,
      @NonNull TextView startRushKJ, @NonNull TextView timeTxt, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.BackProgress = BackProgress;
    this.backImgFD = backImgFD;
    this.backImgJX = backImgJX;
    this.carTxt = carTxt;
    this.centerbtn = centerbtn;
    this.drawerLayout = drawerLayout;
    this.errorListBtn = errorListBtn;
    this.errorSliderview = errorSliderview;
    this.idDrawer = idDrawer;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgErrorListBtn = imgErrorListBtn;
    this.ketwoErrorLayout = ketwoErrorLayout;
    this.llErrorListBtn = llErrorListBtn;
    this.mapLayout = mapLayout;
    this.seekbarContainer = seekbarContainer;
    this.startBack = startBack;
    this.startRushKJ = startRushKJ;
    this.timeTxt = timeTxt;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is the FrameLayout that bind casts rootView to.
    return rootView;
  }

  @NonNull
  public static ActivityLuckTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate the root's layout params.
    // Adding the root here keeps attaching separate from inflation, and bind runs on the same tree
    // either way.
    View root = inflater.inflate(R.layout.activity_luck_trajectory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckTrajectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if Back_progress through centerbtn are found but drawer_layout is not, the block
    // exits with id equal to R.id.drawer_layout, and the fifteen later lookups never run.
    missingId: {
      id = R.id.Back_progress;
      SeekBar BackProgress = ViewBindings.findChildViewById(rootView, id);
      if (BackProgress == null) {
        break missingId;
      }

      id = R.id.back_imgFD;
      ImageView backImgFD = ViewBindings.findChildViewById(rootView, id);
      if (backImgFD == null) {
        break missingId;
      }

      id = R.id.back_imgJX;
      ImageView backImgJX = ViewBindings.findChildViewById(rootView, id);
      if (backImgJX == null) {
        break missingId;
      }

      id = R.id.car_txt;
      TextView carTxt = ViewBindings.findChildViewById(rootView, id);
      if (carTxt == null) {
        break missingId;
      }

      id = R.id.centerbtn;
      ImageView centerbtn = ViewBindings.findChildViewById(rootView, id);
      if (centerbtn == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // The search runs below rootView, so this DrawerLayout is a descendant of the FrameLayout
      // root, never the root itself.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.error_list_btn;
      TextView errorListBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorListBtn == null) {
        break missingId;
      }

      id = R.id.error_sliderview;
      MyErrorListView errorSliderview = ViewBindings.findChildViewById(rootView, id);
      if (errorSliderview == null) {
        break missingId;
      }

      id = R.id.id_drawer;
      LinearLayout idDrawer = ViewBindings.findChildViewById(rootView, id);
      if (idDrawer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_background;
      // Any view type carrying this id satisfies the lookup, because the declared type is View.
      View imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_error_list_btn;
      ImageView imgErrorListBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorListBtn == null) {
        break missingId;
      }

      id = R.id.ketwo_error_layout;
      LinearLayout ketwoErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ketwoErrorLayout == null) {
        break missingId;
      }

      id = R.id.ll_error_list_btn;
      LinearLayout llErrorListBtn = ViewBindings.findChildViewById(rootView, id);
      if (llErrorListBtn == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      FrameLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.start_back;
      ImageView startBack = ViewBindings.findChildViewById(rootView, id);
      if (startBack == null) {
        break missingId;
      }

      id = R.id.start_rushKJ;
      TextView startRushKJ = ViewBindings.findChildViewById(rootView, id);
      if (startRushKJ == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. The cast requires the layout
      // root to be a FrameLayout.
      return new ActivityLuckTrajectoryBinding((FrameLayout) rootView, BackProgress, backImgFD,
          backImgJX, carTxt, centerbtn, drawerLayout, errorListBtn, errorSliderview, idDrawer,
          imgBack, imgBackground, imgErrorListBtn, ketwoErrorLayout, llErrorListBtn, mapLayout,
          seekbarContainer, startBack, startRushKJ, timeTxt, tvEndTime, tvStartTime);
    }
    // Converts the saved numeric id into its resource name so the exception message names the
    // view. In the drawer_layout case traced above, the message ends in id/drawer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
