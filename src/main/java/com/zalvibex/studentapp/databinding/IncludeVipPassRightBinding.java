/*
 * Binds the include_vip_pass_right layout, whose root is a FrameLayout and which needs no child
 * lookups. inflate creates the view and passes it to bind, which only checks for null and casts.
 * As a result, the one public field and getRoot return the same object.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvibex.studentapp.R;

public final class IncludeVipPassRightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout includeVipPassRightLayout;

    private IncludeVipPassRightBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout includeVipPassRightLayout) {
        this.rootView = rootView;
        this.includeVipPassRightLayout = includeVipPassRightLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVipPassRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeVipPassRightBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_vip_pass_right,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVipPassRightBinding bind(@NonNull View rootView) {
        // Fails at once with the argument's name, because casting null to FrameLayout would
        // succeed and hide the problem.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout view = (FrameLayout) rootView;

        return new IncludeVipPassRightBinding(view, view);
    }
}
