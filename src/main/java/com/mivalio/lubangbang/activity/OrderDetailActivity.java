/*
 * Loads a single order by the list_id extra and shows it with the same OrderAdapter card as the
 * order lists, as a one-item list. Three buttons go through onClick: back, a refund lookup whose
 * answer or error is written into tv_refund, and an amount change read from et_money. After a
 * successful amount change the detail is fetched again so the card shows the new figure.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.OrderAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.OrderBean;
import com.mivalio.lubangbang.bean.OrderDetailBean;
import com.mivalio.lubangbang.bean.RefundInfoBean;
import com.mivalio.lubangbang.mvp.contract.OrderDetailContract;
import com.mivalio.lubangbang.mvp.model.OrderDetailModel;
import com.mivalio.lubangbang.mvp.persenter.OrderDetailPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One order of the shop (extra "list_id", its number), shown as its order-list card with when it
 * was placed; its amount can be changed, and what a return of it may claim looked up.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPersenter, OrderDetailModel> implements OrderDetailContract.View, View.OnClickListener {
    /**
     * Holds at most one element, the loaded detail; an OrderDetailBean is added here, so it must
     * be an OrderBean.DataBean.
     */
    private final List<OrderBean.DataBean> order = new ArrayList<>();
    private OrderAdapter adapter;
    private String cId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        cId = getIntent().getStringExtra("list_id");
        RecyclerView rv = findViewById(R.id.rv_order);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // role_name comes from BaseActivity and is handed to the adapter as is.
        adapter = new OrderAdapter(R.layout.item_order, order, role_name);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_refund).setOnClickListener(this);
        findViewById(R.id.btn_set_money).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.appOrderDetail(cId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_refund) {
            mPresenter.refundInfo(cId);
        } else {
            // The trimmed text is sent as typed; an empty field goes to the server as an empty
            // string.
            mPresenter.partnerSetOrdermoney(((EditText) findViewById(R.id.et_money)).getText().toString().trim(), cId);
        }
    }

    @Override
    public void appOrderDetail(BaseResult<OrderDetailBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // Clearing before adding keeps the list at one item across reloads.
        order.clear();
        order.add(result.getData());
        adapter.setNewData(order);
        ((TextView) findViewById(R.id.tv_time)).setText("下单时间：" + result.getData().getCreated_at());
    }

    @Override
    public void refundInfo(BaseResult<RefundInfoBean> result) {
        // On success shows, for example, "可申请售后：2件，￥30"; otherwise the server message.
        RefundInfoBean info = result.getData();
        ((TextView) findViewById(R.id.tv_refund)).setText("200".equals(result.getCode())
                ? "可申请售后：" + info.getGoods_num() + "件，￥" + info.getRefund_money() : result.getMsg());
    }

    @Override
    public void partnerSetOrdermoney(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            mPresenter.appOrderDetail(cId);
        }
    }
}
