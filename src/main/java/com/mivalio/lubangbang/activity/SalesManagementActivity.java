/*
 * Lists either the shop's inquiries or its quotes, chosen by two header tabs and first by the
 * "type" extra, with a keyword search. show records the kind, marks its tab and loads. load calls
 * consultList or appListSale on the presenter, and both answers go through fill. fill drops a
 * reply of a kind no longer shown and otherwise replaces list. Tapping a row opens the quote
 * detail for "sale" and the copy detail for anything else.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SalesManagementAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.InquiryManagementBean;
import com.mivalio.lubangbang.bean.ListSaleBean;
import com.mivalio.lubangbang.mvp.contract.SalesManagementContract;
import com.mivalio.lubangbang.mvp.model.SalesManagementModel;
import com.mivalio.lubangbang.mvp.persenter.SalesManagementPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's inquiries ("consult") and its quotes in flow ("sale"), searched by customer or code;
 * a row opens the inquiry's detail or the quote's.
 */
public class SalesManagementActivity extends BaseActivity<SalesManagementPersenter, SalesManagementModel> implements SalesManagementContract.View {
    private final List<ListSaleBean.DataBean> list = new ArrayList<>();
    private SalesManagementAdapter adapter;
    private EditText mEtSearch;
    /**
     * Any value but "sale", including a missing extra (null), means the inquiry list.
     */
    private String type;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sales_management;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("销售管理");
        type = getIntent().getStringExtra("type");
        mEtSearch = findViewById(R.id.et_search);
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SalesManagementAdapter(R.layout.item_sales_management, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_inquiry).setOnClickListener(v -> show("consult"));
        findViewById(R.id.tv_sale).setOnClickListener(v -> show("sale"));
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                load();
            }
            return false;
        });
        // type is read at click time, so the screen that opens follows the tab selected when the
        // row is tapped.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity,
                "sale".equals(type) ? QuoteDetailsActivity.class : CopyDetailsActivity.class).putExtra("id", list.get(position).getId())));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return. It re-selects the current kind and reloads it
        // with the present keywords, and a null type from the intent selects inquiries.
        show(type);
    }

    private void show(String type) {
        this.type = type;
        findViewById(R.id.tv_sale).setSelected("sale".equals(type));
        findViewById(R.id.tv_inquiry).setSelected(!"sale".equals(type));
        load();
    }

    /** The first page of the open list; the API takes the page size before the page. */
    private void load() {
        String keywords = mEtSearch.getText().toString().trim();
        if ("sale".equals(type)) {
            // Both calls pass null as the first argument and ask for page 1 of 20 rows, so at most
            // 20 entries are listed.
            mPresenter.appListSale(null, keywords, 20, 1);
        } else {
            mPresenter.consultList(null, keywords, 20, 1);
        }
    }

    private void fill(BaseResult result, List<ListSaleBean.DataBean> rows, boolean sale) {
        // sale says which list the reply belongs to. When it differs from the open kind, for
        // example an inquiry reply after the quote tab was tapped, the reply is ignored without a
        // toast.
        if (sale != "sale".equals(type)) {
            return;
        }
        // The code is checked before rows is used, so a failed reply that has null data ends at
        // the toast.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        list.clear();
        list.addAll(rows);
        adapter.setNewData(list);
    }

    @Override
    public void consultList(BaseResult<InquiryManagementBean> result) {
        // getData can be null on a failed reply, so the rows are read only when it is present.
        fill(result, result.getData() == null ? null : result.getData().getData(), false);
    }

    @Override
    public void appListSale(BaseResult<ListSaleBean> result) {
        fill(result, result.getData() == null ? null : result.getData().getData(), true);
    }
}
