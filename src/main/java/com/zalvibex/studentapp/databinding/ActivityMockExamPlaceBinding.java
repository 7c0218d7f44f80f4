/*
 * Binds the mock-exam screen layout to five typed views under a LinearLayout root. bind resolves
 * the ids in a fixed order and creates the holder only when every view is present; otherwise it
 * throws a NullPointerException naming the first missing id. inflate is a thin wrapper that
 * creates the layout and then calls bind. The layout has no title-bar widget: the back control and
 * the title row are plain LinearLayouts.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * 模拟考试场次
 */
public final class ActivityMockExamPlaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button examConfirme;

    /**
     * Typed as LinearLayout, so the layout must declare imgBtn_back as a LinearLayout or a
     * subclass of it; otherwise bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout imgBtnBack;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvName;

    private ActivityMockExamPlaceBinding(@NonNull LinearLayout rootView, @NonNull Button examConfirme,
            @NonNull LinearLayout imgBtnBack, @NonNull LinearLayout llTitle, @NonNull TextView tvIdCard,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.examConfirme = examConfirme;
        this.imgBtnBack = imgBtnBack;
        this.llTitle = llTitle;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMockExamPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMockExamPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's own root as the return value; attaching happens
        // below if requested.
        View root = inflater.inflate(R.layout.activity_mock_exam_place, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMockExamPlaceBinding bind(@NonNull View rootView) {
        // Keeps the id being resolved, so the failure message can name it.
        int id;
        missingId: {
            // Ids are looked up in the same order in which their views are passed to the
            // constructor.
            id = R.id.exam_confirme;
            Button examConfirme = ViewBindings.findChildViewById(rootView, id);
            if (examConfirme == null) {
                break missingId;
            }

            id = R.id.imgBtn_back;
            LinearLayout imgBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnBack == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tvIdCard;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Every lookup succeeded; the root must be a LinearLayout for this cast to hold.
            return new ActivityMockExamPlaceBinding((LinearLayout) rootView, examConfirme, imgBtnBack, llTitle,
                    tvIdCard, tvName);
        }
        // Turns the numeric id into its resource name, so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
