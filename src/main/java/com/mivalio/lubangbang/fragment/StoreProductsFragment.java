/*
 * Lists the shop's own on-sale products in one category, and reloads them when the EventBus
 * delivers a search keyword or an "add" notice. initView takes the category id from param2, and
 * load sends it with the current title keyword. gxbSelfGoods then replaces the rows of the list
 * shared with ProductManagementAdapter, and a row tap opens ProductDetailsActivity for that
 * product.
 */
package com.mivalio.lubangbang.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.ProductDetailsActivity;
import com.mivalio.lubangbang.adapter.ProductManagementAdapter;
import com.mivalio.lubangbang.base.BaseLazyFragment;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.mvp.contract.ShopContract;
import com.mivalio.lubangbang.mvp.model.ShopModel;
import com.mivalio.lubangbang.mvp.persenter.ShopPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the shop page: the shop's products on sale in one category ("0" = all), filtered by
 * the search the shop page posts as "key" + text.
 */
public class StoreProductsFragment extends BaseLazyFragment<ShopPersenter, ShopModel> implements ShopContract.View {
    private final List<ProductManagementBean.DataBean> list = new ArrayList<>();
    private ProductManagementAdapter adapter;
    private String classId;
    /**
     * Search keyword sent with each load; null until a "key" event carries text.
     */
    private String title;

    public static StoreProductsFragment newInstance(String param1, String param2) {
        StoreProductsFragment fragment = new StoreProductsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_store_products;
    }

    @Override
    protected void initView() {
        classId = getArguments().getString("param2");
        RecyclerView rv = getView().findViewById(R.id.rv_product);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ProductManagementAdapter(R.layout.item_store_product, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load runs with title still null.
        load();
    }

    @Override
    protected void setListener() {
        // The product id is turned into a string and sent as the extra named "id".
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity, ProductDetailsActivity.class)
                .putExtra("id", String.valueOf(list.get(position).getId()))));
    }

    /** On sale ("1"), own products (mod "1"), this category, first 50. */
    private void load() {
        mPresenter.gxbSelfGoods("1", title, "1", classId, 1, 50);
    }

    @Override
    public void gxbShopDetail(BaseResult<GxbShopDetailBean> bean) {
    }

    @Override
    public void gxbSelfGoods(BaseResult<ProductManagementBean> bean) {
        // Each success replaces all rows; a failure shows the server message and keeps the rows
        // already shown.
        if ("200".equals(bean.getCode())) {
            list.clear();
            list.addAll(bean.getData().getData());
            adapter.setNewData(list);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if (message.startsWith("key")) {
            // "keydrill" searches for "drill", while a bare "key" resets title to null; either one
            // reloads at once.
            title = message.length() > 3 ? message.substring(3) : null;
            load();
        } else if ("add".equals(message)) {
            load();
        }
    }
}
