/*
 * Binds fragment_save_question, a ScrollView root whose required children include LinearLayouts,
 * TextViews, a MyListView and one included sub-layout. bind checks IDs in sequence and wraps the
 * included view in its own IncludeNotDataBinding by passing it to IncludeNotDataBinding.bind.
 * Callers therefore reach that sub-layout's views through the includeNotData field rather than
 * through this class. Any absent ID ends the lookup with a NullPointerException that names it.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.MyListView;

public final class FragmentSaveQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout arrowRightLayout;

  @NonNull
  public final LinearLayout errorQuestion;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.include_not_data.
   */
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout mostErrorQuestion;

  @NonNull
  public final TextView myErrornumTv;

  @NonNull
  public final TextView mySavaNum;

  @NonNull
  public final LinearLayout mySavaNumLayout;

  @NonNull
  public final LinearLayout saveQuestion;

  private FragmentSaveQuestionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout arrowRightLayout, @NonNull LinearLayout errorQuestion,
      @NonNull IncludeNotDataBinding includeNotData, @NonNull MyListView listView,
      @NonNull LinearLayout mostErrorQuestion, @NonNull TextView myErrornumTv,
      @NonNull TextView mySavaNum, @NonNull LinearLayout mySavaNumLayout,
      @NonNull LinearLayout saveQuestion) {
    this.rootView = rootView;
    this.arrowRightLayout = arrowRightLayout;
    this.errorQuestion = errorQuestion;
    this.includeNotData = includeNotData;
    this.listView = listView;
    this.mostErrorQuestion = mostErrorQuestion;
    this.myErrornumTv = myErrornumTv;
    this.mySavaNum = mySavaNum;
    this.mySavaNumLayout = mySavaNumLayout;
    this.saveQuestion = saveQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the ScrollView root has no container
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root, not parent, is returned and can be bound; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_save_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_right_layout;
      LinearLayout arrowRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightLayout == null) {
        break missingId;
      }

      id = R.id.error_question;
      LinearLayout errorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestion == null) {
        break missingId;
      }

      id = R.id.include_not_data;
      // Fetched as a plain View because only IncludeNotDataBinding.bind consumes it. The null
      // check comes first, so that call is never handed null.
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before listView and the later IDs are
      // checked, so anything it raises surfaces ahead of the lookups further down.
      IncludeNotDataBinding binding_includeNotData = IncludeNotDataBinding.bind(includeNotData);

      id = R.id.listView;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.most_error_question;
      LinearLayout mostErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mostErrorQuestion == null) {
        break missingId;
      }

      id = R.id.my_errornum_tv;
      TextView myErrornumTv = ViewBindings.findChildViewById(rootView, id);
      if (myErrornumTv == null) {
        break missingId;
      }

      id = R.id.my_sava_num;
      TextView mySavaNum = ViewBindings.findChildViewById(rootView, id);
      if (mySavaNum == null) {
        break missingId;
      }

      id = R.id.my_sava_num_layout;
      LinearLayout mySavaNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySavaNumLayout == null) {
        break missingId;
      }

      id = R.id.save_question;
      LinearLayout saveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (saveQuestion == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root; binding_includeNotData, not the raw included view,
      // fills the includeNotData field.
      return new FragmentSaveQuestionBinding((ScrollView) rootView, arrowRightLayout, errorQuestion,
          binding_includeNotData, listView, mostErrorQuestion, myErrornumTv, mySavaNum,
          mySavaNumLayout, saveQuestion);
    }
    // For example "com.zalvibex.studentapp:id/include_not_data" when the include tag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
