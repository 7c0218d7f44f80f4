/*
 * Connects and releases the four TextView fields of EquipmentTeachRecordsAdapter: the constructor
 * looks each id up under the given root view and assigns it to the matching field, and unbind
 * clears them again.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class EquipmentTeachRecordsAdapter_ViewBinding implements Unbinder {
  private EquipmentTeachRecordsAdapter target;

  public EquipmentTeachRecordsAdapter_ViewBinding(EquipmentTeachRecordsAdapter target,
      View source) {
    this.target = target;

    // Each lookup is required and cast to TextView; a missing id or a view of another type fails
    // with the field's name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRemainder = Utils.findRequiredViewAsType(source, R.id.tvRemainder, "field 'tvRemainder'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentTeachRecordsAdapter target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvRemainder = null;
  }
}
