/*
 * Holds the views of a LinearLayout-rooted screen: two TextViews used as buttons, two LinearLayout
 * groups, a RecyclerView and a TextView for a load failure. Both inflate overloads end in bind,
 * which finds every child by id under the root and passes them to the private constructor. A
 * finished instance is therefore tied to one view tree, with every field non-null.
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

public final class FragmentTeachSubjectPrgoressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView btnSimSign;

  @NonNull
  public final LinearLayout llDevAuth;

  @NonNull
  public final LinearLayout llKe2Ke3Sign;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvGetDataFail;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentTeachSubjectPrgoressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSign, @NonNull TextView btnSimSign, @NonNull LinearLayout llDevAuth,
      @NonNull LinearLayout llKe2Ke3Sign, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvGetDataFail) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.btnSimSign = btnSimSign;
    this.llDevAuth = llDevAuth;
    this.llKe2Ke3Sign = llKe2Ke3Sign;
    this.rvProgress = rvProgress;
    this.tvGetDataFail = tvGetDataFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachSubjectPrgoressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachSubjectPrgoressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // always happens through the addView below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_teach_subject_prgoress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachSubjectPrgoressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are checked in field order and the first missing one ends the search. For example,
      // if btnSign is found but btnSimSign is absent, the exception names btnSimSign and the last
      // four ids are never looked up.
      id = R.id.btnSign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSimSign;
      TextView btnSimSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSimSign == null) {
        break missingId;
      }

      id = R.id.llDevAuth;
      LinearLayout llDevAuth = ViewBindings.findChildViewById(rootView, id);
      if (llDevAuth == null) {
        break missingId;
      }

      id = R.id.llKe2Ke3Sign;
      LinearLayout llKe2Ke3Sign = ViewBindings.findChildViewById(rootView, id);
      if (llKe2Ke3Sign == null) {
        break missingId;
      }

      id = R.id.rvProgress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tvGetDataFail;
      TextView tvGetDataFail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDataFail == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new FragmentTeachSubjectPrgoressBinding((LinearLayout) rootView, btnSign, btnSimSign,
          llDevAuth, llKe2Ke3Sign, rvProgress, tvGetDataFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
