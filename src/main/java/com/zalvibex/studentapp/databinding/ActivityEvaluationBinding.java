/*
 * Turns the activity_evaluation layout into a typed object: a LinearLayout root plus thirteen
 * required children of input, rating and text types, each kept in a final field. inflate turns the
 * layout resource into views and hands the root to bind. bind looks up each child by id in the
 * order the fields are declared and builds the binding only after the last lookup succeeds. A
 * missing child aborts the whole binding with a NullPointerException, so no partly filled instance
 * is ever returned.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbAnonymous;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RecyclerView mTagRecycler;

  @NonNull
  public final RelativeLayout navAnonymous;

  @NonNull
  public final RatingBar ratingBarAll;

  @NonNull
  public final RatingBar ratingBarCar;

  @NonNull
  public final RatingBar ratingBarCoach;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvaluationResult;

  @NonNull
  public final TextView tvPlateNos;

  /**
   * Takes the views in the same order bind finds them and does no checks of its own; it relies on
   * bind having rejected every null.
   */
  private ActivityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull Button btnSubmit,
      @NonNull AppCompatCheckBox cbAnonymous, @NonNull EditText edtContent,
      @NonNull RecyclerView mTagRecycler, @NonNull RelativeLayout navAnonymous,
      @NonNull RatingBar ratingBarAll, @NonNull RatingBar ratingBarCar,
      @NonNull RatingBar ratingBarCoach, @NonNull TextView tvCoachName, @NonNull TextView tvDate,
      @NonNull TextView tvEvaluationResult, @NonNull TextView tvPlateNos) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnSubmit = btnSubmit;
    this.cbAnonymous = cbAnonymous;
    this.edtContent = edtContent;
    this.mTagRecycler = mTagRecycler;
    this.navAnonymous = navAnonymous;
    this.ratingBarAll = ratingBarAll;
    this.ratingBarCar = ratingBarCar;
    this.ratingBarCoach = ratingBarCoach;
    this.tvCoachName = tvCoachName;
    this.tvDate = tvDate;
    this.tvEvaluationResult = tvEvaluationResult;
    this.tvPlateNos = tvPlateNos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add below is done by hand; parent still lets the inflater
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    // parent.addView runs only on this branch, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // If a view with this id exists but is not an AppCompatCheckBox, the assignment throws
      // ClassCastException, because the generic lookup result is cast to the variable's type; no
      // break happens.
      id = R.id.cbAnonymous;
      AppCompatCheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.mTagRecycler;
      RecyclerView mTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mTagRecycler == null) {
        break missingId;
      }

      id = R.id.navAnonymous;
      RelativeLayout navAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (navAnonymous == null) {
        break missingId;
      }

      // The three rating bars are told apart only by id; swapping two ids in the layout would
      // still bind without error, since only the presence and type of each id are checked.
      id = R.id.ratingBarAll;
      RatingBar ratingBarAll = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAll == null) {
        break missingId;
      }

      id = R.id.ratingBarCar;
      RatingBar ratingBarCar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCar == null) {
        break missingId;
      }

      id = R.id.ratingBarCoach;
      RatingBar ratingBarCoach = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCoach == null) {
        break missingId;
      }

      id = R.id.tvCoachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEvaluationResult;
      TextView tvEvaluationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationResult == null) {
        break missingId;
      }

      id = R.id.tvPlateNos;
      TextView tvPlateNos = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNos == null) {
        break missingId;
      }

      // All thirteen children are known non-null here; the cast still requires the root to be a
      // LinearLayout or it throws ClassCastException.
      return new ActivityEvaluationBinding((LinearLayout) rootView, appTitleBar, btnSubmit,
          cbAnonymous, edtContent, mTagRecycler, navAnonymous, ratingBarAll, ratingBarCar,
          ratingBarCoach, tvCoachName, tvDate, tvEvaluationResult, tvPlateNos);
    }
    // The int id becomes its full resource name for the message, for example
    // "com.zalvibex.studentapp:id/tvDate" when tvDate is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the thirteen child ids and never the
    // root's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
