/*
 * Binds the text view with id question_chapter_title in the item_secret_tips_vip layout to the
 * field questionChapterTitle, under a RelativeLayout root. The inflate overloads create the root
 * and pass it to bind, which finds the child by id or throws a NullPointerException naming it.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemSecretTipsVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView questionChapterTitle;

  private ItemSecretTipsVipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questionChapterTitle) {
    this.rootView = rootView;
    this.questionChapterTitle = questionChapterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretTipsVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretTipsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_secret_tips_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretTipsVipBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported.
    int id;
    missingId: {
      // The resource id uses the underscore name question_chapter_title, while the field uses the
      // camel-case form.
      id = R.id.question_chapter_title;
      TextView questionChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionChapterTitle == null) {
        break missingId;
      }

      // Here the root must be a RelativeLayout rather than a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemSecretTipsVipBinding((RelativeLayout) rootView, questionChapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
