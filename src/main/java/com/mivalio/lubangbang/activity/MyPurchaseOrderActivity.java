/*
 * Lists the user's custom procurements under four state tabs and a search box; a row opens
 * MyPurchaseOrderDetailActivity with its id. The tab views are the first four children of ll_tabs,
 * labelled and wired in setListener, and tab holds the chosen index. load() marks the selected
 * child and requests the first page of 20 with the state and the trimmed search text.
 * customizeList() replaces the whole list. Loading happens in onResume, so the list is fetched
 * again each time the screen shows.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.MyPurchaseOrderAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CustomizeListBean;
import com.mivalio.lubangbang.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.lubangbang.mvp.model.MyPurchaseOrderModel;
import com.mivalio.lubangbang.mvp.persenter.MyPurchaseOrderPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's custom procurements by state, searched by title or code; a row opens its detail.
 */
public class MyPurchaseOrderActivity extends BaseActivity<MyPurchaseOrderPersenter, MyPurchaseOrderModel> implements MyPurchaseOrderContract.View {
    /**
     * Index 0 sends the empty string for all states and is labelled "全部"; the other entries are
     * sent exactly as labelled.
     */
    private static final String[] TABS = {"", "待报价", "签署中", "已取消"};
    private final List<CustomizeListBean.DataBean> list = new ArrayList<>();
    private MyPurchaseOrderAdapter adapter;
    private EditText mEtSearch;
    private LinearLayout mLlTabs;
    /**
     * Index into TABS; the default of 0 means all states.
     */
    private int tab;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("定制采购单");
        mEtSearch = findViewById(R.id.et_search);
        mLlTabs = findViewById(R.id.ll_tabs);
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MyPurchaseOrderAdapter(R.layout.item_sales_management, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // ll_tabs must hold at least four children, one per entry, in this order.
        for (int i = 0; i < TABS.length; i++) {
            // A final copy of i for the lambda to capture.
            int which = i;
            ((TextView) mLlTabs.getChildAt(i)).setText(i == 0 ? "全部" : TABS[i]);
            mLlTabs.getChildAt(i).setOnClickListener(v -> {
                tab = which;
                load();
            });
        }
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                load();
            }
            // Returning false lets the editor's default action handling run as well.
            return false;
        });
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity, MyPurchaseOrderDetailActivity.class).putExtra("id", list.get(position).getId())));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /** The first page of the chosen tab ("" is all); the API takes the page size before the page. */
    private void load() {
        for (int i = 0; i < TABS.length; i++) {
            // Only the child at the chosen index is marked selected.
            mLlTabs.getChildAt(i).setSelected(i == tab);
        }
        mPresenter.customizeList(TABS[tab], mEtSearch.getText().toString().trim(), 20, 1);
    }

    @Override
    public void customizeList(BaseResult<CustomizeListBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // There is no paging, so each response replaces the list rather than appending to it.
        list.clear();
        list.addAll(result.getData().getData());
        adapter.setNewData(list);
    }
}
