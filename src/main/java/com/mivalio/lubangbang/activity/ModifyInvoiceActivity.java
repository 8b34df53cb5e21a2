/*
 * Three flows share the screen. initData sends one add-order request per c_id, and each success
 * stores the returned apply_id and raises the order count. The first 100 titles are read on start
 * and again in onRestart, with a title preselected. Submit and withdraw both call
 * partnerEditInvoiceInfo with the selected title's payer fields and applyId, and a successful edit
 * finishes, first opening the application's details when the screen began from orders.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SelectInvoiceAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.InvoiceDetailsBean;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.ModifyInvoiceContract;
import com.mivalio.lubangbang.mvp.model.ModifyInvoiceModel;
import com.mivalio.lubangbang.mvp.persenter.ModifyInvoicePersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The invoice application form. Opened with the picked orders ("c_ids"), it puts each into the
 * user's draft application; opened with an application ("apply_id", and "invoice" when it is
 * submitted already), it edits or withdraws it. A title, the amount, e-mail and remark are sent.
 */
public class ModifyInvoiceActivity extends BaseActivity<ModifyInvoicePersenter, ModifyInvoiceModel> implements ModifyInvoiceContract.View, View.OnClickListener {
    /**
     * Payer titles backing the adapter; a tap leaves one marked, though the preselection below may
     * mark several.
     */
    private final List<UsedInvoicesBean.ListBean> titles = new ArrayList<>();
    private SelectInvoiceAdapter adapter;
    private EditText mEtMoney, mEtEmail, mEtRemark;
    /**
     * Null for a new application; set when editing a submitted one.
     */
    private InvoiceDetailsBean invoice;
    private String applyId;
    /**
     * titleId is the title to preselect, 0 when the extra is absent; added counts the orders the
     * server accepted.
     */
    private int titleId, added;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_invoice;
    }

    @Override
    protected void initView() {
        invoice = (InvoiceDetailsBean) getIntent().getSerializableExtra("invoice");
        applyId = getIntent().getStringExtra("apply_id");
        titleId = getIntent().getIntExtra("title_id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(invoice == null ? "申请开票" : "修改开票信息");
        ((TextView) findViewById(R.id.tv_order)).setText(invoice == null ? "开票订单" : "开票订单 " + invoice.getOrder_num() + "笔");
        mEtMoney = findViewById(R.id.et_money);
        mEtEmail = findViewById(R.id.et_email);
        mEtRemark = findViewById(R.id.et_remark);
        // A new application starts from the total_money extra, an edit from the saved amount.
        mEtMoney.setText(invoice == null ? getIntent().getStringExtra("total_money") : invoice.getTotal_money());
        if (invoice != null) {
            mEtEmail.setText(invoice.getEmail());
            mEtRemark.setText(invoice.getRemark());
            // Withdraw is offered only while the status is 待开票.
            findViewById(R.id.tv_withdraw).setVisibility("待开票".equals(invoice.getStatus()) ? View.VISIBLE : View.GONE);
        }
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SelectInvoiceAdapter(R.layout.item_select_invoice, titles, null);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        for (int id : new int[]{R.id.iv_back, R.id.tv_order, R.id.tv_add_title, R.id.btn_submit, R.id.tv_withdraw}) {
            findViewById(id).setOnClickListener(this);
        }
        adapter.setOnItemClickListener((a, view, position) -> {
            // Single choice: only the tapped row stays selected.
            for (int i = 0; i < titles.size(); i++) {
                titles.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        ArrayList<String> orders = getIntent().getStringArrayListExtra("c_ids");
        for (int i = 0; orders != null && i < orders.size(); i++) {
            // Requests go out one per order, and each success overwrites applyId, so it ends as
            // the id from the last answer.
            mPresenter.partnerToupdateApplyOrder(orders.get(i));
        }
        mPresenter.partnerInvoiceList(1, 100, "");
    }

    /** Back from setting up a title, the titles are read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.partnerInvoiceList(1, 100, "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_order) {
            // Shows the orders under applyId, which for a new application is set only after an
            // order was accepted.
            startActivity(new Intent(mActivity, OrderListActivity.class).putExtra("apply_id", applyId));
        } else if (v.getId() == R.id.tv_add_title) {
            startActivity(new Intent(mActivity, SetUpInvoiceActivity.class));
        } else if (v.getId() == R.id.btn_submit || v.getId() == R.id.tv_withdraw) {
            // The last selected title in list order wins.
            UsedInvoicesBean.ListBean t = null;
            for (UsedInvoicesBean.ListBean title : titles) {
                t = title.isSelect() ? title : t;
            }
            // Submit needs a title; withdraw goes on without one.
            if (t == null && v.getId() == R.id.btn_submit) {
                ToastUtils.showShort("请选择发票抬头");
                return;
            }
            // An empty bean lets the call below read payer fields without null checks.
            t = t == null ? new UsedInvoicesBean.ListBean() : t;
            // The status argument is "1" for submit and "2" for withdraw; the amount, e-mail and
            // remark are trimmed.
            mPresenter.partnerEditInvoiceInfo(mEtEmail.getText().toString().trim(), mEtRemark.getText().toString().trim(),
                    v.getId() == R.id.btn_submit ? "1" : "2", t.getPayer_name(), t.getPayer_address(), t.getPayer_phone(),
                    t.getPayer_bank(), t.getPayer_account(), t.getPayer_type(), mEtMoney.getText().toString().trim(), applyId,
                    t.getPayer_register_no());
        }
    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        titles.clear();
        titles.addAll(result.getData().getList());
        for (UsedInvoicesBean.ListBean title : titles) {
            // && binds before ||, so a title is selected when its id equals titleId, or, when
            // editing, when its payer name equals the invoice's.
            title.setSelect(title.getId() == titleId || invoice != null && title.getPayer_name().equals(invoice.getPayer_name()));
        }
        adapter.setNewData(titles);
    }

    @Override
    public void partnerEditInvoiceInfo(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            // Only a screen opened from picked orders goes on to the application's details; edits
            // just close.
            if (getIntent().hasExtra("c_ids")) {
                startActivity(new Intent(mActivity, InvoiceDetailsActivity.class).putExtra("id", applyId));
            }
            finish();
        }
    }

    @Override
    public void partnerToupdateApplyOrder(BaseResult result) {
        if ("200".equals(result.getCode())) {
            // The answer's data is read as a map and apply_id turned into text; ++added before use
            // makes the first accepted order show 1.
            applyId = String.valueOf(((Map<?, ?>) result.getData()).get("apply_id"));
            ((TextView) findViewById(R.id.tv_order)).setText("开票订单 " + ++added + "笔");
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
