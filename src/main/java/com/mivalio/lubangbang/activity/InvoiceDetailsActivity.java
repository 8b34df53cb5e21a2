/*
 * Shows one invoice application and opens the screens that act on it. initData fetches the details
 * for the "id" extra, and the answer stores invoice, fills the text and sets which buttons show.
 * onClick uses invoice and id to open the orders, goods, change record, modify, resend or
 * apply-again screens. The details are fetched again in onRestart, that is, after returning from
 * any of those screens.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.InvoiceDetailsBean;
import com.mivalio.lubangbang.mvp.contract.InvoiceDetailsContract;
import com.mivalio.lubangbang.mvp.model.InvoiceDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.InvoiceDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * One invoice application ("id"): its status, amounts, title, e-mail and remark, with the way to
 * its orders, goods and change record; a submitted one is modified, withdrawn or re-sent, one not
 * submitted or withdrawn is applied for again or deleted.
 */
public class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsPersenter, InvoiceDetailsModel> implements InvoiceDetailsContract.View, View.OnClickListener {
    /**
     * This stays null until the first successful answer, and until then onClick ignores everything
     * but back.
     */
    private InvoiceDetailsBean invoice;
    private String id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_title)).setText("开票详情");
    }

    @Override
    protected void setListener() {
        // All seven views share onClick.
        for (int viewId : new int[]{R.id.iv_back, R.id.tv_orders, R.id.tv_goods, R.id.tv_change_record, R.id.btn_modify, R.id.btn_resend, R.id.btn_continue}) {
            findViewById(viewId).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mPresenter.partnerApplyInvoiceDetails(id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (invoice == null) {
            return;
        } else if (v.getId() == R.id.tv_orders) {
            startActivity(new Intent(mActivity, OrderListActivity.class).putExtra("apply_id", id));
        } else if (v.getId() == R.id.tv_goods) {
            startActivity(new Intent(mActivity, InvoiceDetailStandardActivity.class).putExtra("id", id));
        } else if (v.getId() == R.id.tv_change_record) {
            // The change record is looked up by the application code, not by the id.
            startActivity(new Intent(mActivity, OrderChangeRecordActivity.class).putExtra("order_code", invoice.getApply_code()));
        } else if (v.getId() == R.id.btn_modify) {
            // The whole loaded bean is passed to the modify screen together with the id.
            startActivity(new Intent(mActivity, ModifyInvoiceActivity.class).putExtra("apply_id", id).putExtra("invoice", invoice));
        } else if (v.getId() == R.id.btn_resend) {
            startActivity(new Intent(mActivity, ResendInvoiceActivity.class).putExtra("apply_id", id).putExtra("email", invoice.getEmail()));
        } else if (v.getId() == R.id.btn_continue) {
            // Applying again takes the id and the invoiced total.
            startActivity(new Intent(mActivity, ApplyInvoicingStandardActivity.class).putExtra("apply_id", id)
                    .putExtra("total_money", invoice.getTotal_money()));
        }
    }

    @Override
    public void partnerApplyInvoiceDetails(BaseResult<InvoiceDetailsBean> result) {
        // A failed load closes the screen after the toast, since there is nothing to show.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            finish();
            return;
        }
        invoice = result.getData();
        // Only the exact status "待开票" counts as pending. The email line gets a count suffix only
        // when send_num is above 0; for example, 2 gives "（已发送2次）".
        boolean pending = "待开票".equals(invoice.getStatus());
        ((TextView) findViewById(R.id.tv_status)).setText(invoice.getStatus());
        ((TextView) findViewById(R.id.tv_info)).setText("申请编号：" + invoice.getApply_code()
                + "\n申请时间：" + invoice.getCreated_at()
                + "\n订单金额：¥" + invoice.getOrder_money() + "（" + invoice.getOrder_num() + "笔）"
                + "\n开票金额：¥" + invoice.getTotal_money()
                + "\n发票类型：" + invoice.getPayer_mod() + " " + invoice.getInvoice_type()
                + "\n发票抬头：" + invoice.getPayer_name()
                + "\n纳税人识别号：" + invoice.getPayer_register_no()
                + "\n地址电话：" + invoice.getPayer_address() + " " + invoice.getPayer_phone()
                + "\n开户行及账号：" + invoice.getPayer_bank() + " " + invoice.getPayer_account()
                + "\n接收邮箱：" + invoice.getEmail() + (invoice.getSend_num() > 0 ? "（已发送" + invoice.getSend_num() + "次）" : "")
                + "\n备注：" + invoice.getRemark());
        // Pending applications show modify and resend and hide apply-again; every other status
        // shows the reverse.
        findViewById(R.id.btn_modify).setVisibility(pending ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_resend).setVisibility(pending ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_continue).setVisibility(pending ? View.GONE : View.VISIBLE);
    }
}
