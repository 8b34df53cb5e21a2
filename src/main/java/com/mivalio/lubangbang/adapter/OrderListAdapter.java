/*
 * Binds payment rows with four texts: payer, beneficiary, payment time and amount.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {


    public OrderListAdapter(int layoutResId,@Nullable List<OrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * need_user goes to the payer field and for_user to the beneficiary field. Swapping them would
     * invert the two parties. The values go in unchanged, with no prefix or formatting.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean bean) {
        //付款人        受益人
        //支付金额        时间
        helper.setText(R.id.tv_payer, bean.getNeed_user())
                .setText(R.id.tv_beneficiary, bean.getFor_user())
                .setText(R.id.tv_time, bean.getPay_time())
                .setText(R.id.tv_money, bean.getGoods_total_money());
    }
}
