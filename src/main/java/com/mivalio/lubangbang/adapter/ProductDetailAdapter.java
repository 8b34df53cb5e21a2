/*
 * Binds spec attribute pairs, one row per SpecAttrBean in the list passed to the constructor. The
 * key goes to the name text and the value to the description text.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GoodDetailBean;

import java.util.List;

public class ProductDetailAdapter extends BaseQuickAdapter<GoodDetailBean.GoodsSpecBean.SpecAttrBean, BaseViewHolder> {

    public ProductDetailAdapter(int layoutResId, @Nullable List<GoodDetailBean.GoodsSpecBean.SpecAttrBean> spec_attr) {
        super(layoutResId, spec_attr);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.GoodsSpecBean.SpecAttrBean item) {
        
        // Both values go in unchanged, so the displayed pair is exactly what the bean holds.
        helper.setText(R.id.tv_name, item.getKey()).setText(R.id.tv_description, item.getValue());
    }
}
