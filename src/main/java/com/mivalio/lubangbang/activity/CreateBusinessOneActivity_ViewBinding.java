/*
 * Finds 31 views by id under a root view, assigns them to fields of CreateBusinessOneActivity, and
 * nulls the same fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root and delegates to the two-argument constructor, which does the lookups in order.
 * Among the fields are six EditText inputs, one Button, a Toolbar, and a mix of ImageView,
 * TextView and LinearLayout widgets. unbind works once per object and throws if it is called
 * again.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.lubangbang.R;

public class CreateBusinessOneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding is already
   * released.
   */
  private CreateBusinessOneActivity target;

  /**
   * The content layout must be in place before construction, because the lookups search the decor
   * view. If it is missing, the first lookup, R.id.view, throws.
   */
  @UiThread
  public CreateBusinessOneActivity_ViewBinding(CreateBusinessOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first id that is missing or holds the wrong widget
   * type. The fields before that point are left assigned.
   */
  @UiThread
  public CreateBusinessOneActivity_ViewBinding(CreateBusinessOneActivity target, View source) {
    this.target = target;

    // A plain View field, so only the view's presence is checked and no type check is made.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mIvEnterprise = Utils.findRequiredViewAsType(source, R.id.iv_enterprise, "field 'mIvEnterprise'", ImageView.class);
    target.mLlEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'mLlEnterprise'", LinearLayout.class);
    target.mIvEmployed = Utils.findRequiredViewAsType(source, R.id.iv_employed, "field 'mIvEmployed'", ImageView.class);
    target.mLlEmployed = Utils.findRequiredViewAsType(source, R.id.ll_employed, "field 'mLlEmployed'", LinearLayout.class);
    target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
    // These inputs are bound as EditText fields only; this binding attaches no listeners and reads
    // no text.
    target.mEtCertificateNo = Utils.findRequiredViewAsType(source, R.id.et_certificate_no, "field 'mEtCertificateNo'", EditText.class);
    target.mEtBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'mEtBusinessName'", EditText.class);
    target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'mEtPersonName'", EditText.class);
    target.mIvFrontPhoto = Utils.findRequiredViewAsType(source, R.id.iv_front_photo, "field 'mIvFrontPhoto'", ImageView.class);
    target.mIvOppositePhoto = Utils.findRequiredViewAsType(source, R.id.iv_opposite_photo, "field 'mIvOppositePhoto'", ImageView.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mIvRegular = Utils.findRequiredViewAsType(source, R.id.iv_regular, "field 'mIvRegular'", ImageView.class);
    target.mLlRegular = Utils.findRequiredViewAsType(source, R.id.ll_regular, "field 'mLlRegular'", LinearLayout.class);
    target.mIvLong = Utils.findRequiredViewAsType(source, R.id.iv_long, "field 'mIvLong'", ImageView.class);
    target.mLlLong = Utils.findRequiredViewAsType(source, R.id.ll_long, "field 'mLlLong'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    // The Button is bound as a field only; this binding registers no click handler on it.
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
    // This is the last lookup; if the layout lacks R.id.tv_reason, the constructor throws after
    // the other 30 fields are set.
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBusinessOneActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets run in binding order, mirroring the constructor line for line.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mIvEnterprise = null;
    target.mLlEnterprise = null;
    target.mIvEmployed = null;
    target.mLlEmployed = null;
    target.mIvBusinessLicense = null;
    target.mEtCertificateNo = null;
    target.mEtBusinessName = null;
    target.mEtPersonName = null;
    target.mIvFrontPhoto = null;
    target.mIvOppositePhoto = null;
    target.mEtIdCard = null;
    target.mIvRegular = null;
    target.mLlRegular = null;
    target.mIvLong = null;
    target.mLlLong = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;
    target.mBtnSure = null;
    target.mEtPhone = null;
    target.mEtMail = null;
    target.mTvReason = null;
  }
}
