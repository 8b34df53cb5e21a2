// Generated code from Butter Knife. Do not modify!
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.mivalio.lubangbang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ProductDetailsActivity's view fields to views in its layout and clears them again on
 * unbind. The constructor looks up each field by id under a root view and assigns it. unbind then
 * nulls the same fields so the activity no longer holds its views.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind; that null is how a second
   * unbind is detected.
   */
  private ProductDetailsActivity target;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Marked for the main thread because it reads and assigns views. It can also bind against a root
   * view other than the decor view.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    // Each lookup puts the field's name in its message, so a missing view or one of the wrong
    // class reports which field failed.
    this.target = target;

    // The fields are assigned directly from this class, so they cannot be private in
    // ProductDetailsActivity, which lives in the same package.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mCdl = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'mCdl'", CoordinatorLayout.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvMinSupply = Utils.findRequiredViewAsType(source, R.id.tv_min_supply, "field 'mTvMinSupply'", TextView.class);
    target.mTvMaxSupply = Utils.findRequiredViewAsType(source, R.id.tv_max_supply, "field 'mTvMaxSupply'", TextView.class);
    target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    target.mLlSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'mLlSupply'", LinearLayout.class);
    target.mTvProductBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'mTvProductBrand'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvProductDesciption = Utils.findRequiredViewAsType(source, R.id.tv_product_desciption, "field 'mTvProductDesciption'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mTvPackagingParameters = Utils.findRequiredViewAsType(source, R.id.tv_packaging_parameters, "field 'mTvPackagingParameters'", TextView.class);
    target.mTvGuaranteeStatement = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_statement, "field 'mTvGuaranteeStatement'", TextView.class);
    target.mTvProductModel = Utils.findRequiredViewAsType(source, R.id.tv_product_model, "field 'mTvProductModel'", TextView.class);
    target.mRvProductModel = Utils.findRequiredViewAsType(source, R.id.rv_product_model, "field 'mRvProductModel'", RecyclerView.class);
    target.mLlMaxSupply = Utils.findRequiredViewAsType(source, R.id.ll_max_supply, "field 'mLlMaxSupply'", LinearLayout.class);
    target.mLlAllModels = Utils.findRequiredViewAsType(source, R.id.ll_all_models, "field 'mLlAllModels'", LinearLayout.class);
    target.mRvSpecification = Utils.findRequiredViewAsType(source, R.id.rv_specification, "field 'mRvSpecification'", RecyclerView.class);
    target.mLlSpecification = Utils.findRequiredViewAsType(source, R.id.ll_specification, "field 'mLlSpecification'", LinearLayout.class);
    // Two separate pagers are bound, viewPager_product here and viewPager further down; they are
    // different ids and different fields.
    target.mViewPagerProduct = Utils.findRequiredViewAsType(source, R.id.viewPager_product, "field 'mViewPagerProduct'", ViewPager.class);
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    target.mTvGoCart = Utils.findRequiredViewAsType(source, R.id.tv_go_cart, "field 'mTvGoCart'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mIvMod = Utils.findRequiredViewAsType(source, R.id.iv_mod, "field 'mIvMod'", ImageView.class);
    target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    target.mTvMoneyStart = Utils.findRequiredViewAsType(source, R.id.tv_money_start, "field 'mTvMoneyStart'", TextView.class);
    target.mTvMoneyEnd = Utils.findRequiredViewAsType(source, R.id.tv_money_end, "field 'mTvMoneyEnd'", TextView.class);
    // mView is bound as a plain View, so no class check is made for it, unlike every other field
    // here.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mFrameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'mFrameAd'", FrameLayout.class);
    target.mTvProfitList = Utils.findRequiredViewAsType(source, R.id.tv_profit_list, "field 'mTvProfitList'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mDel = Utils.findRequiredViewAsType(source, R.id.del, "field 'mDel'", LinearLayout.class);
    target.mDel2 = Utils.findRequiredViewAsType(source, R.id.del2, "field 'mDel2'", LinearLayout.class);
    // The last binding. Any field added to the activity must be added both here and in unbind.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the activity as soon as unbind
    // starts.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; the two lists must stay
    // matched.
    target.mToolbar = null;
    target.mAppbarlayout = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mTvSave = null;
    target.mLlToolbar = null;
    target.mCdl = null;
    target.mTvProductName = null;
    target.mTvMinSupply = null;
    target.mTvMaxSupply = null;
    target.mLlMoney = null;
    target.mLlSupply = null;
    target.mTvProductBrand = null;
    target.mTvUnit = null;
    target.mTvProfit = null;
    target.mLlParent = null;
    target.mTvAddress = null;
    target.mTvProductDesciption = null;
    target.mTvSpecifications = null;
    target.mTvPackagingParameters = null;
    target.mTvGuaranteeStatement = null;
    target.mTvProductModel = null;
    target.mRvProductModel = null;
    target.mLlMaxSupply = null;
    target.mLlAllModels = null;
    target.mRvSpecification = null;
    target.mLlSpecification = null;
    target.mViewPagerProduct = null;
    target.mTvAddCart = null;
    target.mTvGoCart = null;
    target.mLlBottom = null;
    target.mIvMod = null;
    target.mLlSale = null;
    target.mTvMoneyStart = null;
    target.mTvMoneyEnd = null;
    target.mView = null;
    target.mFrameAd = null;
    target.mTvProfitList = null;
    target.mViewPager = null;
    target.mDel = null;
    target.mDel2 = null;
    target.mTvNumber = null;
  }
}
