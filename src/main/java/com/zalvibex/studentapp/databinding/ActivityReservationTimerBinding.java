/*
 * Holds direct references to the views of the reservation-timer layout: a LinearLayout root, a
 * title bar, a confirm button, a header image, four RecyclerViews, and several LinearLayout and
 * TextView rows. Both inflate overloads end in bind, which looks up every required child by id and
 * passes them all to the private constructor. Because of that, an instance exists only when every
 * view was found. When a view is missing, bind stops at the first id that fails and throws a
 * NullPointerException naming that resource. The object holds no state beyond these final
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * Every field is assigned once by the constructor, and the only caller is bind after all its null
 * checks pass, so no field is null on a returned instance.
 */
public final class ActivityReservationTimerBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, returned by getRoot; bind casts the passed view to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgHeader;

  /**
   * The binding only holds the RecyclerView references; this class sets no adapter or layout
   * manager on any of the four.
   */
  @NonNull
  public final RecyclerView mAmRecycler;

  @NonNull
  public final RecyclerView mLcRecycler;

  @NonNull
  public final RecyclerView mPmRecycler;

  @NonNull
  public final RecyclerView mYjRecycler;

  /**
   * The nav rows are plain LinearLayout references; visibility and click handling are not set by
   * this class.
   */
  @NonNull
  public final LinearLayout navAm;

  @NonNull
  public final LinearLayout navContentLayout;

  @NonNull
  public final LinearLayout navLc;

  @NonNull
  public final LinearLayout navPm;

  @NonNull
  public final LinearLayout navSelectDesc;

  @NonNull
  public final LinearLayout navYj;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectDesc;

  @NonNull
  public final TextView tvSubject2;

  @NonNull
  public final TextView tvSubject3;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityReservationTimerBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull Button btnConfirm, @NonNull ImageView imgHeader,
      @NonNull RecyclerView mAmRecycler, @NonNull RecyclerView mLcRecycler,
      @NonNull RecyclerView mPmRecycler, @NonNull RecyclerView mYjRecycler,
      @NonNull LinearLayout navAm, @NonNull LinearLayout navContentLayout,
      @NonNull LinearLayout navLc, @NonNull LinearLayout navPm,
      @NonNull LinearLayout navSelectDesc, @NonNull LinearLayout navYj, @NonNull TextView tvCarType,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSelectDesc,
      @NonNull TextView tvSubject2, @NonNull TextView tvSubject3) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnConfirm = btnConfirm;
    this.imgHeader = imgHeader;
    this.mAmRecycler = mAmRecycler;
    this.mLcRecycler = mLcRecycler;
    this.mPmRecycler = mPmRecycler;
    this.mYjRecycler = mYjRecycler;
    this.navAm = navAm;
    this.navContentLayout = navContentLayout;
    this.navLc = navLc;
    this.navPm = navPm;
    this.navSelectDesc = navSelectDesc;
    this.navYj = navYj;
    this.tvCarType = tvCarType;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSelectDesc = tvSelectDesc;
    this.tvSubject2 = tvSubject2;
    this.tvSubject3 = tvSubject3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed from View.
    return rootView;
  }

  @NonNull
  public static ActivityReservationTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below; passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_reservation_timer, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the lookups whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityReservationTimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block gives every lookup one shared exit: break jumps past the return to the
    // error code below, with id still holding the failing lookup's resource id.
    missingId: {
      // Lookups run in constructor-parameter order; if a layout lacks both btnConfirm and tvDate,
      // only btnConfirm is reported because it is checked first.
      id = R.id.appTitleBar;
      // findChildViewById returns null rather than throwing when no child has the id, and the
      // check below turns that into the missing-id path.
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.mAmRecycler;
      RecyclerView mAmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mAmRecycler == null) {
        break missingId;
      }

      id = R.id.mLcRecycler;
      RecyclerView mLcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mLcRecycler == null) {
        break missingId;
      }

      id = R.id.mPmRecycler;
      RecyclerView mPmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mPmRecycler == null) {
        break missingId;
      }

      id = R.id.mYjRecycler;
      RecyclerView mYjRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mYjRecycler == null) {
        break missingId;
      }

      id = R.id.navAm;
      LinearLayout navAm = ViewBindings.findChildViewById(rootView, id);
      if (navAm == null) {
        break missingId;
      }

      id = R.id.navContentLayout;
      LinearLayout navContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (navContentLayout == null) {
        break missingId;
      }

      id = R.id.navLc;
      LinearLayout navLc = ViewBindings.findChildViewById(rootView, id);
      if (navLc == null) {
        break missingId;
      }

      id = R.id.navPm;
      LinearLayout navPm = ViewBindings.findChildViewById(rootView, id);
      if (navPm == null) {
        break missingId;
      }

      id = R.id.navSelectDesc;
      LinearLayout navSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (navSelectDesc == null) {
        break missingId;
      }

      id = R.id.navYj;
      LinearLayout navYj = ViewBindings.findChildViewById(rootView, id);
      if (navYj == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectDesc;
      TextView tvSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDesc == null) {
        break missingId;
      }

      id = R.id.tvSubject2;
      TextView tvSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tvSubject3;
      TextView tvSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their view.
      return new ActivityReservationTimerBinding((LinearLayout) rootView, appTitleBar, btnConfirm,
          imgHeader, mAmRecycler, mLcRecycler, mPmRecycler, mYjRecycler, navAm, navContentLayout,
          navLc, navPm, navSelectDesc, navYj, tvCarType, tvDate, tvName, tvSelectDesc, tvSubject2,
          tvSubject3);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zalvibex.studentapp:id/btnConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, so callers get an exception instead of a partly filled binding;
    // the local String named missingId does not clash with the label of the same name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
