/*
 * Finds the details activity's list and failure label in a view tree, stores them on the activity,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that tree.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TeachSubject2And3DetailsActivity_ViewBinding implements Unbinder {
  private TeachSubject2And3DetailsActivity target;

  public TeachSubject2And3DetailsActivity_ViewBinding(TeachSubject2And3DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachSubject2And3DetailsActivity_ViewBinding(TeachSubject2And3DetailsActivity target,
      View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another type; the quoted field name goes
    // into the message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tvGetDataFail = Utils.findRequiredViewAsType(source, R.id.tvGetDataFail, "field 'tvGetDataFail'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachSubject2And3DetailsActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.tvGetDataFail = null;
  }
}
