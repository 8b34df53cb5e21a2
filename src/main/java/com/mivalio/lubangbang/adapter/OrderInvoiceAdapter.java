/*
 * Binds selectable order rows for invoicing. The selector image mirrors isSelect, and the
 * supplier, demand side, payment time and amount texts are filled. Any exception while binding is
 * printed, and the row stays as far as it was bound.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.OrderInvoiceBean;

import java.util.List;

public class OrderInvoiceAdapter extends BaseQuickAdapter<OrderInvoiceBean.ListBean, BaseViewHolder> {

    public OrderInvoiceAdapter(int layoutResId,@Nullable List<OrderInvoiceBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInvoiceBean.ListBean bean) {
        try {
            ImageView iv_select = helper.getView(R.id.iv_select);
            // The selected state is set in both branches, so a recycled row never keeps the
            // previous item's selection.
            if (bean.isSelect()){
                iv_select.setSelected(true);
            }else {
                iv_select.setSelected(false);
            }
            //    供货商   需求方
            //    付款时间 金额
            helper.setText(R.id.tv_supplier, ""+bean.getFor_user())
                    .setText(R.id.tv_demand_side, bean.getNeed_user())
                    .setText(R.id.tv_payment_time, bean.getPay_time())
                    .setText(R.id.tv_money, bean.getGoods_total_money());
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
