/*
 * Binds one goods line of a sale order detail into a list row: name, amount with unit, spec,
 * supply price, sell price and margin, and then makes the row's sale-price block visible.
 */
package com.mivalio.lubangbang.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.DetailsaleBean;

import java.util.List;

public class SaleOrderDatailAdapter extends BaseQuickAdapter<DetailsaleBean.GoodsBean,BaseViewHolder> {

    public SaleOrderDatailAdapter(int layoutResId, @Nullable List<DetailsaleBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsaleBean.GoodsBean item) {

        // The amount is followed directly by its unit with no space between them, and the margin
        // gets a trailing percent sign.
        helper.setText(R.id.tv_product_name, item.getGood_name())
                .setText(R.id.tv_product_number, item.getGood_amount() + item.getGood_unit())
                .setText(R.id.tv_specification, "规格:" + item.getGood_spec())
                .setText(R.id.tv_unit_price, "" + item.getGood_supply_price_tax())
                .setText(R.id.tv_sale_price, item.getGood_sell_price())
                .setText(R.id.tv_margin, item.getGood_sell_profit() + "%");

        // Visibility is set on every bind, so the sale-price block shows whatever the layout's own
        // default is.
        LinearLayout ll_sale_prices = helper.getView(R.id.ll_sale_prices);
        ll_sale_prices.setVisibility(View.VISIBLE);

    }
}
