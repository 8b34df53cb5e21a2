/*
 * Connects StoreManagementActivity's @BindView fields to the views of its layout and detaches them
 * again, as a ButterKnife Unbinder. The constructor finds each id under a root view and assigns
 * the result directly to the activity's field, failing if an id is missing or the view has another
 * class. unbind() reverses that by nulling the same fields and may run only once.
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

public class StoreManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses it both as the activity to clear and as
   * the already-released marker.
   */
  private StoreManagementActivity target;

  @UiThread
  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    // Defaults the root to the window's decor view, which holds the rows only once the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagementActivity_ViewBinding(StoreManagementActivity target, View source) {
    this.target = target;

    // mView is fetched without a type check because the activity only passes it to ImmersionBar as
    // the status bar placeholder.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // The six row containers bound here are the click targets the activity registers in
    // setListener.
    target.mLlStoreInformation = Utils.findRequiredViewAsType(source, R.id.ll_store_information, "field 'mLlStoreInformation'", LinearLayout.class);
    target.mLlProductCategory = Utils.findRequiredViewAsType(source, R.id.ll_product_category, "field 'mLlProductCategory'", LinearLayout.class);
    target.mLlSelfOperatedProducts = Utils.findRequiredViewAsType(source, R.id.ll_self_operated_products, "field 'mLlSelfOperatedProducts'", LinearLayout.class);
    target.mLlFeaturedProducts = Utils.findRequiredViewAsType(source, R.id.ll_featured_products, "field 'mLlFeaturedProducts'", LinearLayout.class);
    target.mLlStoreOrder = Utils.findRequiredViewAsType(source, R.id.ll_store_order, "field 'mLlStoreOrder'", LinearLayout.class);
    target.mLlMerchantInformation = Utils.findRequiredViewAsType(source, R.id.ll_merchant_information, "field 'mLlMerchantInformation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagementActivity target = this.target;
    // Throws on a second call so the same binding is never released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mLlStoreInformation = null;
    target.mLlProductCategory = null;
    target.mLlSelfOperatedProducts = null;
    target.mLlFeaturedProducts = null;
    target.mLlStoreOrder = null;
    target.mLlMerchantInformation = null;
  }
}
