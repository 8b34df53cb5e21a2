/*
 * Lists the invoice titles of the chosen kind so that one can be carried into the invoice form.
 * payerMod, starting at the ordinary kind, decides which kind button is selected and which titles
 * initData asks for; a kind tap or a return to the screen reruns initData. Next hands apply_id,
 * the chosen title's id and total_money to ModifyInvoiceActivity, add-title opens
 * SetUpInvoiceActivity, and delete removes the application through the presenter.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SelectInvoiceAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.ApplyInvoicingStandardContract;
import com.mivalio.lubangbang.mvp.model.ApplyInvoicingStandardModel;
import com.mivalio.lubangbang.mvp.persenter.ApplyInvoicingStandardPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * An application not submitted yet, or withdrawn ("apply_id"): the user picks the invoice kind and
 * a title of that kind and goes on to the form, or deletes the application.
 */
public class ApplyInvoicingStandardActivity extends BaseActivity<ApplyInvoicingStandardPersenter, ApplyInvoicingStandardModel> implements ApplyInvoicingStandardContract.View, View.OnClickListener {
    private final List<UsedInvoicesBean.ListBean> titles = new ArrayList<>();
    private SelectInvoiceAdapter adapter;
    private RecyclerView mRv;
    private TextView mTvOrdinary, mTvSpecial;
    /**
     * The kind is the label text itself: a tap copies the button's label here and initData
     * compares it with this literal, so the labels and the literal must match.
     */
    private String applyId, payerMod = "增值税普通发票";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_invoicing_standard;
    }

    @Override
    protected void initView() {
        applyId = getIntent().getStringExtra("apply_id");
        ((TextView) findViewById(R.id.tv_title)).setText("申请开票");
        ((TextView) findViewById(R.id.tv_money)).setText("开票金额 ¥" + getIntent().getStringExtra("total_money"));
        mTvOrdinary = findViewById(R.id.tv_ordinary);
        mTvSpecial = findViewById(R.id.tv_special);
        mRv = findViewById(R.id.rv_list);
        mRv.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void setListener() {
        for (int id : new int[]{R.id.iv_back, R.id.tv_ordinary, R.id.tv_special, R.id.tv_add_title, R.id.btn_next, R.id.tv_delete}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // Exactly one kind button is selected; any value but the ordinary literal selects the
        // special one.
        mTvOrdinary.setSelected("增值税普通发票".equals(payerMod));
        mTvSpecial.setSelected(!mTvOrdinary.isSelected());
        // A new adapter is made on every kind change and restart and is given the kind; the titles
        // list is reused.
        adapter = new SelectInvoiceAdapter(R.layout.item_select_invoice, titles, payerMod);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Single choice by position: only the tapped title stays selected.
            for (int i = 0; i < titles.size(); i++) {
                titles.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        mRv.setAdapter(adapter);
        mPresenter.partnerInvoiceList(1, 100, payerMod);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on return shows a title just added in SetUpInvoiceActivity.
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_ordinary || v.getId() == R.id.tv_special) {
            payerMod = ((TextView) v).getText().toString();
            initData();
        } else if (v.getId() == R.id.tv_add_title) {
            startActivity(new Intent(mActivity, SetUpInvoiceActivity.class));
        } else if (v.getId() == R.id.btn_next) {
            // The first selected title is sent on; with none selected the user is asked to pick
            // one and nothing opens.
            for (UsedInvoicesBean.ListBean title : titles) {
                if (title.isSelect()) {
                    // total_money is forwarded from this screen's own intent.
                    startActivity(new Intent(mActivity, ModifyInvoiceActivity.class).putExtra("apply_id", applyId)
                            .putExtra("title_id", title.getId()).putExtra("total_money", getIntent().getStringExtra("total_money")));
                    // Closing here means back from the form does not return to this step.
                    finish();
                    return;
                }
            }
            ToastUtils.showShort("请选择发票抬头");
        } else if (v.getId() == R.id.tv_delete) {
            // Deletion waits for confirmation; on a "200" reply the screen closes.
            new AlertDialog.Builder(mActivity).setMessage("是否确定删除该开票申请")
                    .setPositiveButton("确定", (d, which) -> mPresenter.partnerApplyInvoiceDelmodorder(applyId))
                    .setNegativeButton("取消", null).show();
        }
    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> data) {
        // On failure the titles shown before stay in place.
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        titles.clear();
        titles.addAll(data.getData().getList());
        adapter.setNewData(titles);
    }

    @Override
    public void partnerApplyInvoiceDelmodorder(BaseResult data) {
        ToastUtils.showShort(data.getMsg());
        if ("200".equals(data.getCode())) {
            finish();
        }
    }
}
