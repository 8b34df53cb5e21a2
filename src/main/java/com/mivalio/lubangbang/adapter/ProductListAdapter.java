package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.ProductListBean;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductListBean.DataBean.ListBean, BaseViewHolder> {

    public ProductListAdapter(int layoutResId, @Nullable List<ProductListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean.DataBean.ListBean bean) {
        // Only even layout positions, starting from zero, get a white background; odd ones have
        // none, also in a row recycled from an even one.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.ll_content, R.color.white);
        } else {
            helper.setBackgroundRes(R.id.ll_content, 0);
        }

        helper.setText(R.id.tv_name, bean.getKey())
                .setText(R.id.tv_content, bean.getVal());
    }
}
