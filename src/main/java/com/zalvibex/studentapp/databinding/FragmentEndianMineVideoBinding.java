/*
 * Wraps the fragment_endian_mine_video layout in an object holding typed references to its tab
 * layout, view pager and content LinearLayout. Both inflate methods end in bind, and bind can also
 * be handed an already inflated view. bind looks up each child by ID and builds the object only
 * when all three are found, so no public field is ever null.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public final class FragmentEndianMineVideoBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout detailsTabLayout;

    @NonNull
    public final NoScrollViewPager detailsViewPager;

    @NonNull
    public final LinearLayout llContent;

    private FragmentEndianMineVideoBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout detailsTabLayout, @NonNull NoScrollViewPager detailsViewPager,
            @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.detailsTabLayout = detailsTabLayout;
        this.detailsViewPager = detailsViewPager;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEndianMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent and
        // stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEndianMineVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root, and
        // attaching is done by the next step. If attachToParent is true while parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_endian_mine_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEndianMineVideoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Example: if detailsViewPager is not found, the break leaves id holding
        // R.id.detailsViewPager. The tab layout already found is dropped, and the message ends
        // with that ID's full resource name.
        missingId: {
            id = R.id.detailsTabLayout;
            SlidingTabLayout detailsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsTabLayout == null) {
                break missingId;
            }

            id = R.id.detailsViewPager;
            NoScrollViewPager detailsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (detailsViewPager == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, even when all three children were found.
            return new FragmentEndianMineVideoBinding((LinearLayout) rootView, detailsTabLayout,
                    detailsViewPager, llContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
