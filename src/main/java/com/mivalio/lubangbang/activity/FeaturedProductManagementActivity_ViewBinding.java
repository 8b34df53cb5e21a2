/*
 * Fills the activity's view fields by looking up each id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root. Each lookup
 * fails with a message naming the field if the id is missing or the view has the wrong type.
 * unbind clears target first, so a second call throws.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.lubangbang.R;

public class FeaturedProductManagementActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private FeaturedProductManagementActivity target;

  @UiThread
  public FeaturedProductManagementActivity_ViewBinding(
      FeaturedProductManagementActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturedProductManagementActivity_ViewBinding(
      FeaturedProductManagementActivity target, View source) {
    this.target = target;

    // Left as a plain View because only its position is needed, for the status-bar padding.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", LinearLayout.class);
    target.mLlForSale = Utils.findRequiredViewAsType(source, R.id.ll_for_sale, "field 'mLlForSale'", LinearLayout.class);
    target.mLlRemoved = Utils.findRequiredViewAsType(source, R.id.ll_removed, "field 'mLlRemoved'", LinearLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedProductManagementActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtSearch = null;
    target.mLlSearch = null;
    target.mLlAll = null;
    target.mLlForSale = null;
    target.mLlRemoved = null;
    target.mRvProduct = null;
    target.mRefreshLayout = null;
    target.mTvCount = null;
    target.mTvAdd = null;
  }
}
