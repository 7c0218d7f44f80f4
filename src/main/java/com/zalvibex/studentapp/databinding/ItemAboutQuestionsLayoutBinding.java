/*
 * Binds item_about_questions_layout, a LinearLayout row with an image, a chapter name text, label
 * and top containers and a wrong-count text. A binding comes from inflate, which calls bind, or
 * from bind called directly on an existing view. bind walks the required children in declaration
 * order and stops at the first one that is absent, reporting that id's resource name in a
 * NullPointerException. On success every field is non-null.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemAboutQuestionsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView aboutImageView;

    @NonNull
    public final TextView chapterNameTv;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView wrongNumberPeopleTv;

    private ItemAboutQuestionsLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView aboutImageView,
                                            @NonNull TextView chapterNameTv,
                                            @NonNull LinearLayout labelLayout,
                                            @NonNull LinearLayout layout,
                                            @NonNull LinearLayout topLayout,
                                            @NonNull TextView wrongNumberPeopleTv) {
        this.rootView = rootView;
        this.aboutImageView = aboutImageView;
        this.chapterNameTv = chapterNameTv;
        this.labelLayout = labelLayout;
        this.layout = layout;
        this.topLayout = topLayout;
        this.wrongNumberPeopleTv = wrongNumberPeopleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent supplies layout params only; when requested, addView below does the attaching.
        View root = inflater.inflate(R.layout.item_about_questions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutQuestionsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The label marks the success path: a block that completes returns the binding, while any
        // break falls through to the error code after it.
        missingId:
        {
            id = R.id.aboutImageView;
            ImageView aboutImageView = ViewBindings.findChildViewById(rootView, id);
            if (aboutImageView == null) {
                break missingId;
            }

            id = R.id.chapterNameTv;
            TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterNameTv == null) {
                break missingId;
            }

            id = R.id.label_layout;
            LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            // layout is the root view cast to LinearLayout, not a searched child, so layout and
            // getRoot return the same object. A root of any other type fails here with
            // ClassCastException.
            LinearLayout layout = (LinearLayout) rootView;

            // The root cast above sits between lookups but does not change id, so a missing
            // top_layout still reports R.id.top_layout.
            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.wrongNumberPeopleTv;
            TextView wrongNumberPeopleTv = ViewBindings.findChildViewById(rootView, id);
            if (wrongNumberPeopleTv == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, so the constructor receives the
            // same object under two fields.
            return new ItemAboutQuestionsLayoutBinding((LinearLayout) rootView, aboutImageView, chapterNameTv, labelLayout, layout, topLayout, wrongNumberPeopleTv);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
