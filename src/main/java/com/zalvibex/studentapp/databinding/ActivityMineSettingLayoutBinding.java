/*
 * Binds the settings screen layout to fifteen typed child-view fields plus its LinearLayout root.
 * inflate creates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind resolves each id in field declaration order and constructs the holder only after
 * every lookup succeeds. A missing id aborts with a NullPointerException naming that resource, so
 * the layout and this class must change together. Some ids are snake_case while their fields are
 * camelCase, and tvCheckUpdate is a LinearLayout, not a TextView.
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
 * mine - setting
 */
public final class ActivityMineSettingLayoutBinding implements ViewBinding {
    /**
     * The root view, kept private and reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitleBar appTitleBar;

    @NonNull
    public final ImageView imageNoticeSwitch;

    /**
     * 震动开关
     */
    @NonNull
    public final ImageView imageVibrateSwitch;

    @NonNull
    public final LinearLayout llAddFriend;

    /**
     * 设置密码
     */
    @NonNull
    public final LinearLayout llSetPasswd;

    /**
     * tel
     */
    @NonNull
    public final LinearLayout llTel;

    /**
     * 提示
     */
    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView tvAboutWe;

    /**
     * 检测更新
     */
    @NonNull
    public final LinearLayout tvCheckUpdate;

    /**
     * 退出登录
     */
    @NonNull
    public final TextView tvExitLogin;

    @NonNull
    public final TextView tvMineHelp;

    @NonNull
    public final TextView tvPermissionSetting;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRegisterAccount;

    @NonNull
    public final TextView tvVersion;

    private ActivityMineSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBar appTitleBar,
            @NonNull ImageView imageNoticeSwitch, @NonNull ImageView imageVibrateSwitch,
            @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llSetPasswd, @NonNull LinearLayout llTel,
            @NonNull TextView tips, @NonNull TextView tvAboutWe, @NonNull LinearLayout tvCheckUpdate,
            @NonNull TextView tvExitLogin, @NonNull TextView tvMineHelp, @NonNull TextView tvPermissionSetting,
            @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegisterAccount, @NonNull TextView tvVersion) {
        // Stores views that bind has already checked for null. The constructor is private, so bind
        // is the only way to get an instance.
        this.rootView = rootView;
        this.appTitleBar = appTitleBar;
        this.imageNoticeSwitch = imageNoticeSwitch;
        this.imageVibrateSwitch = imageVibrateSwitch;
        this.llAddFriend = llAddFriend;
        this.llSetPasswd = llSetPasswd;
        this.llTel = llTel;
        this.tips = tips;
        this.tvAboutWe = tvAboutWe;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvExitLogin = tvExitLogin;
        this.tvMineHelp = tvMineHelp;
        this.tvPermissionSetting = tvPermissionSetting;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRegisterAccount = tvRegisterAccount;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object bind received as rootView.
        return rootView;
    }

    @NonNull
    public static ActivityMineSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root even when a parent is
        // given; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_mine_setting_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSettingLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it holds the id that was not found.
        int id;
        // A null lookup breaks out of this labelled block and skips the return inside it.
        missingId: {
            id = R.id.appTitleBar;
            AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar == null) {
                break missingId;
            }

            id = R.id.imageNoticeSwitch;
            ImageView imageNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageNoticeSwitch == null) {
                break missingId;
            }

            id = R.id.imageVibrateSwitch;
            ImageView imageVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageVibrateSwitch == null) {
                break missingId;
            }

            // The field name is the camelCase form of the id: for example, ll_add_friend becomes
            // llAddFriend.
            id = R.id.ll_add_friend;
            LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (llAddFriend == null) {
                break missingId;
            }

            id = R.id.ll_set_passwd;
            LinearLayout llSetPasswd = ViewBindings.findChildViewById(rootView, id);
            if (llSetPasswd == null) {
                break missingId;
            }

            id = R.id.llTel;
            LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
            if (llTel == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_about_we;
            TextView tvAboutWe = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutWe == null) {
                break missingId;
            }

            // Looked up as a LinearLayout despite the tv prefix; if the layout declared this view
            // as a TextView, the assignment would fail with ClassCastException.
            id = R.id.tv_check_update;
            LinearLayout tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckUpdate == null) {
                break missingId;
            }

            id = R.id.tv_exit_login;
            TextView tvExitLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvExitLogin == null) {
                break missingId;
            }

            id = R.id.tv_mine_help;
            TextView tvMineHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvMineHelp == null) {
                break missingId;
            }

            id = R.id.tv_permission_setting;
            TextView tvPermissionSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionSetting == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvRegisterAccount;
            TextView tvRegisterAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterAccount == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // All fifteen lookups succeeded; the cast assumes the layout root is a LinearLayout.
            return new ActivityMineSettingLayoutBinding((LinearLayout) rootView, appTitleBar, imageNoticeSwitch,
                    imageVibrateSwitch, llAddFriend, llSetPasswd, llTel, tips, tvAboutWe, tvCheckUpdate,
                    tvExitLogin, tvMineHelp, tvPermissionSetting, tvPrivacyPolicy, tvRegisterAccount, tvVersion);
        }
        // getResourceName returns the package:id/name form, for example one ending in
        // id/tv_version, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this same exception type, whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
