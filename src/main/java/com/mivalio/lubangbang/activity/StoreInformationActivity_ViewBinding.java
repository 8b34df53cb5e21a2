/*
 * Connects StoreInformationActivity's fields to the views of its layout and later detaches them,
 * as a ButterKnife Unbinder. The constructor looks up each resource id under a root view and
 * writes the match straight into the activity's field, so those fields must be non-private and the
 * layout must already be inflated. unbind() nulls the same fields and the stored target, and may
 * run only once per binding.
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

public class StoreInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() knows which activity to clear; null means the bindings have already been
   * released.
   */
  private StoreInformationActivity target;

  @UiThread
  public StoreInformationActivity_ViewBinding(StoreInformationActivity target) {
    // Uses the window's decor view as the root, which contains the content view, so the activity
    // must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInformationActivity_ViewBinding(StoreInformationActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no type check, while every other lookup also casts; ButterKnife
    // throws if an id is absent or the view has the wrong class, and names the field from the
    // description string.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mIvShopCoverMap = Utils.findRequiredViewAsType(source, R.id.iv_shop_cover_map, "field 'mIvShopCoverMap'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mEtStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'mEtStoreName'", EditText.class);
    target.mLlStoreName = Utils.findRequiredViewAsType(source, R.id.ll_store_name, "field 'mLlStoreName'", LinearLayout.class);
    target.mEtStorePhone = Utils.findRequiredViewAsType(source, R.id.et_store_phone, "field 'mEtStorePhone'", EditText.class);
    target.mLlStorePhone = Utils.findRequiredViewAsType(source, R.id.ll_store_phone, "field 'mLlStorePhone'", LinearLayout.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
    // mTvAddress and, below, mTvSalesmanPhone are looked up as EditText, so the address and
    // salesman phone views must be editable in the layout despite the tv prefix.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvSalesmanPhone = Utils.findRequiredViewAsType(source, R.id.tv_salesman_phone, "field 'mTvSalesmanPhone'", EditText.class);
    target.mLlSalesmanPhone = Utils.findRequiredViewAsType(source, R.id.ll_salesman_phone, "field 'mLlSalesmanPhone'", LinearLayout.class);
    target.mLlSubjectInformation = Utils.findRequiredViewAsType(source, R.id.ll_subject_information, "field 'mLlSubjectInformation'", LinearLayout.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInformationActivity target = this.target;
    // A second call throws instead of doing nothing, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer keeps the activity reachable.
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mIvShopCoverMap = null;
    target.mIvAvatar = null;
    target.mEtStoreName = null;
    target.mLlStoreName = null;
    target.mEtStorePhone = null;
    target.mLlStorePhone = null;
    target.mTvArea = null;
    target.mLlArea = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvSalesmanPhone = null;
    target.mLlSalesmanPhone = null;
    target.mLlSubjectInformation = null;
    target.mBtnSure = null;
  }
}
