/*
 * Lists the buyer's after-sales requests page by page and lets a request that is waiting for the
 * goods be cancelled from its row. The selected tab sets the status filter. load() records the
 * requested page and asks the presenter for it. refundOrderList() replaces the rows on page 1 or
 * appends them otherwise, then decides whether more can be loaded. A tab change, pull-to-refresh,
 * a return to the screen and a cancel all restart at page 1, while load-more asks for page + 1;
 * row clicks index into the same refunds list that backs the adapter.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.MyOrderAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.RefundOrderDetailBean;
import com.mivalio.lubangbang.bean.RefundOrderListBean;
import com.mivalio.lubangbang.mvp.contract.MyAfterSaleOrderContract;
import com.mivalio.lubangbang.mvp.model.MyAfterSaleOrderModel;
import com.mivalio.lubangbang.mvp.persenter.MyAfterSaleOrderPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's after-sales requests, one tab per status (extra "position", 0 all), ten a page. A
 * row opens the request; one still waiting for the goods can be cancelled from its row.
 */
public class MyAfterSaleOrderActivity extends BaseActivity<MyAfterSaleOrderPersenter, MyAfterSaleOrderModel> implements MyAfterSaleOrderContract.View {
    /**
     * Each title but "全部" is also the status string sent as the filter, so the order of this array
     * must match the "position" extra that callers pass.
     */
    private static final String[] TABS = {"全部", "待寄回", "已寄回", "已取消"};
    private final List<RefundOrderDetailBean> refunds = new ArrayList<>();
    private BaseQuickAdapter<RefundOrderDetailBean, BaseViewHolder> adapter;
    private SmartRefreshLayout mRefreshLayout;
    private TabLayout mTabLayout;
    /**
     * The empty string stands for no filter, the "全部" tab.
     */
    private String status = "";
    /**
     * Page last requested; refundOrderList reads it to tell a fresh first page from one to append.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_after_sale_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的售后");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mTabLayout = findViewById(R.id.tab_layout);
        for (String title : TABS) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        adapter = new BaseQuickAdapter<RefundOrderDetailBean, BaseViewHolder>(R.layout.item_after_sale_order, refunds) {
            @Override
            protected void convert(BaseViewHolder helper, RefundOrderDetailBean item) {
                // The cancel link shows only when the status is exactly "待寄回", the same rule the
                // detail screen uses.
                helper.setText(R.id.tv_order_number, "订单编号 " + item.getC_id())
                        .setText(R.id.tv_status, item.getRefund_status())
                        .setText(R.id.tv_money, "退款金额：￥" + item.getRefund_money())
                        .setGone(R.id.tv_cancel, "待寄回".equals(item.getRefund_status()))
                        .addOnClickListener(R.id.tv_cancel);
                // Product lines are drawn by the same helper the order list uses.
                MyOrderAdapter.showLines(mContext, helper.getView(R.id.ell_product), item.getOrder_detail());
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 sends an empty status and every other position sends its own title;
                // for example, tab 2 sends "已寄回".
                status = tab.getPosition() == 0 ? "" : TABS[tab.getPosition()];
                load(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mRefreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for the page after the last one requested: after pages 1 and 2, it asks for page 3.
        mRefreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        // The detail screen gets the request id as a String extra named "return_id".
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, MyAfterSaleOrderDetailActivity.class)
                .putExtra("return_id", String.valueOf(refunds.get(position).getId()))));
        // The cancel link is the only view registered for child clicks, so any child click cancels
        // that row's request.
        adapter.setOnItemChildClickListener((a, view, position) -> mPresenter.cancelRefundOrder(String.valueOf(refunds.get(position).getId())));
    }

    @Override
    protected void initData() {
        int position = getIntent().getIntExtra("position", 0);
        // Tab 0 is already selected once the tabs are added, so selecting it again would reach
        // only the empty onTabReselected; that is why it loads directly. Any other position
        // selects its tab, and the tab listener sets the status and loads.
        if (position == 0) {
            load(1);
        } else {
            mTabLayout.getTabAt(position).select();
        }
    }

    /** Back from a request (it may have changed there): the first page anew. */
    @Override
    protected void onRestart() {
        super.onRestart();
        load(1);
    }

    private void load(int page) {
        this.page = page;
        mPresenter.refundOrderList(status, page, 10);
    }

    @Override
    public void refundOrderList(BaseResult<RefundOrderListBean> result) {
        // Both indicators stop before the result is checked, so a failed response does not leave a
        // spinner running.
        mRefreshLayout.finishRefresh(0);
        mRefreshLayout.finishLoadMore(0);
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        if (page == 1) {
            refunds.clear();
        }
        // On page 1 the rows were cleared just above, so this replaces the list; on later pages it
        // appends.
        refunds.addAll(result.getData().getData());
        adapter.setNewData(refunds);
        findViewById(R.id.tv_empty).setVisibility(refunds.isEmpty() ? View.VISIBLE : View.GONE);
        // Once the rows held reach the server's total, load-more is shut off; with a total of 23,
        // it stops after the third page (10 + 10 + 3).
        if (refunds.size() >= result.getData().getTotal()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void cancelRefundOrder(BaseResult result) {
        ToastUtils.showShort("200".equals(result.getCode()) ? "已取消申请" : result.getMsg());
        // The list reloads from page 1 whether or not the cancel succeeded, so the row shows its
        // current status.
        load(1);
    }
}
