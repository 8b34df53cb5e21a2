/*
 * Runs a goods search in two panels: `ll_history` shows hot words, the user's history and brands,
 * and `ll_result` shows results. Tapping a word, pressing search or filter, changing the sort or
 * picking a brand all go through `load`. `load` records the requested page, switches to the result
 * panel and sends the box text together with the `brand`, price range and `priceSort` fields.
 * `goodsList` uses `page` to decide between replacing and appending. After each result it
 * refetches the history, and clearing the history ends in the same refetch.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.HistoryRecordAdapter;
import com.mivalio.lubangbang.adapter.SearchDeatilAdapter;
import com.mivalio.lubangbang.adapter.SearchHistoryAdpater;
import com.mivalio.lubangbang.adapter.SearchHotAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.HotSearchBean;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.bean.SearchHot;
import com.mivalio.lubangbang.mvp.contract.SearchContract;
import com.mivalio.lubangbang.mvp.model.SearchModel;
import com.mivalio.lubangbang.mvp.persenter.SearchPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods search: hot words and the user's history (which can be cleared), then the results of a
 * word, ten a page, narrowed by brand and price range and sorted by price.
 */
public class SearchActivity extends BaseActivity<SearchPersenter, SearchModel> implements SearchContract.View, View.OnClickListener {
    private final List<HotSearchBean.DataBean> hotWords = new ArrayList<>();
    private final List<SearchHot> history = new ArrayList<>();
    private final List<String> brands = new ArrayList<>();
    private final List<SearchDeatilProduct.DataBeanX.DataBean> goods = new ArrayList<>();
    private SearchHotAdapter hotAdapter;
    private SearchHistoryAdpater historyAdapter;
    private HistoryRecordAdapter brandAdapter;
    private SearchDeatilAdapter goodsAdapter;
    private EditText mEtSearch, mEtMinPrice, mEtMaxPrice;
    private TextView mTvPriceSort, mTvEmpty, mTvTitle;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Page of the latest request; `goodsList` reads it to replace the list on page 1 and append
     * otherwise.
     */
    private int page = 1;
    /**
     * Null sends no brand filter; set and cleared by taps on the brand grid.
     */
    private String brand;
    /** null default order, "1" price ascending, "2" price descending. */
    private String priceSort;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("搜索");
        mEtSearch = findViewById(R.id.et_search);
        mEtMinPrice = findViewById(R.id.et_min_price);
        mEtMaxPrice = findViewById(R.id.et_max_price);
        mTvPriceSort = findViewById(R.id.tv_price_sort);
        mTvEmpty = findViewById(R.id.tv_empty);
        mTvEmpty.setText("没有找到相关商品");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        hotAdapter = new SearchHotAdapter(R.layout.item_search_history, hotWords);
        historyAdapter = new SearchHistoryAdpater(R.layout.item_search_history, history);
        brandAdapter = new HistoryRecordAdapter(R.layout.item_search_history, brands);
        goodsAdapter = new SearchDeatilAdapter(R.layout.item_search_detail, goods, role_name);
        // Hot words and history take three columns, brands four.
        grid(R.id.rv_hot, hotAdapter, 3);
        grid(R.id.rv_history, historyAdapter, 3);
        grid(R.id.rv_brand, brandAdapter, 4);
        RecyclerView rvGoods = findViewById(R.id.rv_list);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);
    }

    private void grid(int id, RecyclerView.Adapter<?> adapter, int columns) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new GridLayoutManager(this, columns));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        mTvPriceSort.setOnClickListener(this);
        // A hot or history word is copied into the search box before loading, so later page loads
        // and filters keep using it.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> search(hotWords.get(position).getKeys()));
        historyAdapter.setOnItemClickListener((adapter, view, position) -> search(history.get(position).getKeys()));
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A second tap on the chosen brand drops the brand filter.
            brand = brands.get(position).equals(brand) ? null : brands.get(position);
            mTvTitle.setText(brand == null ? "搜索" : "品牌：" + brand);
            load(1);
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, ProductDetailsNewActivity.class).putExtra("id", goods.get(position).getSpec_id())));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            // The refresh indicator closes after one second whether or not the response has
            // arrived.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page; `load` stores it, so the response is appended.
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    protected void initData() {
        mPresenter.appHotSearch();
        mPresenter.userSearchLog();
        // Brands are fetched once with both arguments null and are not refetched per search.
        mPresenter.appLevelBrand(null, null);
    }

    private void search(String word) {
        mEtSearch.setText(word);
        load(1);
    }

    private void load(int page) {
        // Stored before the request so the response is read against the latest page asked for.
        this.page = page;
        if (page == 1) {
            // A new first-page query stops any running refresh indicator at once.
            mRefreshLayout.finishRefresh(0);
        }
        findViewById(R.id.ll_history).setVisibility(View.GONE);
        findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
        // The unused filters go as null, and page size is 10. An empty price box becomes null
        // through `text`, e.g. min "" and max "500" send null and "500".
        mPresenter.goodsList(mEtSearch.getText().toString().trim(), brand, null, null, priceSort,
                text(mEtMinPrice), text(mEtMaxPrice), null, null, null, page, 10);
    }

    private static String text(EditText editText) {
        String text = editText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // From the results, back shows the history and hot words again.
                if (findViewById(R.id.ll_result).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.ll_result).setVisibility(View.GONE);
                    findViewById(R.id.ll_history).setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.tv_search:
            case R.id.tv_filter:
                load(1);
                break;
            case R.id.tv_price_sort:
                // Toggles between "1" and "2": the first tap from null gives ascending, and there
                // is no way back to the default order.
                priceSort = "1".equals(priceSort) ? "2" : "1";
                mTvPriceSort.setText("1".equals(priceSort) ? "价格↑" : "价格↓");
                load(1);
                break;
            case R.id.tv_clear:
                mPresenter.userSearchClear();
                break;
        }
    }

    @Override
    public void appHotSearch(BaseResult<HotSearchBean> bean) {
        if ("200".equals(bean.getCode())) {
            hotWords.clear();
            hotWords.addAll(bean.getData().getData());
            hotAdapter.setNewData(hotWords);
        }
    }

    @Override
    public void appLevelBrand(LevelBrandBean bean) {
        // This bean carries its code as a number, unlike `BaseResult`'s string code.
        if (bean.getCode() == 200) {
            brands.clear();
            brands.addAll(bean.getData());
            brandAdapter.setNewData(brands);
        }
    }

    @Override
    public void goodsList(SearchDeatilProduct bean) {
        if (bean.getCode() != 200) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        if (page == 1) {
            goods.clear();
        }
        // Page 2 rows land after page 1's, because only page 1 cleared the list above.
        goods.addAll(bean.getData().getData());
        goodsAdapter.setNewData(goods);
        // The empty message follows the whole list, not just this page.
        mTvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        // A short page, e.g. 7 rows for a page size of 10, marks the end, so load-more reports no
        // more data.
        if (bean.getData().getData().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The server keeps each searched word in the user's history.
        mPresenter.userSearchLog();
    }

    @Override
    public void userSearchLog(BaseResult<List<SearchHot>> bean) {
        if ("200".equals(bean.getCode())) {
            history.clear();
            history.addAll(bean.getData());
            historyAdapter.setNewData(history);
        }
    }

    @Override
    public void userSearchClear(BaseResult bean) {
        ToastUtils.showShort(bean.getMsg());
        // After a successful clear, the history is fetched again rather than emptied locally.
        if ("200".equals(bean.getCode())) {
            mPresenter.userSearchLog();
        }
    }
}
