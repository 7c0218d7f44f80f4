/*
 * Binds the fragment_grid_layout_endian_video layout, a LinearLayout root with a LinearLayout
 * named llScreen and two TextViews named tvHot and tvNew, to typed public fields. The inflate
 * overloads create the view and then call bind. bind builds the object only after all three
 * children are found.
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

public final class FragmentGridLayoutEndianVideoBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llScreen;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvNew;

    private FragmentGridLayoutEndianVideoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llScreen, @NonNull TextView tvHot, @NonNull TextView tvNew) {
        this.rootView = rootView;
        this.llScreen = llScreen;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGridLayoutEndianVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent and leaves it detached, so layout parameters come only
        // from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGridLayoutEndianVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout parameters, while attaching waits for
        // the flag below. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_grid_layout_endian_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGridLayoutEndianVideoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Lookups run llScreen, tvHot, tvNew. Example: if tvHot and tvNew are both missing, the
        // break happens at tvHot, so id holds R.id.tvHot and only that name appears in the
        // message.
        missingId: {
            id = R.id.llScreen;
            LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvNew;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentGridLayoutEndianVideoBinding((LinearLayout) rootView, llScreen, tvHot,
                    tvNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
