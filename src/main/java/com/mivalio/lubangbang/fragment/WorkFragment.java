/*
 * Drives the Work tab. onVisible asks the presenter for the platform figures (slaePlatform) and
 * the purchase badge counts (appBasenumPurorder), and the two callbacks write them into the tab's
 * TextViews. Pull-to-refresh calls onVisible again, and only the slaePlatform answer ends the
 * refresh. Clicks are handled two ways: six layout rows go through onClick, which picks a screen
 * and its extra by view id, and the first four children of mLlBuyer each get their own listener
 * opening a buying screen.
 */
package com.mivalio.lubangbang.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.CreateInquiryActivity;
import com.mivalio.lubangbang.activity.CustomProcurementActivity;
import com.mivalio.lubangbang.activity.MyPurchaseOrderActivity;
import com.mivalio.lubangbang.activity.PurchaseInquiryActivity;
import com.mivalio.lubangbang.activity.PurchaseOrderActivity;
import com.mivalio.lubangbang.activity.SalesActivity;
import com.mivalio.lubangbang.activity.SalesManagementActivity;
import com.mivalio.lubangbang.activity.StatisticsActivity;
import com.mivalio.lubangbang.base.BaseLazyFragment;
import com.mivalio.lubangbang.bean.BasenumPurorderBean;
import com.mivalio.lubangbang.bean.SlaePlatformBean;
import com.mivalio.lubangbang.mvp.contract.WorkContract;
import com.mivalio.lubangbang.mvp.model.WorkModel;
import com.mivalio.lubangbang.mvp.persenter.WorkPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The Work tab: the shop's totals, its inquiries by stage, badge counts, and the entries to the
 * inquiry and quote screens and to the buying side (purchase inquiries and orders, custom
 * procurement). Each time it is shown the counts are read again.
 */
public class WorkFragment extends BaseLazyFragment<WorkPersenter, WorkModel> implements WorkContract.View, View.OnClickListener {
    TextView mTvTotalOrder, mTvTotalMoney, mTvTitle, mTvPending, mTvApprovalRejected, mTvType, mTvType1, mTvType2, mTvType3, mTvGo, mTvPending1, mTvPending2;
    LinearLayout mLlStatistics, mLlInquiry, mLlInquiryManagement, mLlSales, mLlSalesManagement, mLlCreate, mLlPending, mLlApprovalRejected, mLlApprove, mLlBuyer, mLlSale, mLlEmpty;
    View mView, mViewPending;
    RecyclerView mRvInquiryManagement, mRvSalesManagement, mRvCreate;
    ImageView mIvBg, mIvEmpty;
    RelativeLayout mRlApprove;
    SlidingTabLayout mTabReceivingLayout;
    ViewPager mViewPager;
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_work;
    }

    /**
     * Asks ImmersionBar for dark status-bar text and hands it mView as the status-bar view. init()
     * comes last so the settings before it take effect.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Both requests go out on every call, whether it comes from becoming visible or from a
     * refresh.
     */
    @Override
    protected void onVisible() {
        mPresenter.slaePlatform();
        mPresenter.appBasenumPurorder();
    }

    @Override
    protected void setListener() {
        mLlInquiryManagement.setOnClickListener(this);
        mLlSalesManagement.setOnClickListener(this);
        mLlCreate.setOnClickListener(this);
        mLlStatistics.setOnClickListener(this);
        mLlPending.setOnClickListener(this);
        mLlApprovalRejected.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(layout -> onVisible());
        Class<?>[] buying = {PurchaseInquiryActivity.class, PurchaseOrderActivity.class, MyPurchaseOrderActivity.class, CustomProcurementActivity.class};
        for (int i = 0; i < buying.length; i++) {
            // Copied into a local so each lambda captures its own class, since the changing loop
            // index cannot be captured. mLlBuyer must have at least four children, with child i
            // opening buying[i].
            Class<?> screen = buying[i];
            mLlBuyer.getChildAt(i).setOnClickListener(v -> startActivity(new Intent(mActivity, screen)));
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one; anything that is not create, statistics, pending or
        // rejected falls to the last branch.
        if (v.getId() == R.id.ll_create) {
            startActivity(new Intent(mActivity, CreateInquiryActivity.class));
        } else if (v.getId() == R.id.ll_statistics) {
            startActivity(new Intent(mActivity, StatisticsActivity.class));
        } else if (v.getId() == R.id.ll_pending || v.getId() == R.id.ll_approval_rejected) {
            // Both approval rows open SalesActivity, with status "待审核" from ll_pending and "已拒绝"
            // from ll_approval_rejected.
            startActivity(new Intent(mActivity, SalesActivity.class).putExtra("status", v.getId() == R.id.ll_pending ? "待审核" : "已拒绝"));
        } else {
            // Only ll_sales_management sends type "sale"; the other row reaching here,
            // ll_inquiry_management, sends "consult".
            startActivity(new Intent(mActivity, SalesManagementActivity.class).putExtra("type", v.getId() == R.id.ll_sales_management ? "sale" : "consult"));
        }
    }

    @Override
    public void slaePlatform(BaseResult<SlaePlatformBean> bean) {
        // Called before the code check so the refresh stops on failure too.
        mRefreshLayout.finishRefresh(0);
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        SlaePlatformBean data = bean.getData();
        // Each label joins a fixed caption and the count; a verify_num of 4, for example, gives
        // "审核中 4".
        mTvTotalOrder.setText("累计客户 " + data.getOrderNum());
        mTvTotalMoney.setText("累计交易 ￥" + data.getAllMoney());
        mTvPending.setText("审核中 " + data.getVerify_num());
        mTvApprovalRejected.setText("审核驳回 " + data.getVerify_refuse_num());
        mTvType.setText("待分配 " + data.getConsult_wait_receive_num());
        mTvType1.setText("待报价 " + data.getConsult_wait_offer_num());
        mTvType2.setText("已报价 " + data.getConsult_wait_decl_num());
        mTvType3.setText("待修改 " + data.getConsult_wait_modify_num());
    }

    @Override
    public void appBasenumPurorder(BaseResult<BasenumPurorderBean> bean) {
        if ("200".equals(bean.getCode())) {
            // The consult count goes to mTvPending2 and the quote count to mTvPending1. A
            // non-"200" answer leaves both badges as they were, without a toast.
            mTvPending2.setText(String.valueOf(bean.getData().getConsult_num()));
            mTvPending1.setText(String.valueOf(bean.getData().getQuote_num()));
        }
    }
}
