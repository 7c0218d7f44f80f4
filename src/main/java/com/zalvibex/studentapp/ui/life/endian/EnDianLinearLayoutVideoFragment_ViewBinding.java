/*
 * ButterKnife binding that assigns the required tvTitle view to EnDianLinearLayoutVideoFragment
 * and clears it again on unbind.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class EnDianLinearLayoutVideoFragment_ViewBinding implements Unbinder {
  private EnDianLinearLayoutVideoFragment target;

  @UiThread
  public EnDianLinearLayoutVideoFragment_ViewBinding(EnDianLinearLayoutVideoFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EnDianLinearLayoutVideoFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
