/*
 * Fetches the first 100 orders of the apply_id extra and lists them with the server's total count.
 * Tapping a row opens InvoiceDetailStandardActivity with the same application id and that row's
 * c_id. applyId is read in initView, so it is set before initData and the row listener use it.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.OrderListAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.OrderListBean;
import com.mivalio.lubangbang.mvp.contract.OrderListContract;
import com.mivalio.lubangbang.mvp.model.OrderListModel;
import com.mivalio.lubangbang.mvp.persenter.OrderListPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of an invoice application ("apply_id"); a row opens the order's goods.
 */
public class OrderListActivity extends BaseActivity<OrderListPersenter, OrderListModel> implements OrderListContract.View {
    private final List<OrderListBean.ListBean> list = new ArrayList<>();
    private OrderListAdapter adapter;
    private String applyId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        // Read first, since initData and the row click both depend on it.
        applyId = getIntent().getStringExtra("apply_id");
        ((TextView) findViewById(R.id.tv_title)).setText("开票订单");
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrderListAdapter(R.layout.item_invoice_order, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The row's c_id is read from list at tap time, so it matches the rows of the latest
        // reply.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity, InvoiceDetailStandardActivity.class)
                .putExtra("id", applyId).putExtra("c_id", list.get(position).getC_id())));
    }

    @Override
    protected void initData() {
        // Page 1 with 100 per page.
        mPresenter.partnerInvoiceOrderList(applyId, 1, 100);
    }

    @Override
    public void partnerInvoiceOrderList(BaseResult<OrderListBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // Cleared and refilled in place so the adapter keeps sharing this list.
        list.clear();
        list.addAll(result.getData().getList());
        ((TextView) findViewById(R.id.tv_total)).setText("共" + result.getData().getTotal() + "笔订单");
        adapter.setNewData(list);
    }
}
