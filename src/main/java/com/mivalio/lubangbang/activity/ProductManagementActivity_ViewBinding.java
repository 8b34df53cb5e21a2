// Generated code from Butter Knife. Do not modify!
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ProductManagementActivity's view fields to views by id and nulls them again on unbind. The
 * constructor's assignments and unbind's clearing cover the same twenty fields.
 */
public class ProductManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind checks it to refuse a second call.
   */
  private ProductManagementActivity target;

  /**
   * Main-thread only, since it works on views. It delegates to the two-argument constructor with
   * the window's decor view.
   */
  @UiThread
  public ProductManagementActivity_ViewBinding(ProductManagementActivity target) {
    // The decor view is the lookup root, so each id below must resolve inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductManagementActivity_ViewBinding(ProductManagementActivity target, View source) {
    this.target = target;

    // mView is bound with no class check. Every other field is checked against its declared class,
    // and a missing or mismatched view fails with the field named in the message.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The target fields are assigned directly, so they must not be private in
    // ProductManagementActivity.
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mLlForSale = Utils.findRequiredViewAsType(source, R.id.ll_for_sale, "field 'mLlForSale'", LinearLayout.class);
    target.mLlRemoved = Utils.findRequiredViewAsType(source, R.id.ll_removed, "field 'mLlRemoved'", LinearLayout.class);
    target.mLlSoldOut = Utils.findRequiredViewAsType(source, R.id.ll_sold_out, "field 'mLlSoldOut'", LinearLayout.class);
    target.mLlInStock = Utils.findRequiredViewAsType(source, R.id.ll_in_stock, "field 'mLlInStock'", LinearLayout.class);
    target.mIvInStock = Utils.findRequiredViewAsType(source, R.id.iv_in_stock, "field 'mIvInStock'", ImageView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    // The layout must use SmartRefreshLayout for this id, or the class check fails when binding.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductManagementActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped before its fields are cleared.
    this.target = null;

    // Each binding is dropped so the activity no longer keeps its views. A field added to the
    // constructor must also be nulled here.
    target.mView = null;
    target.mIvBack = null;
    target.mBtnAdd = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtSearch = null;
    target.mIconSearch2 = null;
    target.mLlForSale = null;
    target.mLlRemoved = null;
    target.mLlSoldOut = null;
    target.mLlInStock = null;
    target.mIvInStock = null;
    target.mLlPrice = null;
    target.mIvPrice = null;
    target.mLlSearch = null;
    target.mRvProduct = null;
    target.mRefreshLayout = null;
  }
}
