/*
 * Binds one purchase order row: its code as the title, the state, the creation time and the
 * amount.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.ListPurorderBean;

import java.util.List;

/**
 * One purchase order: code, amount, state and time.
 */
public class PurchaseOrderAdapter extends BaseQuickAdapter<ListPurorderBean.DataBean, BaseViewHolder> {

    public PurchaseOrderAdapter(int layoutResId, @Nullable List<ListPurorderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListPurorderBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getCode())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_submission_time, item.getCreate_time())
                .setText(R.id.tv_message_number, "￥" + item.getMoney());
    }
}
