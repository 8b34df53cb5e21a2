/*
 * Lets the user resend an invoice application's invoice to an e-mail address, prefilled from the
 * "email" extra. The button sends the "apply_id" extra and the trimmed address to the presenter.
 * partnerSetMyinvoiceInfo reports the answer and closes the screen on success.
 */
package com.mivalio.lubangbang.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.mvp.contract.ResendInvoiceContract;
import com.mivalio.lubangbang.mvp.model.ResendInvoiceModel;
import com.mivalio.lubangbang.mvp.persenter.ResendInvoicePersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Sends the invoice of an application ("apply_id") again, to the e-mail typed (first the one it
 * has, "email").
 */
public class ResendInvoiceActivity extends BaseActivity<ResendInvoicePersenter, ResendInvoiceModel> implements ResendInvoiceContract.View {
    private EditText mEtEmail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_resend_invoice;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("重发发票");
        mEtEmail = findViewById(R.id.et_email);
        // A missing extra leaves the field empty, since TextView treats null text as empty.
        mEtEmail.setText(getIntent().getStringExtra("email"));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_sure).setOnClickListener(v ->
                mPresenter.partnerSetMyinvoiceInfo(getIntent().getStringExtra("apply_id"), mEtEmail.getText().toString().trim()));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void partnerSetMyinvoiceInfo(BaseResult result) {
        // The success toast reads the field again when the answer arrives, so it names whatever
        // address the field holds at that moment.
        ToastUtils.showShort("200".equals(result.getCode()) ? "已发送至" + mEtEmail.getText().toString().trim() : result.getMsg());
        if ("200".equals(result.getCode())) {
            finish();
        }
    }
}
