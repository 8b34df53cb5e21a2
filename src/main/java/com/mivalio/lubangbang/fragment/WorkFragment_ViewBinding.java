/*
 * Binds the views of a WorkFragment's layout to that fragment's fields, and later releases them.
 * The constructor looks up each view by resource id under the given root and stores it, cast to
 * the field's type, in the target fragment. unbind sets the same fields back to null and drops the
 * reference to the fragment. The target reference is the only state the two methods share: the
 * constructor sets it once and the first unbind clears it, so the order must be the constructor,
 * then unbind once.
 */
package com.mivalio.lubangbang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.lubangbang.R;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until the first
   * unbind, and unbind uses it to detect a second call.
   */
  private WorkFragment target;

  /**
   * Must run on the main thread, as the annotation states; source is the root of the inflated
   * layout. Every lookup uses ButterKnife's required variants. These throw IllegalStateException
   * naming the field when the id is not found under source or the view is not of the requested
   * class, so a layout that lacks any of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mLlStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'mLlStatistics'", LinearLayout.class);
    // mView and mViewPending are looked up with no class, so they are stored as plain View and any
    // widget with that id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLlInquiry = Utils.findRequiredViewAsType(source, R.id.ll_inquiry, "field 'mLlInquiry'", LinearLayout.class);
    target.mRvInquiryManagement = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_management, "field 'mRvInquiryManagement'", RecyclerView.class);
    target.mLlInquiryManagement = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_management, "field 'mLlInquiryManagement'", LinearLayout.class);
    target.mLlSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    target.mRvSalesManagement = Utils.findRequiredViewAsType(source, R.id.rv_sales_management, "field 'mRvSalesManagement'", RecyclerView.class);
    target.mLlSalesManagement = Utils.findRequiredViewAsType(source, R.id.ll_sales_management, "field 'mLlSalesManagement'", LinearLayout.class);
    target.mRvCreate = Utils.findRequiredViewAsType(source, R.id.rv_create, "field 'mRvCreate'", RecyclerView.class);
    target.mLlCreate = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'mLlCreate'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'mTvPending'", TextView.class);
    target.mLlPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'mLlPending'", LinearLayout.class);
    target.mViewPending = Utils.findRequiredView(source, R.id.view_pending, "field 'mViewPending'");
    target.mTvApprovalRejected = Utils.findRequiredViewAsType(source, R.id.tv_approval_rejected, "field 'mTvApprovalRejected'", TextView.class);
    target.mLlApprovalRejected = Utils.findRequiredViewAsType(source, R.id.ll_approval_rejected, "field 'mLlApprovalRejected'", LinearLayout.class);
    target.mLlApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'mLlApprove'", LinearLayout.class);
    target.mRlApprove = Utils.findRequiredViewAsType(source, R.id.rl_approve, "field 'mRlApprove'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'mTvType1'", TextView.class);
    target.mTvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'mTvType2'", TextView.class);
    target.mTvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'mTvType3'", TextView.class);
    // SlidingTabLayout and SmartRefreshLayout come from third-party libraries. The layout must
    // declare those classes, or subclasses of them, at these ids for the cast check to pass.
    target.mTabReceivingLayout = Utils.findRequiredViewAsType(source, R.id.tab_receiving_layout, "field 'mTabReceivingLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'mLlBuyer'", LinearLayout.class);
    target.mLlSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'mLlSale'", LinearLayout.class);
    target.mTvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'mTvGo'", TextView.class);
    target.mTvPending1 = Utils.findRequiredViewAsType(source, R.id.tv_pending1, "field 'mTvPending1'", TextView.class);
    target.mTvPending2 = Utils.findRequiredViewAsType(source, R.id.tv_pending2, "field 'mTvPending2'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // has the fragment to work on.
    WorkFragment target = this.target;
    // A second call finds target already null and throws, so each binding instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field stops this binding from holding the fragment and marks the binding as
    // used for the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. A field added to one
    // list must also be added to the other, or the fragment keeps a view reference after unbind.
    target.mTvTotalOrder = null;
    target.mTvTotalMoney = null;
    target.mLlStatistics = null;
    target.mView = null;
    target.mLlInquiry = null;
    target.mRvInquiryManagement = null;
    target.mLlInquiryManagement = null;
    target.mLlSales = null;
    target.mRvSalesManagement = null;
    target.mLlSalesManagement = null;
    target.mRvCreate = null;
    target.mLlCreate = null;
    target.mTvTitle = null;
    target.mIvBg = null;
    target.mTvPending = null;
    target.mLlPending = null;
    target.mViewPending = null;
    target.mTvApprovalRejected = null;
    target.mLlApprovalRejected = null;
    target.mLlApprove = null;
    target.mRlApprove = null;
    target.mTvType = null;
    target.mTvType1 = null;
    target.mTvType2 = null;
    target.mTvType3 = null;
    target.mTabReceivingLayout = null;
    target.mViewPager = null;
    target.mLlBuyer = null;
    target.mLlSale = null;
    target.mTvGo = null;
    target.mTvPending1 = null;
    target.mTvPending2 = null;
    target.mRefreshLayout = null;
    target.mIvEmpty = null;
    target.mLlEmpty = null;
  }
}
