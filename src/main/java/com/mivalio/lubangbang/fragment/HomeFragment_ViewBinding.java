// Generated code from Butter Knife. Do not modify!
package com.mivalio.lubangbang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mivalio.lubangbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects HomeFragment's view fields to the views of its layout: the constructor fills every
 * field, and unbind clears them all again. Each binding object serves one fragment and can be
 * unbound only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound; unbind sets it to null, which is how a second call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Must run on the UI thread. It looks up each id in source; if an id is missing, or its view has
   * the wrong class, Butter Knife throws at once, and the quoted field name appears in the error
   * message.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Every view here is required, so a layout without any one of these ids makes the whole
    // binding fail and no field after it is set.
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLlMessage'", RelativeLayout.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mBannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBannerHome'", Banner.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvProductType = Utils.findRequiredViewAsType(source, R.id.rv_product_type, "field 'mRvProductType'", RecyclerView.class);
    target.mRvHomeProduct = Utils.findRequiredViewAsType(source, R.id.rv_home_product, "field 'mRvHomeProduct'", RecyclerView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    // This view is bound as a plain View with no cast, so any view class is accepted for this id.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvLocalProduct = Utils.findRequiredViewAsType(source, R.id.tv_local_product, "field 'mTvLocalProduct'", TextView.class);
    target.mTvAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_all_product, "field 'mTvAllProduct'", TextView.class);
    target.mDd5 = Utils.findRequiredViewAsType(source, R.id.dd5, "field 'mDd5'", ImageView.class);
    // The SeekBar is bound like the other views; its type is checked by the cast in the same way.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mLlExplosion = Utils.findRequiredViewAsType(source, R.id.ll_explosion, "field 'mLlExplosion'", LinearLayout.class);
    target.mLlSelling = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'mLlSelling'", LinearLayout.class);
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLlDiscount'", LinearLayout.class);
    target.mLlCustomMade = Utils.findRequiredViewAsType(source, R.id.ll_custom_made, "field 'mLlCustomMade'", LinearLayout.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mTvYesterday'", TextView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'mTvSeven'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that arrives during the clearing also sees
    // null and throws instead of clearing twice.
    this.target = null;

    // Every field set in the constructor is reset to null here, so the fragment no longer holds
    // its views after unbinding; a field added to one list has to be added to the other.
    target.mIvEmpty = null;
    target.mLlEmpty = null;
    target.mLlMessage = null;
    target.mLlSearch = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mBannerHome = null;
    target.mTvMessage = null;
    target.mRefreshLayout = null;
    target.mRvProductType = null;
    target.mRvHomeProduct = null;
    target.mRvProduct = null;
    target.mView = null;
    target.mTvLocalProduct = null;
    target.mTvAllProduct = null;
    target.mDd5 = null;
    target.mSeekBar = null;
    target.mLlExplosion = null;
    target.mLlSelling = null;
    target.mLlDiscount = null;
    target.mLlCustomMade = null;
    target.mTvFans = null;
    target.mTvOrder = null;
    target.mTvBuy = null;
    target.mTvIncome = null;
    target.mTvAll = null;
    target.mTvYesterday = null;
    target.mTvToday = null;
    target.mTvSeven = null;
    target.mTvMonth = null;
  }
}
