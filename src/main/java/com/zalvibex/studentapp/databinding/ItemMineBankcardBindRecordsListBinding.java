/*
 * Binds a record list row built from four text views under a LinearLayout root. inflate loads the
 * layout and calls bind. bind finds each text view by id in order and stops at the first miss,
 * otherwise building the instance through the private constructor. The public final fields are
 * read by callers to show each record, and no instance is ever returned with a missing view.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * View Binding for {@code item_mine_bankcard_bind_records_list.xml} layout.
 */
public final class ItemMineBankcardBindRecordsListBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView tvBankCardName;

  public final TextView tvBankCardNum;

  public final TextView tvBindTime;

  public final TextView tvOpenBackName;

  private ItemMineBankcardBindRecordsListBinding(LinearLayout rootView, TextView tvBankCardName,
      TextView tvBankCardNum, TextView tvBindTime, TextView tvOpenBackName) {
    this.rootView = rootView;
    this.tvBankCardName = tvBankCardName;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBindTime = tvBindTime;
    this.tvOpenBackName = tvOpenBackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBankcardBindRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBankcardBindRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. The addView below throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_mine_bankcard_bind_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBankcardBindRecordsListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tvBindTime is the first missing view, the
    // two earlier lookups succeed and the break exits with id equal to R.id.tvBindTime.
    missingId: {
      id = R.id.tvBankCardName;
      TextView tvBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardName == null) {
        break missingId;
      }

      id = R.id.tvBankCardNum;
      TextView tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tvBindTime;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tvOpenBackName;
      TextView tvOpenBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBackName == null) {
        break missingId;
      }

      // All four text views were found; the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemMineBankcardBindRecordsListBinding((LinearLayout) rootView, tvBankCardName,
          tvBankCardNum, tvBindTime, tvOpenBackName);
    }
    // Resolves the missing id to its resource name, and the exception carries that name in its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
