/*
 * Binds the activity_teach_subject_1_and_4_chapter layout, a LinearLayout root holding a title
 * bar, a RecyclerView and two TextViews. inflate inflates the layout and delegates to bind. bind
 * finds the four children by id and either builds the binding or throws with the name of the first
 * missing id.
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
import com.zalvibex.widget.AppTitleBar;

/**
 * All view fields are final and set only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class ActivityTeachSubject1And4ChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvSubject;

  private ActivityTeachSubject1And4ChapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull RecyclerView rvChapter,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.rvChapter = rvChapter;
    this.tvChapterTitle = tvChapterTitle;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachSubject1And4ChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachSubject1And4ChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teach_subject_1_and_4_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachSubject1And4ChapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are checked in the order appTitleBar, rvChapter, tvChapterTitle, tvSubject; the first
    // null breaks out and is the one named in the error.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.rvChapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ActivityTeachSubject1And4ChapterBinding((LinearLayout) rootView, appTitleBar,
          rvChapter, tvChapterTitle, tvSubject);
    }
    // Turns the failing numeric id into its resource name, so a missing tvSubject is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
