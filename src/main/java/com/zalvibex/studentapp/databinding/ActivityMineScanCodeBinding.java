/*
 * Holds direct references to the views of the scan-code screen layout, whose root is a
 * LinearLayout. inflate creates the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all nine are found. The first id
 * that cannot be found stops the lookup and goes into a NullPointerException message, so a layout
 * change that drops a view fails at binding time rather than at first use.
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
import com.zalvibex.widget.AppTitleBar;

public final class ActivityMineScanCodeBinding implements ViewBinding {
    /**
     * The layout root, reached only through getRoot rather than a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitleBar appTitleBar;

    @NonNull
    public final LinearLayout flMineScanCode;

    /**
     * 头像
     */
    @NonNull
    public final ImageView imgHeader;

    /**
     * 二维码
     */
    @NonNull
    public final ImageView imgQrCode;

    /**
     * 下载二维码
     */
    @NonNull
    public final LinearLayout llDownload;

    /**
     * 分享二维码
     */
    @NonNull
    public final LinearLayout llShare;

    /**
     * 提示
     */
    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    private ActivityMineScanCodeBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBar appTitleBar,
            @NonNull LinearLayout flMineScanCode, @NonNull ImageView imgHeader, @NonNull ImageView imgQrCode,
            @NonNull LinearLayout llDownload, @NonNull LinearLayout llShare, @NonNull TextView tips,
            @NonNull TextView tvMobile, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.appTitleBar = appTitleBar;
        this.flMineScanCode = flMineScanCode;
        this.imgHeader = imgHeader;
        this.imgQrCode = imgQrCode;
        this.llDownload = llDownload;
        this.llShare = llShare;
        this.tips = tips;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityMineScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the view detached, for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. The result is always the layout's own root, never the parent,
        // and any attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_mine_scan_code, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineScanCodeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any lookup that returns null breaks out of this block, which skips the constructor and
        // reaches the throw below.
        missingId: {
            id = R.id.appTitleBar;
            // findChildViewById searches under rootView for the id. The result is assigned to the
            // declared type, so a view of another type fails with ClassCastException rather than
            // the missing-id error.
            AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar == null) {
                break missingId;
            }

            id = R.id.flMineScanCode;
            LinearLayout flMineScanCode = ViewBindings.findChildViewById(rootView, id);
            if (flMineScanCode == null) {
                break missingId;
            }

            id = R.id.imgHeader;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.imgQrCode;
            ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.llDownload;
            LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all nine lookups have succeeded; the cast requires the inflated
            // root to be a LinearLayout.
            return new ActivityMineScanCodeBinding((LinearLayout) rootView, appTitleBar, flMineScanCode, imgHeader,
                    imgQrCode, llDownload, llShare, tips, tvMobile, tvName);
        }
        // The message gives the full resource name, for example "Missing required view with ID:
        // com.zalvibex.studentapp:id/tvName".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never hands back a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
