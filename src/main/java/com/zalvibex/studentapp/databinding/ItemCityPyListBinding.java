/*
 * Wraps one inflated item_city_py_list layout, a LinearLayout root holding a RecyclerView and a
 * TextView, and hands out typed references so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id once and passes the results to the
 * private constructor, so every instance holds non-null views fixed when it is created.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemCityPyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCityList;

  @NonNull
  public final TextView tvCityPy;

  private ItemCityPyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCityList, @NonNull TextView tvCityPy) {
    this.rootView = rootView;
    this.recyclerCityList = recyclerCityList;
    this.tvCityPy = tvCityPy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPyListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; any attaching
    // happens in the next step, and a true flag with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_city_py_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recycler_city_list;
      RecyclerView recyclerCityList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCityList == null) {
        break missingId;
      }

      id = R.id.tv_city_py;
      TextView tvCityPy = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCityPyListBinding((LinearLayout) rootView, recyclerCityList, tvCityPy);
    }
    // If recycler_city_list is found but tv_city_py is not, id still holds tv_city_py's id, so the
    // message names that view with a resource name of the form package:id/tv_city_py.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
