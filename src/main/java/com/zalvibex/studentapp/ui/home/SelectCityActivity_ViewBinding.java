/*
 * Binds SelectCityActivity's views by id into its fields and wires the location-name text and the
 * refresh row to the activity's onClick. unbind reverses this by nulling the fields and detaching
 * both click listeners.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.LetterIndexView;
import com.zalvibex.widget.AppTitleBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners.
   */
  private View view7f0a0b2d;

  private View view7f0a0665;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerSelectCityList = Utils.findRequiredViewAsType(source, R.id.recycler_select_city_list, "field 'recyclerSelectCityList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location_name, "field 'tv_location_name' and method 'onClick'");
    target.tv_location_name = Utils.castView(view, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    view7f0a0b2d = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.mSmoothPinYin = Utils.findRequiredViewAsType(source, R.id.mSmoothPinYin, "field 'mSmoothPinYin'", LetterIndexView.class);
    target.tvPy = Utils.findRequiredViewAsType(source, R.id.tvPy, "field 'tvPy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_refresh_location, "method 'onClick'");
    view7f0a0665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSelectCityList = null;
    target.tv_location_name = null;
    target.appTitleBar = null;
    target.edt_search = null;
    target.mSmoothPinYin = null;
    target.tvPy = null;

    view7f0a0b2d.setOnClickListener(null);
    view7f0a0b2d = null;
    view7f0a0665.setOnClickListener(null);
    view7f0a0665 = null;
  }
}
