/*
 * Connects a PersonalActivity to its layout. The constructor looks up each required view by id,
 * writes nine of them into the activity's fields and attaches a click listener to nine clickable
 * views, and every listener forwards to the activity's single onClick. Rows that only need a
 * listener are held in this object's own fields, not the activity's. unbind reverses both steps
 * once and throws if called a second time.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

/**
 * Holds the bound activity plus one reference per clickable view, so unbind can detach each
 * listener later.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how a second unbind is
     * detected.
     */
    private PersonalActivity target;

    /**
     * Each of these nine View fields keeps a clickable view only so unbind can remove its
     * listener; for mineHeader and tvBindWechat the same object is also stored in the activity's
     * field.
     */
    private View mineHeaderView;
    private View tvBindWechatView;
    private View llNicknameView;
    private View llSexView;
    private View llAreaView;
    private View llGesturePasswordView;
    private View llMobileView;
    private View llPayPasswordView;
    private View llAuthenticationView;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's window; the content view has to be set before this runs.
     */
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view has this id, and the quoted description is used only
        // in that error message; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.mine_header, "field 'mineHeader' and method 'onClick'");
        target.mineHeader = Utils.castView(view, R.id.mine_header, "field 'mineHeader'", ImageView.class);
        mineHeaderView = view;
        // The debouncing wrapper drops rapid repeat clicks before they reach onClick; because
        // every listener here calls the same method, only the view passed in tells the sources
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views: found and cast in one call, with no listener and no extra reference
        // kept here.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtSex = Utils.findRequiredViewAsType(source, R.id.txtSex, "field 'txtSex'", TextView.class);
        target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tvAuthentication, "field 'tvAuthentication'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBindWechat, "field 'tvBindWechat' and method 'onClick'");
        target.tvBindWechat = Utils.castView(view, R.id.tvBindWechat, "field 'tvBindWechat'", TextView.class);
        tvBindWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPasswordStatus = Utils.findRequiredViewAsType(source, R.id.tvPasswordStatus, "field 'tvPasswordStatus'", TextView.class);
        target.tvGestureStatus = Utils.findRequiredViewAsType(source, R.id.tvGestureStatus, "field 'tvGestureStatus'", TextView.class);
        // Rows bound only for clicks: the activity gets no field for them, so the reference kept
        // here is the only one unbind can use.
        view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onClick'");
        llNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
        llSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_area, "method 'onClick'");
        llAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llGesturePassword, "method 'onClick'");
        llGesturePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMobile, "method 'onClick'");
        llMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPayPassword, "method 'onClick'");
        llPayPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAuthentication, "method 'onClick'");
        llAuthenticationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // Guards against clearing twice, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so a repeated call reaches the exception above
        // instead of clearing the fields again.
        this.target = null;

        // Clears the activity's references to views in the old layout.
        target.mineHeader = null;
        target.txtName = null;
        target.txtSex = null;
        target.txtArea = null;
        target.tvMobile = null;
        target.tvAuthentication = null;
        target.tvBindWechat = null;
        target.tvPasswordStatus = null;
        target.tvGestureStatus = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity; the view field is cleared right after.
        mineHeaderView.setOnClickListener(null);
        mineHeaderView = null;
        tvBindWechatView.setOnClickListener(null);
        tvBindWechatView = null;
        llNicknameView.setOnClickListener(null);
        llNicknameView = null;
        llSexView.setOnClickListener(null);
        llSexView = null;
        llAreaView.setOnClickListener(null);
        llAreaView = null;
        llGesturePasswordView.setOnClickListener(null);
        llGesturePasswordView = null;
        llMobileView.setOnClickListener(null);
        llMobileView = null;
        llPayPasswordView.setOnClickListener(null);
        llPayPasswordView = null;
        llAuthenticationView.setOnClickListener(null);
        llAuthenticationView = null;
    }
}
