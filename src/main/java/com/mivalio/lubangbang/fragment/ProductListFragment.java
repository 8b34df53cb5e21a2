/*
 * Shows one tab's goods. initData asks the presenter for the whole grouped result, and the
 * callback keeps only the group at this fragment's position. Both request kinds answer with the
 * same ProductListBean, so appQuoteGoods hands its result to materielInfo. The rows live in one
 * list shared with ProductListAdapter and are replaced on each usable answer.
 */
package com.mivalio.lubangbang.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.ProductListAdapter;
import com.mivalio.lubangbang.base.BaseLazyFragment;
import com.mivalio.lubangbang.bean.ProductListBean;
import com.mivalio.lubangbang.mvp.contract.ProductListContract;
import com.mivalio.lubangbang.mvp.model.ProductListModel;
import com.mivalio.lubangbang.mvp.persenter.ProductListPersenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the goods list: reads the goods again as its activity does ("offer": a quote's,
 * otherwise a record's by "mod") and shows the rows of the tab at its position.
 */
public class ProductListFragment extends BaseLazyFragment<ProductListPersenter, ProductListModel> implements ProductListContract.View {
    private final List<ProductListBean.DataBean.ListBean> list = new ArrayList<>();
    private ProductListAdapter adapter;

    /**
     * All four values are kept as strings in the arguments. position must be a decimal integer,
     * because materielInfo parses it with Integer.parseInt.
     */
    public static ProductListFragment newInstance(String position, String id, String type, String mod) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString("position", position);
        args.putString("id", id);
        args.putString("type", type);
        args.putString("mod", mod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected void initView() {
        RecyclerView rv = getView().findViewById(R.id.rv_product);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ProductListAdapter(R.layout.item_product_list, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only type "offer" takes the quote request, with id alone; any other type, null included,
        // reads the record with id and mod.
        if ("offer".equals(getArguments().getString("type"))) {
            mPresenter.appQuoteGoods(getArguments().getString("id"));
        } else {
            mPresenter.materielInfo(getArguments().getString("id"), getArguments().getString("mod"));
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void materielInfo(ProductListBean result) {
        int position = Integer.parseInt(getArguments().getString("position"));
        // With position 2 and three groups, the third group's rows are shown. With only two
        // groups, or a non-"200" code, the list keeps its previous rows and nothing is shown to
        // the user.
        if ("200".equals(result.getCode()) && position < result.getData().size()) {
            // Cleared before the refill so a repeated answer does not duplicate rows.
            list.clear();
            list.addAll(result.getData().get(position).getList());
            adapter.setNewData(list);
        }
    }

    @Override
    public void appQuoteGoods(ProductListBean result) {
        materielInfo(result);
    }
}
