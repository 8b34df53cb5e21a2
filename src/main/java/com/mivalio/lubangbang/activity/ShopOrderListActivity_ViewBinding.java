/*
 * Connects each @BindView field of ShopOrderListActivity to its view by id, and clears them all
 * again on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches the given source and assigns all thirteen fields. Utils'
 * findRequired methods require each view to exist and, where a type is given, to have that type.
 * unbind can run only once per binding.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mivalio.lubangbang.R;

public class ShopOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private ShopOrderListActivity target;

  @UiThread
  public ShopOrderListActivity_ViewBinding(ShopOrderListActivity target) {
    // Searches the activity window's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderListActivity_ViewBinding(ShopOrderListActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabReceivingLayout = Utils.findRequiredViewAsType(source, R.id.tab_receiving_layout, "field 'mTabReceivingLayout'", TabLayout.class);
    target.mTvInstallation = Utils.findRequiredViewAsType(source, R.id.tv_installation, "field 'mTvInstallation'", TextView.class);
    target.mLlInstallation = Utils.findRequiredViewAsType(source, R.id.ll_installation, "field 'mLlInstallation'", LinearLayout.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderListActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call hits the check above.
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mViewPager = null;
    target.mTabReceivingLayout = null;
    target.mTvInstallation = null;
    target.mLlInstallation = null;
    target.mTvOrderMoney = null;
  }
}
