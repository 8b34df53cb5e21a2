/*
 * Lists suppliers page by page in a RecyclerView and opens SupplierProductsActivity for the tapped
 * one. initView binds the adapter to the suppliers list. setListener wires back, search, item
 * taps, pull-to-refresh and load-more. Every one of these paths fetches through load, which stores
 * the requested page before asking the presenter. The answer comes back in suppilerList, which
 * reads that stored page to decide between replacing and appending. The page size 10 appears both
 * in load and in the end-of-data check, so a change must be made in both places.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.SuppilerListBean;
import com.mivalio.lubangbang.mvp.contract.SupplierListContract;
import com.mivalio.lubangbang.mvp.model.SupplierListModel;
import com.mivalio.lubangbang.mvp.persenter.SupplierListPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform's settled suppliers, ten a page, searchable by name; a supplier opens its goods.
 */
public class SupplierListActivity extends BaseActivity<SupplierListPersenter, SupplierListModel> implements SupplierListContract.View, View.OnClickListener {
    /**
     * Shared with the adapter as its data; item taps index straight into it, so it must hold the
     * rows in the order shown.
     */
    private final List<SuppilerListBean.DataBean> suppliers = new ArrayList<>();
    private BaseQuickAdapter<SuppilerListBean.DataBean, BaseViewHolder> adapter;
    private SmartRefreshLayout mRefreshLayout;
    private EditText mEtSearch;
    private TextView mTvEmpty;
    /**
     * Page last requested, not last received; suppilerList clears the list only when this is 1.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("定制专区");
        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.setHint("搜索供应商");
        mTvEmpty = findViewById(R.id.tv_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        adapter = new BaseQuickAdapter<SuppilerListBean.DataBean, BaseViewHolder>(R.layout.item_supplier, suppliers) {
            @Override
            protected void convert(BaseViewHolder helper, SuppilerListBean.DataBean item) {
                // Glide loads each row's logo from the bean into the recycled ImageView.
                Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_address, item.getAddress())
                        .setText(R.id.tv_goods_num, item.getGoods_num() + "件商品");
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        // Sends the id and name that SupplierProductsActivity reads as its supplier filter and its
        // title.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, SupplierProductsActivity.class)
                .putExtra("supplier_id", suppliers.get(position).getId())
                .putExtra("name", suppliers.get(position).getName())));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull restarts from page 1; the header closes after a second whatever the response.
            load(1);
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the stored one, e.g. 2 after the first load; the footer
            // closes after a second.
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    protected void initData() {
        load(1);
    }

    /**
     * Records the page, then sends the current search box text with size 10; the result arrives
     * later in suppilerList.
     */
    private void load(int page) {
        this.page = page;
        if (page == 1) {
            // Any refresh still shown in the header ends at once when a first page is requested.
            mRefreshLayout.finishRefresh(0);
        }
        String keyword = mEtSearch.getText().toString().trim();
        // An empty box is sent as null rather than as an empty string.
        mPresenter.suppilerList(keyword.isEmpty() ? null : keyword, page, 10);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else {
            // Only the back and search views are registered, so anything else is the search
            // button, which reloads from page 1 with the box text.
            load(1);
        }
    }

    @Override
    public void suppilerList(BaseResult<SuppilerListBean> bean) {
        // A failed answer only shows its message and leaves the list as it was.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        if (page == 1) {
            // Page 1 replaces what was shown; later pages append.
            suppliers.clear();
        }
        suppliers.addAll(bean.getData().getData());
        adapter.setNewData(suppliers);
        // The empty hint depends on the whole accumulated list, not only on this page.
        mTvEmpty.setVisibility(suppliers.isEmpty() ? View.VISIBLE : View.GONE);
        // Fewer than 10 rows means the last page, e.g. 4 rows on page 3 stops further load-more.
        if (bean.getData().getData().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
