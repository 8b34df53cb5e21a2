/*
 * Lists the bills of the user's purchase orders, ten per page, filtered by the order number typed
 * in the search box. load() records the page and asks the presenter, using the current search
 * text. appBilllistPurorder() replaces or appends rows and shuts off load-more once every row is
 * held. The search button and pull-to-refresh restart at page 1, and load-more asks for page + 1.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.MyBillBean;
import com.mivalio.lubangbang.mvp.contract.MyBillContract;
import com.mivalio.lubangbang.mvp.model.MyBillModel;
import com.mivalio.lubangbang.mvp.persenter.MyBillPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bills of the user's purchase orders, searched by order number, ten a page; a bill opens its
 * payments (PayBillsActivity, "id").
 */
public class MyBillActivity extends BaseActivity<MyBillPersenter, MyBillModel> implements MyBillContract.View, View.OnClickListener {
    private final List<MyBillBean.DataBean> bills = new ArrayList<>();
    private BaseQuickAdapter<MyBillBean.DataBean, BaseViewHolder> adapter;
    private SmartRefreshLayout mRefreshLayout;
    private EditText mEtSearch;
    /**
     * Page last requested; the response handler uses it to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的账单");
        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.setHint("搜索订单编号");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        adapter = new BaseQuickAdapter<MyBillBean.DataBean, BaseViewHolder>(R.layout.item_message, bills) {
            @Override
            protected void convert(BaseViewHolder helper, MyBillBean.DataBean item) {
                // The unpaid amount is parsed as a double, and anything above zero shows as due:
                // "12.50" shows "待付 ¥12.50", while "0.00" shows "已付清".
                helper.setText(R.id.tv_title, "订单编号 " + item.getOrder_code())
                        .setText(R.id.tv_state, Double.parseDouble(item.getUnpaid_money()) > 0 ? "待付 ¥" + item.getUnpaid_money() : "已付清")
                        .setText(R.id.tv_content, item.getShop_name() + "  合计 ¥" + item.getTotal_money() + "  已付 ¥" + item.getPaid_money())
                        .setText(R.id.tv_time, item.getCreated_at());
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            // The indicator closes after a fixed second, regardless of when the response arrives.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
        // The payments screen receives the bill's id under "id".
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, PayBillsActivity.class).putExtra("id", bills.get(position).getId())));
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int page) {
        this.page = page;
        // A first-page load closes any refresh indicator at once, including when the search button
        // starts the load.
        if (page == 1) {
            mRefreshLayout.finishRefresh(0);
        }
        // The search text is trimmed before it is sent, along with the page and a page size of
        // ten.
        mPresenter.appBilllistPurorder(mEtSearch.getText().toString().trim(), page, 10);
    }

    @Override
    public void onClick(View v) {
        // Only back and search have this listener, so any other click is the search button.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else {
            load(1);
        }
    }

    @Override
    public void appBilllistPurorder(BaseResult<MyBillBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        if (page == 1) {
            bills.clear();
        }
        bills.addAll(result.getData().getData());
        adapter.setNewData(bills);
        findViewById(R.id.tv_empty).setVisibility(bills.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, with a total of 15, load-more shuts off once page 2 brings the rows held to
        // 15.
        if (bills.size() >= result.getData().getTotal()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
