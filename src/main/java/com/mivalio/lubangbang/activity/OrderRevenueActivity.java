/*
 * Shows revenue orders for one of three tabs and a period picked through
 * OrderManagementActivity.options. tab holds the view id of the current tab; onClick sets it, and
 * load marks that tab and calls the matching presenter request with page 1 of 50. Each of the
 * three callbacks passes its own tab id to shown, which draws the result only if that tab is still
 * current, so a late reply for an earlier tab does not overwrite the list.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.OrderRevenueAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.OrderRevenueBean;
import com.mivalio.lubangbang.mvp.contract.OrderRevenueContract;
import com.mivalio.lubangbang.mvp.model.OrderRevenueModel;
import com.mivalio.lubangbang.mvp.persenter.OrderRevenuePersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The income of the shop's paid orders over a period: of buyers who came by scanning its code,
 * of the others, or of all, with the total.
 */
public class OrderRevenueActivity extends BaseActivity<OrderRevenuePersenter, OrderRevenueModel> implements OrderRevenueContract.View, View.OnClickListener {
    private final List<OrderRevenueBean.DataBean> list = new ArrayList<>();
    /**
     * Each id is both a clickable tab and the key that ties a request to its reply in shown.
     */
    private final int[] tabs = {R.id.tv_scan, R.id.tv_noscan, R.id.tv_profit};
    private OrderRevenueAdapter adapter;
    /**
     * Starts on the scan tab, the one load marks and requests first.
     */
    private int tab = R.id.tv_scan;
    private String today = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_revenue;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单收益");
        OrderManagementActivity.options(mActivity, findViewById(R.id.rv_period), OrderManagementActivity.PERIODS, at -> {
            today = "" + at;
            load();
        });
        RecyclerView rv = findViewById(R.id.rv_revenue);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrderRevenueAdapter(R.layout.item_order_revenue, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        for (int view : tabs) {
            findViewById(view).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else {
            // Every other registered view is a tab, so its id becomes the current tab.
            tab = v.getId();
            load();
        }
    }

    private void load() {
        // Marks only the current tab as selected.
        for (int view : tabs) {
            findViewById(view).setSelected(view == tab);
        }
        if (tab == R.id.tv_scan) {
            mPresenter.appScantlStaff("", today, "", "", 1, 50);
        } else if (tab == R.id.tv_noscan) {
            mPresenter.appNorscantlStaff("", today, "", "", 1, 50);
        } else {
            // The profit request takes no leading empty string, one argument fewer than the other
            // two.
            mPresenter.appProfitStaff(today, "", "", 1, 50);
        }
    }

    /**
     * Draws a reply for kind only while kind is the current tab; for example a total of 3 and
     * total_money 120.50 show "3单，收益￥120.50".
     */
    private void shown(BaseResult<OrderRevenueBean> result, int kind) {
        // Errors are shown for any tab, even one no longer current.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
        } else if (kind == tab) {
            ((TextView) findViewById(R.id.tv_total)).setText(result.getData().getTotal() + "单，收益￥" + result.getData().getTotal_money());
            // Refilled in place so the adapter keeps sharing this list.
            list.clear();
            list.addAll(result.getData().getData());
            adapter.setNewData(list);
        }
    }

    @Override
    public void appScantlStaff(BaseResult<OrderRevenueBean> result) {
        shown(result, R.id.tv_scan);
    }

    @Override
    public void appNorscantlStaff(BaseResult<OrderRevenueBean> result) {
        shown(result, R.id.tv_noscan);
    }

    @Override
    public void appProfitStaff(BaseResult<OrderRevenueBean> result) {
        shown(result, R.id.tv_profit);
    }
}
