/*
 * Binds the fragment_endian_video_package_details layout, a LinearLayout root holding a
 * RecyclerView and a description TextView, to two typed public fields. The inflate overloads
 * create the view and then hand it to bind. bind returns an instance only when both children are
 * found.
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

public final class FragmentEndianVideoPackageDetailsBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final TextView tvDesc;

    private FragmentEndianVideoPackageDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecycler, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEndianVideoPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEndianVideoPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout parameters. When it is true
        // the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_endian_video_package_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEndianVideoPackageDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Lookups run in the order mRecycler, then tvDesc. If mRecycler is missing, tvDesc is
        // never searched, and the error names mRecycler even when both are absent.
        missingId: {
            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentEndianVideoPackageDetailsBinding((LinearLayout) rootView, mRecycler,
                    tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
