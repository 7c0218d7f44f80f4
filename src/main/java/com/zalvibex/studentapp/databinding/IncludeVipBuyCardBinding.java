/*
 * Wraps the inflated include_vip_buy_card layout so callers get its LinearLayout root and the
 * btnOpenVip button as typed fields. Callers either use inflate, which inflates the layout and
 * hands it to bind, or call bind on a view they already have. bind looks up the button once and
 * throws if it cannot be found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeVipBuyCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOpenVip;

    private IncludeVipBuyCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenVip) {
        this.rootView = rootView;
        this.btnOpenVip = btnOpenVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVipBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeVipBuyCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. The explicit addView below does the attaching, so a true
        // flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.include_vip_buy_card,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVipBuyCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnOpenVip;
            Button btnOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenVip == null) {
                break missingId;
            }

            return new IncludeVipBuyCardBinding((LinearLayout) rootView, btnOpenVip);
        }
        // id still holds the id whose lookup failed, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
