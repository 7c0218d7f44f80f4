/*
 * Gives typed access to the views of the activity_mine_personal_layout layout: the title bar,
 * eight LinearLayout rows, the mineHeader image and eight TextViews. inflate creates the view tree
 * and passes its root to bind. bind resolves all eighteen children by id in the order the
 * constructor takes them. If an id is not found, it throws a NullPointerException naming that id
 * rather than returning a binding with a null field.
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

/**
 * View Binding 绑定的类.
 */
@SuppressWarnings("unchecked")
public final class ActivityMinePersonalLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitleBar appTitleBar;

    /**
     * Named from the snake_case id ll_area, in the same way that llNickname, llSex and mineHeader
     * come from ll_nickname, ll_sex and mine_header. The other fields match their ids as written.
     */
    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final LinearLayout llAuthentication;

    /**
     * The field and its id are both spelled llBindWecat, while the TextView beside it is
     * tvBindWechat; each must keep matching its own id.
     */
    @NonNull
    public final LinearLayout llBindWecat;

    @NonNull
    public final LinearLayout llGesturePassword;

    @NonNull
    public final LinearLayout llMobile;

    @NonNull
    public final LinearLayout llNickname;

    @NonNull
    public final LinearLayout llPayPassword;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final ImageView mineHeader;

    @NonNull
    public final TextView tvAuthentication;

    @NonNull
    public final TextView tvBindWechat;

    @NonNull
    public final TextView tvGestureStatus;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPasswordStatus;

    @NonNull
    public final TextView txtArea;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtSex;

    /**
     * Stores the root and eighteen children. Only bind calls it, so every argument has already
     * been checked for null.
     */
    private ActivityMinePersonalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppTitleBar appTitleBar, @NonNull LinearLayout llArea,
            @NonNull LinearLayout llAuthentication, @NonNull LinearLayout llBindWecat,
            @NonNull LinearLayout llGesturePassword, @NonNull LinearLayout llMobile,
            @NonNull LinearLayout llNickname, @NonNull LinearLayout llPayPassword,
            @NonNull LinearLayout llSex, @NonNull ImageView mineHeader,
            @NonNull TextView tvAuthentication, @NonNull TextView tvBindWechat,
            @NonNull TextView tvGestureStatus, @NonNull TextView tvMobile,
            @NonNull TextView tvPasswordStatus, @NonNull TextView txtArea, @NonNull TextView txtName,
            @NonNull TextView txtSex) {
        this.rootView = rootView;
        this.appTitleBar = appTitleBar;
        this.llArea = llArea;
        this.llAuthentication = llAuthentication;
        this.llBindWecat = llBindWecat;
        this.llGesturePassword = llGesturePassword;
        this.llMobile = llMobile;
        this.llNickname = llNickname;
        this.llPayPassword = llPayPassword;
        this.llSex = llSex;
        this.mineHeader = mineHeader;
        this.tvAuthentication = tvAuthentication;
        this.tvBindWechat = tvBindWechat;
        this.tvGestureStatus = tvGestureStatus;
        this.tvMobile = tvMobile;
        this.tvPasswordStatus = tvPasswordStatus;
        this.txtArea = txtArea;
        this.txtName = txtName;
        this.txtSex = txtSex;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinePersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves attaching and layout params to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the inflater returns the layout's own root, which bind
        // needs. Attaching happens on the next line.
        View root = inflater.inflate(R.layout.activity_mine_personal_layout, parent, false);
        if (attachToParent) {
            // This throws if parent is null, so a true attachToParent needs a real container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePersonalLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, and any null result breaks out of this block with
        // id still holding the failed lookup. For example, with ll_nickname absent, the first six
        // lookups succeed and the break leaves id equal to R.id.ll_nickname.
        missingId: {
            // findChildViewById looks the id up inside rootView and yields null, not an exception,
            // when the id is absent.
            id = R.id.appTitleBar;
            AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar == null) {
                break missingId;
            }

            id = R.id.ll_area;
            LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.llAuthentication;
            LinearLayout llAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (llAuthentication == null) {
                break missingId;
            }

            id = R.id.llBindWecat;
            LinearLayout llBindWecat = ViewBindings.findChildViewById(rootView, id);
            if (llBindWecat == null) {
                break missingId;
            }

            id = R.id.llGesturePassword;
            LinearLayout llGesturePassword = ViewBindings.findChildViewById(rootView, id);
            if (llGesturePassword == null) {
                break missingId;
            }

            id = R.id.llMobile;
            LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
            if (llMobile == null) {
                break missingId;
            }

            id = R.id.ll_nickname;
            LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
            if (llNickname == null) {
                break missingId;
            }

            id = R.id.llPayPassword;
            LinearLayout llPayPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPayPassword == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            // mineHeader is the only ImageView. The generic lookup takes its type from the
            // variable, so a view of another type with this id would fail here with
            // ClassCastException.
            id = R.id.mine_header;
            ImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
            if (mineHeader == null) {
                break missingId;
            }

            id = R.id.tvAuthentication;
            TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthentication == null) {
                break missingId;
            }

            id = R.id.tvBindWechat;
            TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvBindWechat == null) {
                break missingId;
            }

            id = R.id.tvGestureStatus;
            TextView tvGestureStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvGestureStatus == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvPasswordStatus;
            TextView tvPasswordStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordStatus == null) {
                break missingId;
            }

            id = R.id.txtArea;
            TextView txtArea = ViewBindings.findChildViewById(rootView, id);
            if (txtArea == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // This is the final lookup; passing it means all eighteen views exist.
            id = R.id.txtSex;
            TextView txtSex = ViewBindings.findChildViewById(rootView, id);
            if (txtSex == null) {
                break missingId;
            }

            // Argument order must follow the constructor exactly. Many arguments share a type, so
            // a swap would still compile.
            return new ActivityMinePersonalLayoutBinding((LinearLayout) rootView, appTitleBar,
                    llArea, llAuthentication, llBindWecat, llGesturePassword, llMobile, llNickname,
                    llPayPassword, llSex, mineHeader, tvAuthentication, tvBindWechat,
                    tvGestureStatus, tvMobile, tvPasswordStatus, txtArea, txtName, txtSex);
        }
        // This is reached only through a break. The resource name, in package:id/entry form, is
        // appended to the message, for example ending in id/ll_nickname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
