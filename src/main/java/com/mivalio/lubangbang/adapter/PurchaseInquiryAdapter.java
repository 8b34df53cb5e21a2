/*
 * Binds one purchase inquiry: customer, state, submission time, and its code with the amount once
 * one is set.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.ListPurchaseBean;

import java.util.List;

/**
 * One purchase inquiry: customer, state, time, code and, once priced, its amount.
 */
public class PurchaseInquiryAdapter extends BaseQuickAdapter<ListPurchaseBean.DataBean, BaseViewHolder> {

    public PurchaseInquiryAdapter(int layoutResId, @Nullable List<ListPurchaseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListPurchaseBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getCustomer_name())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_submission_time, item.getCreate_time())
                .setText(R.id.tv_message_number, item.getCode() + (item.getMoney() == null ? "" : "  ￥" + item.getMoney()));
    }
}
