/*
 * Binds ShopFragment's view fields to views looked up by id in the given root view, and clears
 * them again. The constructor assigns each field through Utils.findRequiredView or
 * findRequiredViewAsType, which fail with the quoted field description when a view is missing or
 * has the wrong type. unbind nulls the same fields and drops the target, so a second call throws.
 * mIvBack, mTvTitle, mToolbar, mRvClassification, mLlClassification, mAppbarlayout and mCdl are
 * bound here although ShopFragment's shown code never reads them.
 */
package com.mivalio.lubangbang.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mivalio.lubangbang.R;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopFragment target;

  /**
   * Meant for the UI thread. Lookups run in the order written, so the first missing view stops
   * binding and leaves later fields unassigned.
   */
  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Looked up without a type check because the field is declared as a plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'mIvGo'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'mIconShare'", ImageView.class);
    target.mIconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'mIconAdd'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mIvShopAvator = Utils.findRequiredViewAsType(source, R.id.iv_shop_avator, "field 'mIvShopAvator'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'mLlSupplier'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTabReceivingLayout = Utils.findRequiredViewAsType(source, R.id.tab_receiving_layout, "field 'mTabReceivingLayout'", SlidingTabLayout.class);
    target.mRvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'mRvClassification'", RecyclerView.class);
    target.mLlClassification = Utils.findRequiredViewAsType(source, R.id.ll_classification, "field 'mLlClassification'", LinearLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
    target.mCdl = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'mCdl'", CoordinatorLayout.class);
    target.mIvStoreManage = Utils.findRequiredViewAsType(source, R.id.iv_store_manage, "field 'mIvStoreManage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // Guards against a double unbind: after the first call the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding object no longer references the fragment even
    // while the fields are being reset.
    this.target = null;

    // Nulling every bound field lets the fragment drop its destroyed view hierarchy. Listeners
    // attached in setListener remain on the views themselves.
    target.mView = null;
    target.mIvGo = null;
    target.mLlEmpty = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIconShare = null;
    target.mIconAdd = null;
    target.mToolbar = null;
    target.mTvReason = null;
    target.mIvBanner = null;
    target.mIvShopAvator = null;
    target.mTvShopName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mLlSupplier = null;
    target.mEtSearch = null;
    target.mLlSearch = null;
    target.mTabReceivingLayout = null;
    target.mRvClassification = null;
    target.mLlClassification = null;
    target.mLlTab = null;
    target.mAppbarlayout = null;
    target.mViewPager = null;
    target.mIvProduct = null;
    target.mCdl = null;
    target.mIvStoreManage = null;
  }
}
