/*
 * Binds one selectable text option per row. The text comes from getContent, and the view's
 * selected state from isSelect, so state-dependent styling in the layout can show the choice.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.OrderManagementBean;

import java.util.List;

public class OrderManagementAdapter extends BaseQuickAdapter<OrderManagementBean, BaseViewHolder> {

    public OrderManagementAdapter(int layoutResId, @Nullable List<OrderManagementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManagementBean bean) {
        helper.setText(R.id.tv_content,bean.getContent());
        
        TextView tv_content = helper.getView(R.id.tv_content);
        // Setting the state in both branches, which equals setSelected(bean.isSelect()), keeps
        // recycled views from showing a stale selection.
        if (bean.isSelect()){
            tv_content.setSelected(true);
        }else {
            tv_content.setSelected(false);
        }
    }
}
