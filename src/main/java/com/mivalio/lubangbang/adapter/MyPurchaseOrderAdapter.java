/*
 * Binds one custom procurement row: title with the wanted amount, state, submission time and code.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.CustomizeListBean;

import java.util.List;

/**
 * One custom procurement: title, amount wanted, state, time and code.
 */
public class MyPurchaseOrderAdapter extends BaseQuickAdapter<CustomizeListBean.DataBean, BaseViewHolder> {

    public MyPurchaseOrderAdapter(int layoutResId, @Nullable List<CustomizeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomizeListBean.DataBean item) {
        // Amount and unit are joined with no space, e.g. title "Steel", num 5 and unit "t" show as
        // "Steel  5t".
        helper.setText(R.id.tv_name, item.getTitle() + "  " + item.getNum() + item.getUnit())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_submission_time, item.getCreate_time())
                .setText(R.id.tv_message_number, item.getCustomize_code());
    }
}
