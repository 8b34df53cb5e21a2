/*
 * Shows how much the user can still invoice and over how many orders, and opens the screens to
 * apply, see past applications and manage titles. One presenter call fills both figures. It runs
 * at start and again in onRestart, so returning from any of the opened screens refreshes them. The
 * four clickable views share onClick and are told apart by id.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ApplyInvoiceSupplyBean;
import com.mivalio.lubangbang.mvp.contract.TotalInvoiceContract;
import com.mivalio.lubangbang.mvp.model.TotalInvoiceModel;
import com.mivalio.lubangbang.mvp.persenter.TotalInvoicePersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * My invoices: what can still be invoiced, and the way to apply, to the applications made and to
 * the invoice titles.
 */
public class TotalInvoiceActivity extends BaseActivity<TotalInvoicePersenter, TotalInvoiceModel> implements TotalInvoiceContract.View, View.OnClickListener {
    /**
     * Filled only by partnerApplyInvoiceSupply; they keep their laid-out text until a successful
     * answer.
     */
    private TextView mTvTotalMoney, mTvOrderNum;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_total_invoice;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的发票");
        mTvTotalMoney = findViewById(R.id.tv_total_money);
        mTvOrderNum = findViewById(R.id.tv_order_num);
    }

    @Override
    protected void setListener() {
        for (int id : new int[]{R.id.iv_back, R.id.tv_apply, R.id.tv_billing_history, R.id.tv_used_invoices}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mPresenter.partnerApplyInvoiceSupply();
    }

    /** Back from an application the figures have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reuses initData, so the request is the same as at first display.
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_apply) {
            startActivity(new Intent(mActivity, OrderInvoiceActivity.class));
        } else if (v.getId() == R.id.tv_billing_history) {
            startActivity(new Intent(mActivity, BillingHistoryActivity.class));
        } else if (v.getId() == R.id.tv_used_invoices) {
            startActivity(new Intent(mActivity, UsedInvoicesActivity.class));
        }
    }

    @Override
    public void partnerApplyInvoiceSupply(BaseResult<ApplyInvoiceSupplyBean> bean) {
        // On failure the message is shown and the figures are left untouched.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // The total is set exactly as the server sent it, while the order count is set inside a
        // sentence.
        mTvTotalMoney.setText(bean.getData().getTotal_money());
        mTvOrderNum.setText("共" + bean.getData().getOrder_num() + "笔订单可开票");
    }
}
