/*
 * Wires a QuestionCatalogueActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also attaches debounced click listeners to three
 * row containers, and all three forward to the activity's onClick. unbind reverses this by nulling
 * those fields and detaching the listeners, and it can succeed only once per binding. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class QuestionCatalogueActivity_ViewBinding implements Unbinder {
  private QuestionCatalogueActivity target;

  /**
   * Kept so unbind can detach the llAreaQuestion row's listener; the next two fields do the same
   * for the llNewQuestion and llErrorQuestion rows.
   */
  private View view7f0a05ef;

  private View view7f0a061a;

  private View view7f0a0607;

  public QuestionCatalogueActivity_ViewBinding(QuestionCatalogueActivity target) {
    // The whole window hierarchy is the search root, so setContentView must already have run when
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionCatalogueActivity_ViewBinding(final QuestionCatalogueActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout that drops one of these ids fails at bind time rather than later.
    target.questionCategoryAreaName = Utils.findRequiredViewAsType(source, R.id.question_category_area_name, "field 'questionCategoryAreaName'", TextView.class);
    target.questionCategoryAreaCount = Utils.findRequiredViewAsType(source, R.id.question_category_area_count, "field 'questionCategoryAreaCount'", TextView.class);
    target.questionCategoryNewName = Utils.findRequiredViewAsType(source, R.id.question_category_new_name, "field 'questionCategoryNewName'", TextView.class);
    target.questionCategoryNewCount = Utils.findRequiredViewAsType(source, R.id.question_category_new_count, "field 'questionCategoryNewCount'", TextView.class);
    target.questionCategoryErrorName = Utils.findRequiredViewAsType(source, R.id.question_category_error_name, "field 'questionCategoryErrorName'", TextView.class);
    target.questionCategoryErrorCount = Utils.findRequiredViewAsType(source, R.id.question_category_error_count, "field 'questionCategoryErrorCount'", TextView.class);
    target.layoutCategoryTop = Utils.findRequiredViewAsType(source, R.id.layoutCategoryTop, "field 'layoutCategoryTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.moreCategory, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    // Click-only rows need no type check; each view is held in a field so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.llAreaQuestion, "method 'onClick'");
    view7f0a05ef = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a burst of taps reaches onClick once; the activity tells the rows apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNewQuestion, "method 'onClick'");
    view7f0a061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llErrorQuestion, "method 'onClick'");
    view7f0a0607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionCatalogueActivity target = this.target;
    // target is cleared just below, so a second call throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionCategoryAreaName = null;
    target.questionCategoryAreaCount = null;
    target.questionCategoryNewName = null;
    target.questionCategoryNewCount = null;
    target.questionCategoryErrorName = null;
    target.questionCategoryErrorCount = null;
    target.layoutCategoryTop = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNotData = null;
    target.tvNotDatTips = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through these
    // views.
    view7f0a05ef.setOnClickListener(null);
    view7f0a05ef = null;
    view7f0a061a.setOnClickListener(null);
    view7f0a061a = null;
    view7f0a0607.setOnClickListener(null);
    view7f0a0607 = null;
  }
}
