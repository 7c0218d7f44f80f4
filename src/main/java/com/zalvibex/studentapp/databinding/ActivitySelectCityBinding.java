/*
 * Holds typed references to the views of the city selection layout so that callers do not repeat
 * id lookups. A caller gets an instance in one of two ways: through inflate, which builds the
 * layout and then hands the root to bind, or by calling bind on a root that is already inflated.
 * bind checks the seven required child views in a fixed order and fails on the first one that is
 * absent, naming it. The root is a FrameLayout, and getRoot returns it so it can be set as
 * content.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.LetterIndexView;
import com.zalvibex.widget.AppTitleBar;

public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract is met.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llRefreshLocation;

  /**
   * Typed as the app's LetterIndexView, so the element under this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LetterIndexView mSmoothPinYin;

  @NonNull
  public final RecyclerView recyclerSelectCityList;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPy;

  private ActivitySelectCityBinding(@NonNull FrameLayout rootView, @NonNull AppTitleBar appTitleBar,
      @NonNull EditText edtSearch, @NonNull LinearLayout llRefreshLocation,
      @NonNull LetterIndexView mSmoothPinYin, @NonNull RecyclerView recyclerSelectCityList,
      @NonNull TextView tvLocationName, @NonNull TextView tvPy) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.edtSearch = edtSearch;
    this.llRefreshLocation = llRefreshLocation;
    this.mSmoothPinYin = mSmoothPinYin;
    this.recyclerSelectCityList = recyclerSelectCityList;
    this.tvLocationName = tvLocationName;
    this.tvPy = tvPy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and done by hand below, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true. The view is added before
      // bind runs, and bind only searches the subtree below the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_refresh_location;
      LinearLayout llRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshLocation == null) {
        break missingId;
      }

      id = R.id.mSmoothPinYin;
      LetterIndexView mSmoothPinYin = ViewBindings.findChildViewById(rootView, id);
      if (mSmoothPinYin == null) {
        break missingId;
      }

      id = R.id.recycler_select_city_list;
      RecyclerView recyclerSelectCityList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectCityList == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvPy;
      TextView tvPy = ViewBindings.findChildViewById(rootView, id);
      if (tvPy == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySelectCityBinding((FrameLayout) rootView, appTitleBar, edtSearch,
          llRefreshLocation, mSmoothPinYin, recyclerSelectCityList, tvLocationName, tvPy);
    }
    // Reached only after a break, while id still holds the id of the view that was not found. If
    // both edt_search and tvPy are absent, the message names edt_search because it is checked
    // first. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
