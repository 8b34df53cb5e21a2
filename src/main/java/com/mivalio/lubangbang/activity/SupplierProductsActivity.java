/*
 * Shows one supplier's goods with a brand grid, and re-queries from page 1 whenever a filter
 * changes. supplierId and the title come from the launching intent. initData fetches the
 * supplier's brands once, along with the first page of goods. Brand and price order live in fields
 * and the made-to-order flag in a view's selected state. load reads all of them, together with the
 * search box, for each request. Answers arrive in supplierProducts, which appends or replaces
 * according to the page load stored, and in appLevelBrand, which fills the grid.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.HistoryRecordAdapter;
import com.mivalio.lubangbang.adapter.SearchDeatilNewAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.mvp.contract.SupplierProductsContract;
import com.mivalio.lubangbang.mvp.model.SupplierProductsModel;
import com.mivalio.lubangbang.mvp.persenter.SupplierProductsPersenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one supplier (extras "supplier_id", "name"), ten a page, searchable by name,
 * narrowed by brand or to made-to-order goods, and sorted by price.
 */
public class SupplierProductsActivity extends BaseActivity<SupplierProductsPersenter, SupplierProductsModel> implements SupplierProductsContract.View, View.OnClickListener {
    /**
     * Data of goodsAdapter; taps index into it to open the product.
     */
    private final List<SearchProductBean.DataBeanX.DataBean> goods = new ArrayList<>();
    /**
     * Brand names for the four-column grid, filled only by appLevelBrand.
     */
    private final List<String> brands = new ArrayList<>();
    private SearchDeatilNewAdapter goodsAdapter;
    private HistoryRecordAdapter brandAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private EditText mEtSearch;
    private TextView mTvPriceSort, mTvCustomized, mTvEmpty;
    /**
     * brand is null when no brand filters the goods; priceSort is null until the price label is
     * first tapped, then alternates between "1" and "2".
     */
    private String supplierId, brand, priceSort;
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_products;
    }

    @Override
    protected void initView() {
        // Every goods and brand request is scoped to this id.
        supplierId = getIntent().getStringExtra("supplier_id");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        mEtSearch = findViewById(R.id.et_search);
        mTvPriceSort = findViewById(R.id.tv_price_sort);
        mTvCustomized = findViewById(R.id.tv_customized);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        goodsAdapter = new SearchDeatilNewAdapter(R.layout.item_search_detail_new, goods, role_name, shopId);
        brandAdapter = new HistoryRecordAdapter(R.layout.item_search_history, brands);
        RecyclerView rvGoods = findViewById(R.id.rv_list);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);
        RecyclerView rvBrand = findViewById(R.id.rv_brand);
        rvBrand.setLayoutManager(new GridLayoutManager(this, 4));
        rvBrand.setAdapter(brandAdapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mTvPriceSort.setOnClickListener(this);
        mTvCustomized.setOnClickListener(this);
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the brand already chosen clears the filter, and any other brand replaces it,
            // e.g. with brand "A", tapping A gives null and tapping B gives "B".
            brand = brands.get(position).equals(brand) ? null : brands.get(position);
            load(1);
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, ProductDetailsNewActivity.class).putExtra("id", goods.get(position).getSpec_id())));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    protected void initData() {
        // Brands are requested once per screen with only the supplier id set; refresh does not
        // reload them.
        mPresenter.appLevelBrand(null, null, supplierId);
        load(1);
    }

    /**
     * Stores the page for supplierProducts, then sends title, brand, price order, made-to-order
     * flag, supplier id, page and size 10, with every other filter null.
     */
    private void load(int page) {
        this.page = page;
        if (page == 1) {
            mRefreshLayout.finishRefresh(0);
        }
        String title = mEtSearch.getText().toString().trim();
        // Empty search text goes as null; the made-to-order flag is "1" only while its label is
        // selected, otherwise null.
        mPresenter.supplierProducts(title.isEmpty() ? null : title, brand, null, null, priceSort, null, null, null, null, null,
                mTvCustomized.isSelected() ? "1" : null, supplierId, page, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_price_sort:
                // Cycles the order: null or "2" becomes "1" (label ↑), and "1" becomes "2" (label
                // ↓), so the first tap sorts ascending.
                priceSort = "1".equals(priceSort) ? "2" : "1";
                mTvPriceSort.setText("1".equals(priceSort) ? "价格↑" : "价格↓");
                break;
            case R.id.tv_customized:
                // The view's selected state is the very flag load reads; no field holds it
                // separately.
                mTvCustomized.setSelected(!mTvCustomized.isSelected());
                break;
        }
        // Back returns above; the price, made-to-order and search clicks all end here and restart
        // from page 1.
        load(1);
    }

    @Override
    public void supplierProducts(SearchProductBean result) {
        // Here the code is an int compared with 200; a failure only shows its message.
        if (result.getCode() != 200) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            goods.clear();
        }
        goods.addAll(result.getData().getData());
        goodsAdapter.setNewData(goods);
        mTvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        // A page shorter than 10 marks the end, so load-more stops.
        if (result.getData().getData().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void appLevelBrand(LevelBrandBean result) {
        // A failed brand request is dropped silently, and the grid keeps what it had.
        if (result.getCode() == 200) {
            brands.clear();
            brands.addAll(result.getData());
            brandAdapter.setNewData(brands);
        }
    }
}
