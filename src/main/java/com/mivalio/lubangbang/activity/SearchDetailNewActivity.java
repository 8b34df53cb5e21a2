/*
 * Lists goods in two modes, chosen by whether a scene id arrived. In class mode brands come from
 * `appLevelBrand`; in scene mode they come from the JSON `appLevelBrand2`. Paging, brand picks and
 * sort go through `load` and the form-style `goodsSpecList`. A label tap sends the JSON
 * `goodsSpecList2` built by `filter`, plus a JSON brand refetch. Both goods callbacks meet in
 * `showGoods`, which also replaces the scene labels whenever a response carries them. `labelIds`
 * is the shared label filter that both request styles send.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.HistoryRecordAdapter;
import com.mivalio.lubangbang.adapter.SceneLabelAdapter;
import com.mivalio.lubangbang.adapter.SearchDeatilNewAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.mvp.contract.SearchDetailNewContract;
import com.mivalio.lubangbang.mvp.model.SearchDetailNewModel;
import com.mivalio.lubangbang.mvp.persenter.SearchDetailNewPersenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The goods of a scene label (extras "scene_id", "label_id", from the home page's popular
 * categories) or of a class (extras "lev_one", "class_id", "title", from the classification),
 * ten a page. The scene's labels can be picked and unpicked, and the goods narrowed by brand and
 * sorted by price.
 */
public class SearchDetailNewActivity extends BaseActivity<SearchDetailNewPersenter, SearchDetailNewModel> implements SearchDetailNewContract.View, View.OnClickListener {
    private final List<SearchProductBean.DataBeanX.DataBean> goods = new ArrayList<>();
    private final List<SearchProductBean.DataBeanX.SceneLabelBean> labels = new ArrayList<>();
    private final List<String> brands = new ArrayList<>();
    /**
     * Ids of the picked labels, seeded with the "label_id" extra and rebuilt on each label tap.
     */
    private final List<String> labelIds = new ArrayList<>();
    private SearchDeatilNewAdapter goodsAdapter;
    private SceneLabelAdapter labelAdapter;
    private HistoryRecordAdapter brandAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvTitle, mTvPriceSort, mTvEmpty;
    /**
     * `sceneId` null selects class mode; `brand` and `priceSort` null send no brand filter and the
     * default order.
     */
    private String sceneId, classId, levOne, brand, priceSort;
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_detail_new;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        sceneId = intent.getStringExtra("scene_id");
        classId = intent.getStringExtra("class_id");
        levOne = intent.getStringExtra("lev_one");
        // Added only when present, so the list never holds a null id.
        if (intent.getStringExtra("label_id") != null) {
            labelIds.add(intent.getStringExtra("label_id"));
        }
        mTvTitle = findViewById(R.id.tv_title);
        // Falls back to a generic title when the caller passed none, as scene entries may.
        mTvTitle.setText(intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "商品");
        mTvPriceSort = findViewById(R.id.tv_price_sort);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        goodsAdapter = new SearchDeatilNewAdapter(R.layout.item_search_detail_new, goods, role_name, shopId);
        labelAdapter = new SceneLabelAdapter(R.layout.item_scene_label, labels);
        brandAdapter = new HistoryRecordAdapter(R.layout.item_search_history, brands);
        RecyclerView rvGoods = findViewById(R.id.rv_list);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);
        RecyclerView rvLabel = findViewById(R.id.rv_label);
        rvLabel.setLayoutManager(new GridLayoutManager(this, 4));
        rvLabel.setAdapter(labelAdapter);
        RecyclerView rvBrand = findViewById(R.id.rv_brand);
        rvBrand.setLayoutManager(new GridLayoutManager(this, 4));
        rvBrand.setAdapter(brandAdapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvPriceSort.setOnClickListener(this);
        labelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchProductBean.DataBeanX.SceneLabelBean label = labels.get(position);
            // Flips the tapped label. `labelIds` is then rebuilt from every label's flag, so it
            // follows the label list's order rather than tap order.
            label.setSelect(!label.isSelect());
            labelAdapter.notifyItemChanged(position);
            labelIds.clear();
            for (SearchProductBean.DataBeanX.SceneLabelBean each : labels) {
                if (each.isSelect()) {
                    labelIds.add(each.getId());
                }
            }
            // The picked labels travel as a JSON list.
            page = 1;
            mRefreshLayout.finishRefresh(0);
            // Paging is added only to the goods body; the brand request gets `filter` alone.
            JsonObject body = filter();
            body.addProperty("page", 1);
            body.addProperty("pageSize", 10);
            mPresenter.goodsSpecList2(json(body));
            // Brands are refetched so they match the new label set.
            mPresenter.appLevelBrand2(json(filter()));
        });
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A second tap on the chosen brand clears it; either way the list restarts at page 1.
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
        // Goods load through the form request in both modes; only the brand source differs.
        load(1);
        if (sceneId == null) {
            mPresenter.appLevelBrand(levOne, classId);
        } else {
            mPresenter.appLevelBrand2(json(filter()));
        }
    }

    private void load(int page) {
        this.page = page;
        if (page == 1) {
            mRefreshLayout.finishRefresh(0);
        }
        // Page size is 10, and `labelIds` goes along as a list parameter.
        mPresenter.goodsSpecList(null, brand, null, null, priceSort, null, null, classId, null, null, sceneId, labelIds, page, 10);
    }

    /** The scene, its picked labels, the class and the brand, as the JSON requests send them. */
    private JsonObject filter() {
        JsonObject body = new JsonObject();
        body.addProperty("scene_id", sceneId);
        JsonArray ids = new JsonArray();
        // e.g. picked ids "3" and "5" give "label_id":["3","5"].
        labelIds.forEach(ids::add);
        body.add("label_id", ids);
        body.addProperty("class_id", classId);
        body.addProperty("brand", brand);
        body.addProperty("price_sort", priceSort);
        return body;
    }

    private static RequestBody json(JsonObject body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_price_sort:
                // Toggles "1" and "2" as in the search screen; the first tap gives ascending.
                priceSort = "1".equals(priceSort) ? "2" : "1";
                mTvPriceSort.setText("1".equals(priceSort) ? "价格↑" : "价格↓");
                load(1);
                break;
        }
    }

    @Override
    public void appLevelBrand(LevelBrandBean bean) {
        showBrands(bean);
    }

    @Override
    public void appLevelBrand2(LevelBrandBean bean) {
        showBrands(bean);
    }

    private void showBrands(LevelBrandBean bean) {
        // The code is numeric here; on failure the old brands stay.
        if (bean.getCode() == 200) {
            brands.clear();
            brands.addAll(bean.getData());
            brandAdapter.setNewData(brands);
        }
    }

    @Override
    public void goodsSpecList(SearchProductBean bean) {
        showGoods(bean);
    }

    @Override
    public void goodsSpecList2(SearchProductBean bean) {
        showGoods(bean);
    }

    private void showGoods(SearchProductBean bean) {
        // Failures toast and keep the current list and page contents.
        if (bean.getCode() != 200) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        if (page == 1) {
            goods.clear();
        }
        goods.addAll(bean.getData().getData());
        goodsAdapter.setNewData(goods);
        mTvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        // Fewer than 10 rows means the last page, so load-more stops.
        if (bean.getData().getData().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Labels are replaced only when present. `labelIds` is not rebuilt here, so the sent
        // filter stays as last picked.
        if (bean.getData().getScene_label() != null) {
            labels.clear();
            labels.addAll(bean.getData().getScene_label());
            labelAdapter.setNewData(labels);
        }
    }
}
