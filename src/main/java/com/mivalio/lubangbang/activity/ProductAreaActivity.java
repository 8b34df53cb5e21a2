/*
 * Lists one promotion area's goods, ten per request, with pull-to-refresh, load-more, a name
 * search and a price sort toggle. Every request goes through load, which records the page and
 * reads the search box. The reply arrives in goodsActivityList, which restarts or extends the
 * shared goods list depending on that recorded page. Tapping a row opens the product detail for
 * its spec id.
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
import com.mivalio.lubangbang.adapter.ProductAreaAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.GoodsActivityListBean;
import com.mivalio.lubangbang.mvp.contract.ProductAreaContract;
import com.mivalio.lubangbang.mvp.model.ProductAreaModel;
import com.mivalio.lubangbang.mvp.persenter.ProductAreaPresenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one promotion area (extras "type", "title"), ten a page, searchable by name and
 * sorted by price.
 */
public class ProductAreaActivity extends BaseActivity<ProductAreaPresenter, ProductAreaModel> implements ProductAreaContract.View, View.OnClickListener {
    private final List<GoodsActivityListBean.DataBean> goods = new ArrayList<>();
    private ProductAreaAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    private EditText mEtSearch;
    private TextView mTvPriceSort, mTvEmpty;
    /**
     * priceSort is null until the first toggle, so early requests carry no sort. After that it
     * alternates between "1", shown as ascending, and "2".
     */
    private String type, priceSort;
    /**
     * The page of the most recent request. The reply handler reads it to choose between clearing
     * and appending, so it must not change between a request and its reply.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_area;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        mEtSearch = findViewById(R.id.et_search);
        mTvPriceSort = findViewById(R.id.tv_price_sort);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // The adapter shares the goods list that the reply handler fills; role_name is inherited
        // from the base activity.
        adapter = new ProductAreaAdapter(R.layout.item_search_detail_new, goods, role_name);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mTvPriceSort.setOnClickListener(this);
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, ProductDetailsNewActivity.class).putExtra("id", goods.get(position).getSpec_id())));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            // finishRefresh(1000) closes the spinner after a fixed delay, not when the reply
            // arrives.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one requested; after page 2, for example, this
            // loads page 3.
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int page) {
        this.page = page;
        if (page == 1) {
            mRefreshLayout.finishRefresh(0);
        }
        String title = mEtSearch.getText().toString().trim();
        // An empty search box sends null instead of an empty title. The page size of 10 matches
        // the short-page check in goodsActivityList.
        mPresenter.goodsActivityList(type, title.isEmpty() ? null : title, priceSort, page, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                load(1);
                break;
            case R.id.tv_price_sort:
                // Both null and "2" switch to "1", so the first tap sorts ascending. Each change
                // restarts from page 1.
                priceSort = "1".equals(priceSort) ? "2" : "1";
                mTvPriceSort.setText("1".equals(priceSort) ? "价格↑" : "价格↓");
                load(1);
                break;
        }
    }

    @Override
    public void goodsActivityList(BaseResult<GoodsActivityListBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        if (page == 1) {
            goods.clear();
        }
        // Appends the reply's rows; a failed reply returns above and leaves the list untouched.
        goods.addAll(result.getData().getData());
        adapter.setNewData(goods);
        mTvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        // A page with fewer than ten rows is taken as the last one: 7 rows ends load-more, while
        // exactly ten leaves it enabled.
        if (result.getData().getData().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
