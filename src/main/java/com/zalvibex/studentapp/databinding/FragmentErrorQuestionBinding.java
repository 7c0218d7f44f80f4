/*
 * Maps the fragment_error_question layout, which has a ScrollView root, onto typed fields: several
 * LinearLayout sections, a FrameLayout, a MyListView, three TextViews and a nested
 * IncludeNotDataBinding for an included sub-layout. inflate creates the view and passes it to
 * bind, which also accepts an already inflated view. bind searches each child in a fixed order and
 * builds the object only when all ten are found. For the included layout it stores the nested
 * binding, not the raw view.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.MyListView;

public final class FragmentErrorQuestionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout arrowRightLayout;

    @NonNull
    public final LinearLayout errorQuestion;

    @NonNull
    public final FrameLayout flCsjView;

    @NonNull
    public final TextView highErrorIds;

    /**
     * Unlike the other fields, this holds a binding object. It is built by
     * IncludeNotDataBinding.bind from the included layout's root view, found under
     * include_not_data.
     */
    @NonNull
    public final IncludeNotDataBinding includeNotData;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final LinearLayout mostErrorQuestion;

    @NonNull
    public final TextView savaNum;

    @NonNull
    public final LinearLayout saveQuestion;

    @NonNull
    public final TextView tvNum;

    private FragmentErrorQuestionBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout arrowRightLayout, @NonNull LinearLayout errorQuestion,
            @NonNull FrameLayout flCsjView, @NonNull TextView highErrorIds,
            @NonNull IncludeNotDataBinding includeNotData, @NonNull MyListView listView,
            @NonNull LinearLayout mostErrorQuestion, @NonNull TextView savaNum,
            @NonNull LinearLayout saveQuestion, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.arrowRightLayout = arrowRightLayout;
        this.errorQuestion = errorQuestion;
        this.flCsjView = flCsjView;
        this.highErrorIds = highErrorIds;
        this.includeNotData = includeNotData;
        this.listView = listView;
        this.mostErrorQuestion = mostErrorQuestion;
        this.savaNum = savaNum;
        this.saveQuestion = saveQuestion;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout parameters. The caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here. Attaching is done afterwards when
        // requested, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_error_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentErrorQuestionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Example: if flCsjView is missing, id is left holding R.id.flCsjView. The two
        // LinearLayouts already found are dropped, and the message gives flCsjView's full resource
        // name.
        missingId: {
            // Several resource entries use underscores (arrow_right_layout, error_question,
            // include_not_data, most_error_question, save_question) while the fields are camel
            // case. Error messages use the resource form.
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

            id = R.id.flCsjView;
            FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
            if (flCsjView == null) {
                break missingId;
            }

            id = R.id.highErrorIds;
            TextView highErrorIds = ViewBindings.findChildViewById(rootView, id);
            if (highErrorIds == null) {
                break missingId;
            }

            id = R.id.include_not_data;
            // The included layout is looked up as a plain View because only its nested binding is
            // kept.
            View includeNotData = ViewBindings.findChildViewById(rootView, id);
            if (includeNotData == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. If it throws, listView and the
            // later views are never searched and this method's own message is not produced.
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

            id = R.id.savaNum;
            TextView savaNum = ViewBindings.findChildViewById(rootView, id);
            if (savaNum == null) {
                break missingId;
            }

            id = R.id.save_question;
            LinearLayout saveQuestion = ViewBindings.findChildViewById(rootView, id);
            if (saveQuestion == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws ClassCastException.
            return new FragmentErrorQuestionBinding((ScrollView) rootView, arrowRightLayout,
                    errorQuestion, flCsjView, highErrorIds, binding_includeNotData, listView,
                    mostErrorQuestion, savaNum, saveQuestion, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
