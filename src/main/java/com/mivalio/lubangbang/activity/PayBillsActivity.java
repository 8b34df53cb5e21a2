/*
 * Shows one purchase order's payment breakdown. initData passes the "id" extra to the presenter.
 * The reply comes back through appPaydeatilPurorder, which fills the header text views and hands
 * the payment log list to the adapter. The adapter is created on an empty list in initView, so the
 * reply handler relies on initView having run first.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.PayBillAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.PaydeatilBean;
import com.mivalio.lubangbang.mvp.contract.PayBillsContract;
import com.mivalio.lubangbang.mvp.model.PayBillsModel;
import com.mivalio.lubangbang.mvp.persenter.PayBillsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;

/**
 * One purchase order's bill ("id", from MyBillActivity): total, paid and unpaid, and each payment.
 */
public class PayBillsActivity extends BaseActivity<PayBillsPersenter, PayBillsModel> implements PayBillsContract.View {
    private PayBillAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_bills;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("付款详情");
        // The list starts empty. Rows appear only once a successful reply replaces the data with
        // the order's payment logs.
        adapter = new PayBillAdapter(R.layout.item_pay_bill, new ArrayList<>());
        RecyclerView list = findViewById(R.id.rv_pay);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mPresenter.appPaydeatilPurorder(getIntent().getStringExtra("id"));
    }

    @Override
    public void appPaydeatilPurorder(BaseResult<PaydeatilBean> result) {
        // Any code other than the string "200", including a null code, counts as failure. The
        // server's message is toasted and the screen keeps its empty layout.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        PaydeatilBean bill = result.getData();
        ((TextView) findViewById(R.id.tv_order_code)).setText("订单编号 " + bill.getOrder_code());
        ((TextView) findViewById(R.id.tv_total_money)).setText("¥" + bill.getTotal_money());
        ((TextView) findViewById(R.id.tv_paid_money)).setText("已付 ¥" + bill.getPaid_money());
        ((TextView) findViewById(R.id.tv_unpaid_money)).setText("待付 ¥" + bill.getUnpaid_money());
        // setNewData swaps in the reply's log list, so a repeated reply replaces the rows rather
        // than appending to them.
        adapter.setNewData(bill.getPay_logs());
    }
}
