/*
 * Binds revenue rows: profit money with a "￥" prefix, and the order number and arrival time, each
 * after its label.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.OrderRevenueBean;

import java.util.List;

public class OrderRevenueAdapter extends BaseQuickAdapter<OrderRevenueBean.DataBean, BaseViewHolder> {


    public OrderRevenueAdapter(int layoutResId,@Nullable List<OrderRevenueBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRevenueBean.DataBean bean) {
        // The arrival time shown is pay_time. All three texts are built by concatenation, so a
        // null value appears as "null" after its prefix.
        helper.setText(R.id.tv_money,"￥"+bean.getGood_profit_money())
                .setText(R.id.tv_order,"订单编号  "+bean.getC_id())
                .setText(R.id.tv_arrival_time,"到账时间  "+bean.getPay_time());



    }
}
