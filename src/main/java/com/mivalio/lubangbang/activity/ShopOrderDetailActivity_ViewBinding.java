// Generated code from Butter Knife. Do not modify!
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
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.lubangbang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds each view field of a ShopOrderDetailActivity to the view with the matching id, and sets
 * those fields back to null on unbind.
 */
public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; null means the bindings are already cleared.
   */
  private ShopOrderDetailActivity target;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target, View source) {
    // The target is stored first so that unbind can later reach every field set below.
    this.target = target;

    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field in that error.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also checks that the view is an instance of the given class before
    // assigning it.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // tv_view is bound as a TextView, while the view id above is bound only as a plain View.
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
    target.mTvOperatingTime = Utils.findRequiredViewAsType(source, R.id.tv_operating_time, "field 'mTvOperatingTime'", TextView.class);
    target.mTvLogisticsCopy = Utils.findRequiredViewAsType(source, R.id.tv_logistics_copy, "field 'mTvLogisticsCopy'", TextView.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    target.mTvAfterSaleReasons = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reasons, "field 'mTvAfterSaleReasons'", TextView.class);
    target.mLlAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_after_sale, "field 'mLlAfterSale'", LinearLayout.class);
    // The product area is an ExpandableLinearLayout from the chaychan view library, not a plain
    // LinearLayout.
    target.mEllProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'mEllProduct'", ExpandableLinearLayout.class);
    target.mTvProductGoods = Utils.findRequiredViewAsType(source, R.id.tv_product_goods, "field 'mTvProductGoods'", TextView.class);
    target.mLlChangePrice = Utils.findRequiredViewAsType(source, R.id.ll_change_price, "field 'mLlChangePrice'", LinearLayout.class);
    target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvShipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number, "field 'mTvShipmentNumber'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderNotes = Utils.findRequiredViewAsType(source, R.id.tv_order_notes, "field 'mTvOrderNotes'", TextView.class);
    target.mTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity, even while the
    // fields below are still being cleared.
    this.target = null;

    // Each field is nulled so the activity stops referring to its views. These fields are valid
    // only between construction and unbind.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvView = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mTvExpressDelivery = null;
    target.mTvOperatingTime = null;
    target.mTvLogisticsCopy = null;
    target.mLlLogistics = null;
    target.mTvAfterSaleReasons = null;
    target.mLlAfterSale = null;
    target.mEllProduct = null;
    target.mTvProductGoods = null;
    target.mLlChangePrice = null;
    target.mLlSale = null;
    target.mIconSearch2 = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvShipmentNumber = null;
    target.mTvCopy = null;
    target.mTvOrderTime = null;
    target.mTvOrderNotes = null;
    target.mTvPaymentMethod = null;
    target.mTvCancel = null;
    target.mTvChangePrice = null;
    target.mTvOrderNumber = null;
  }
}
