/*
 * Lists contracts of two kinds, sale and purchase, switched by two header tabs and filtered by an
 * optional state from the intent and by keywords. show picks a kind, installs a fresh adapter over
 * the shared list and loads it. load calls the presenter method for the current kind. Both answers
 * pass through shown, which ignores an answer whose kind is no longer on screen. The list reloads
 * on search and whenever the activity restarts.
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
import com.mivalio.lubangbang.adapter.SalesContractAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.SalesContractBean;
import com.mivalio.lubangbang.mvp.contract.SalesContract;
import com.mivalio.lubangbang.mvp.model.SalesModel;
import com.mivalio.lubangbang.mvp.persenter.SalesPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The contracts the shop undertakes: its sale orders' contracts and its purchase contracts, found
 * by part of the code or name, and by review state (extra "status", else all). A sale contract
 * opens its sale order, a purchase one its review.
 */
public class SalesActivity extends BaseActivity<SalesPersenter, SalesModel> implements SalesContract.View, View.OnClickListener {
    private final List<SalesContractBean.DataBean> list = new ArrayList<>();
    /**
     * The kind currently shown. It starts as "sale" and only show changes it.
     */
    private String type = "sale";
    /**
     * Null when no "status" extra was given. It is then passed to the API as null and the title
     * falls back to the general one.
     */
    private String status;
    private TextView mTvSale;
    private TextView mTvPurchase;
    private EditText mEtKeywords;
    private RecyclerView mRvContract;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sales;
    }

    @Override
    protected void initView() {
        status = getIntent().getStringExtra("status");
        ((TextView) findViewById(R.id.tv_title)).setText(status == null ? "承接合同" : status + "合同");
        mTvSale = findViewById(R.id.tv_sale);
        mTvPurchase = findViewById(R.id.tv_purchase);
        mEtKeywords = findViewById(R.id.et_keywords);
        mRvContract = findViewById(R.id.rv_contract);
        mRvContract.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mTvSale.setOnClickListener(this);
        mTvPurchase.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        show("sale");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart does not run on first start, so the first load comes from initData. This one
        // refreshes after returning from a detail screen, keeping the kind and keywords.
        load();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            load();
        } else {
            // Any other click is one of the two kind tabs.
            show(v.getId() == R.id.tv_sale ? "sale" : "purchase");
        }
    }

    /** Shows one kind of contract, each kind in its own adapter since the adapter's type is fixed. */
    private void show(String type) {
        this.type = type;
        mTvSale.setSelected("sale".equals(type));
        mTvPurchase.setSelected(!"sale".equals(type));
        // Emptied before the new adapter is set, so rows of the previous kind never show under it
        // while the load is pending.
        list.clear();
        SalesContractAdapter adapter = new SalesContractAdapter(R.layout.item_sales_contract, list, type);
        adapter.setOnItemClickListener((a, view, position) -> {
            Class<?> screen = "sale".equals(type) ? SalesOrderDetailsActivity.class : ContractDetailsActivity.class;
            // The id becomes a String through "" + whatever type getId returns, and the kind goes
            // along as "type".
            startActivity(new Intent(mActivity, screen).putExtra("id", "" + list.get(position).getId()).putExtra("type", type));
        });
        mRvContract.setAdapter(adapter);
        load();
    }

    private void load() {
        String keywords = mEtKeywords.getText().toString().trim();
        if ("sale".equals(type)) {
            // Both kinds ask for page 1 with 50 rows, so at most 50 contracts are listed.
            mPresenter.appContractSalePartner(status, keywords, 1, 50);
        } else {
            mPresenter.appContractPurPartner(status, keywords, 1, 50);
        }
    }

    @Override
    public void appContractPurPartner(BaseResult<SalesContractBean> result) {
        shown(result, "purchase");
    }

    @Override
    public void appContractSalePartner(BaseResult<SalesContractBean> result) {
        shown(result, "sale");
    }

    private void shown(BaseResult<SalesContractBean> result, String kind) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
        } else if (kind.equals(type)) {
            list.clear();
            list.addAll(result.getData().getData());
            // list is the list the current adapter was built on, so notifying that adapter is
            // enough.
            mRvContract.getAdapter().notifyDataSetChanged();
        }
    }
}
