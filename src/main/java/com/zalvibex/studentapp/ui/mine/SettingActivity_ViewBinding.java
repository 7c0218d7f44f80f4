/*
 * Binds SettingActivity's views from a root view and wires its clicks. The constructor looks up
 * each required id, casts the six views that back fields, and gives each of the twelve clickable
 * views a DebouncingOnClickListener that forwards to target.onClick. References to those twelve
 * views are kept only so that unbind can detach their listeners. unbind clears the fields and
 * listeners and may run once per binding.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private SettingActivity target;

  /**
   * Each of the twelve View fields holds a clickable view so that unbind can remove its listener.
   */
  private View tvExitLoginView;
  private View imageNoticeSwitchView;
  private View imageVibrateSwitchView;
  private View llSetPasswdView;
  private View tvCheckUpdateView;
  private View tvAboutWeView;
  private View tvPermissionSettingView;
  private View tvMineHelpView;
  private View tvPrivacyPolicyView;
  private View llTelView;
  private View tvRegisterAccountView;
  private View llAddFriendView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
    // castView checks that the found view is a TextView before storing it in the field.
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    tvExitLoginView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Version and tips are bound as fields only, with no click listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageNoticeSwitch, "field 'imageNoticeSwitch' and method 'onClick'");
    target.imageNoticeSwitch = Utils.castView(view, R.id.imageNoticeSwitch, "field 'imageNoticeSwitch'", ImageView.class);
    imageNoticeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageVibrateSwitch, "field 'imageVibrateSwitch' and method 'onClick'");
    target.imageVibrateSwitch = Utils.castView(view, R.id.imageVibrateSwitch, "field 'imageVibrateSwitch'", ImageView.class);
    imageVibrateSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_passwd, "field 'llSetPasswd' and method 'onClick'");
    target.llSetPasswd = Utils.castView(view, R.id.ll_set_passwd, "field 'llSetPasswd'", LinearLayout.class);
    llSetPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // Views bound for clicks only, such as this one, get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'onClick'");
    tvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_we, "method 'onClick'");
    tvAboutWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The permission-setting view forwards clicks to onClick like the others.
    view = Utils.findRequiredView(source, R.id.tv_permission_setting, "method 'onClick'");
    tvPermissionSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_help, "method 'onClick'");
    tvMineHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'onClick'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTel, "method 'onClick'");
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterAccount, "method 'onClick'");
    tvRegisterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Twelve clickable views are wired in total, matching the ids listed in SettingActivity's
    // OnClick annotation.
    view = Utils.findRequiredView(source, R.id.ll_add_friend, "method 'onClick'");
    llAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.tvExitLogin = null;
    target.tvVersion = null;
    target.imageNoticeSwitch = null;
    target.imageVibrateSwitch = null;
    target.llSetPasswd = null;
    target.tips = null;

    // Each listener is removed before the reference is dropped, so no view keeps calling into the
    // activity.
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
    imageNoticeSwitchView.setOnClickListener(null);
    imageNoticeSwitchView = null;
    imageVibrateSwitchView.setOnClickListener(null);
    imageVibrateSwitchView = null;
    llSetPasswdView.setOnClickListener(null);
    llSetPasswdView = null;
    tvCheckUpdateView.setOnClickListener(null);
    tvCheckUpdateView = null;
    tvAboutWeView.setOnClickListener(null);
    tvAboutWeView = null;
    tvPermissionSettingView.setOnClickListener(null);
    tvPermissionSettingView = null;
    tvMineHelpView.setOnClickListener(null);
    tvMineHelpView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    tvRegisterAccountView.setOnClickListener(null);
    tvRegisterAccountView = null;
    llAddFriendView.setOnClickListener(null);
    llAddFriendView = null;
  }
}
