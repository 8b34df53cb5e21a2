/*
 * Binds each spec of a product as its model title and sale price per unit; the whole row and the
 * title both report child clicks.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GoodDetailBean;

import java.util.List;

/**
 * The model rows the selling roles see: each spec's model and sale price; a tap opens its attributes.
 */
public class ProductModelAdapter extends BaseQuickAdapter<GoodDetailBean.GoodsSpecBean, BaseViewHolder> {
    private final String role_name;

    public ProductModelAdapter(int layoutResId, @Nullable List<GoodDetailBean.GoodsSpecBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.GoodsSpecBean item) {
        // Both views report the same child-click listener; the host tells them apart by view id.
        helper.addOnClickListener(R.id.ll_model).addOnClickListener(R.id.tv_specification_model);
        // Worked example: sale price 8.00 with unit "m" shows "销售价 ¥8.00/m".
        helper.setText(R.id.tv_specification_model, item.getSpec_title())
                .setText(R.id.tv_price, "销售价 ¥" + item.getSale_price() + "/" + item.getUnit());
    }
}
