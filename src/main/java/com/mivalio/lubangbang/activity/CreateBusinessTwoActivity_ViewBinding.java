/*
 * Finds 30 views by id under a root view, stores them in fields of CreateBusinessTwoActivity, and
 * nulls the same 30 fields in unbind. The one-argument constructor takes the window's decor view
 * as the root and forwards to the two-argument constructor. That constructor assigns the fields in
 * order and throws on the first id it cannot find or cast. Besides the toolbar views, it binds
 * seven EditText inputs, one Button and two RecyclerView lists. unbind may run only once per
 * object.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.lubangbang.R;

public class CreateBusinessTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on null to detect a repeated call.
   */
  private CreateBusinessTwoActivity target;

  /**
   * The activity's content layout must be set first, because the lookups search the decor view and
   * throw on the first id that is absent.
   */
  @UiThread
  public CreateBusinessTwoActivity_ViewBinding(CreateBusinessTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is recorded before any lookup. If one lookup fails, the earlier fields stay assigned
   * and the later ones are left untouched.
   */
  @UiThread
  public CreateBusinessTwoActivity_ViewBinding(CreateBusinessTwoActivity target, View source) {
    this.target = target;

    // The first eight lookups use the same ids as CreateBusinessOneActivity_ViewBinding: view,
    // iv_back, tv_title, tv_save, icon_search, icon_search2, toolbar and ll_toolbar. Both layouts
    // must therefore define each of these ids.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'mEtStoreName'", EditText.class);
    target.mEtStoreAddress = Utils.findRequiredViewAsType(source, R.id.et_store_address, "field 'mEtStoreAddress'", EditText.class);
    // Each typed lookup also casts to the given class and fails with an exception naming the field
    // if the widget at R.id.iv_public is not an ImageView.
    target.mIvPublic = Utils.findRequiredViewAsType(source, R.id.iv_public, "field 'mIvPublic'", ImageView.class);
    target.mLlPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'mLlPublic'", LinearLayout.class);
    target.mIvPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'mIvPersonal'", ImageView.class);
    target.mLlPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'mLlPersonal'", LinearLayout.class);
    target.mLlAccountType = Utils.findRequiredViewAsType(source, R.id.ll_account_type, "field 'mLlAccountType'", LinearLayout.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mLlBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'mLlBank'", LinearLayout.class);
    // Several inputs come with a paired LinearLayout field, such as mEtBankName with mLlBankName;
    // both ids of each pair are required.
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mLlBankName = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'mLlBankName'", LinearLayout.class);
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", EditText.class);
    target.mLlBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'mLlBankAccount'", LinearLayout.class);
    target.mEtOpenAccountName = Utils.findRequiredViewAsType(source, R.id.et_open_account_name, "field 'mEtOpenAccountName'", EditText.class);
    target.mLlOpenAccountName = Utils.findRequiredViewAsType(source, R.id.ll_open_account_name, "field 'mLlOpenAccountName'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    // The Button is bound as a field only; this binding registers no click handler on it.
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mEtMerchantAbbreviation = Utils.findRequiredViewAsType(source, R.id.et_merchant_abbreviation, "field 'mEtMerchantAbbreviation'", EditText.class);
    target.mEtConsumerHotline = Utils.findRequiredViewAsType(source, R.id.et_consumer_hotline, "field 'mEtConsumerHotline'", EditText.class);
    // Only the RecyclerView objects are bound; this binding sets no adapter and no layout manager
    // on them.
    target.mRvStorePhotos = Utils.findRequiredViewAsType(source, R.id.rv_store_photos, "field 'mRvStorePhotos'", RecyclerView.class);
    // This is the last lookup; a missing rv_environment_photos throws after the other 29 fields
    // have been set.
    target.mRvEnvironmentPhotos = Utils.findRequiredViewAsType(source, R.id.rv_environment_photos, "field 'mRvEnvironmentPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBusinessTwoActivity target = this.target;
    // A repeated unbind throws IllegalStateException, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets follow the binding order line for line; afterwards each field reads null, so the
    // activity must not use them.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtStoreName = null;
    target.mEtStoreAddress = null;
    target.mIvPublic = null;
    target.mLlPublic = null;
    target.mIvPersonal = null;
    target.mLlPersonal = null;
    target.mLlAccountType = null;
    target.mTvBank = null;
    target.mLlBank = null;
    target.mEtBankName = null;
    target.mLlBankName = null;
    target.mEtBankAccount = null;
    target.mLlBankAccount = null;
    target.mEtOpenAccountName = null;
    target.mLlOpenAccountName = null;
    target.mTvCity = null;
    target.mLlCity = null;
    target.mBtnSure = null;
    target.mEtMerchantAbbreviation = null;
    target.mEtConsumerHotline = null;
    target.mRvStorePhotos = null;
    target.mRvEnvironmentPhotos = null;
  }
}
