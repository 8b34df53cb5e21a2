/*
 * Binds the views of SettingsActivity's layout to its fields, and clears them again. The
 * two-argument constructor looks up each id in the given root view and stores the result in the
 * matching field of target. The one-argument form uses the window's decor view as that root.
 * unbind() nulls the same fields and the stored target, and it may run only once per binding.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.lubangbang.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). A null value afterwards marks the binding as cleared.
   */
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The search starts from the decor view, which covers the whole window, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException when the id is missing from source, and
    // the quoted field description goes into the message. The AsType variant also checks the
    // view's class, so a single missing or wrongly typed view fails the whole binding.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mLlAccountAndSecurity = Utils.findRequiredViewAsType(source, R.id.ll_account_and_security, "field 'mLlAccountAndSecurity'", LinearLayout.class);
    target.mTvVersionCenter = Utils.findRequiredViewAsType(source, R.id.tv_version_center, "field 'mTvVersionCenter'", TextView.class);
    target.mLlVersionCenter = Utils.findRequiredViewAsType(source, R.id.ll_version_center, "field 'mLlVersionCenter'", LinearLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mLlVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'mLlVersion'", LinearLayout.class);
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    target.mLlClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'mLlClear'", LinearLayout.class);
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", TextView.class);
    target.mLlCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'mLlCall'", LinearLayout.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mLlReminderSettings = Utils.findRequiredViewAsType(source, R.id.ll_reminder_settings, "field 'mLlReminderSettings'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind() call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call reaches the check above instead
    // of nulling fields twice.
    this.target = null;

    // Drops the activity's references to every view assigned in the constructor, so those views
    // can be released after this call.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mLlAccountAndSecurity = null;
    target.mTvVersionCenter = null;
    target.mLlVersionCenter = null;
    target.mTvVersion = null;
    target.mLlVersion = null;
    target.mTvClear = null;
    target.mLlClear = null;
    target.mTvCall = null;
    target.mLlCall = null;
    target.mIconSearch2 = null;
    target.mLlReminderSettings = null;
  }
}
