/*
 * Binds one price-change record per row. It registers child clicks for the preview, file-name and
 * view texts, and fills the totals before and after the change, the change amount, time, file
 * name, description and status. It underlines the file name and picks the change amount's text
 * color and arrow icon from isUp_status.
 */
package com.mivalio.lubangbang.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.OrderChangeRecordBean;

import java.util.List;

public class OrderChangeRecordAdapter extends BaseQuickAdapter<OrderChangeRecordBean, BaseViewHolder> {

    public OrderChangeRecordAdapter(int layoutResId, @Nullable List<OrderChangeRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderChangeRecordBean bean) {
        // The host's OnItemChildClickListener tells these three views apart by id and gets the
        // record's position.
        helper.addOnClickListener(R.id.tv_preview)
                .addOnClickListener(R.id.tv_change_recordn)
                .addOnClickListener(R.id.tv_view);
        
        // Amounts are joined to "¥" by string concatenation, so a null value shows as "¥null".
        helper.setText(R.id.tv_total_after_change,"¥"+bean.getAfter_price())
                .setText(R.id.tv_change_time,bean.getCreate_time())
                .setText(R.id.tv_increase,"¥"+bean.getUpMoney())
                .setText(R.id.tv_last_order_total,"¥"+bean.getBefore_price())
                .setText(R.id.tv_change_recordn,bean.getFile_name())
                .setText(R.id.tv_change_description,bean.getInfo())
                .setText(R.id.tv_status,bean.getEsgin_status());
        
        TextView tv_name = helper.getView(R.id.tv_change_recordn);
        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // to it.
        tv_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        
        TextView tv_increase = helper.getView(R.id.tv_increase);
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        // Both branches set the color and the icon, so a recycled row never keeps the previous
        // record's look.
        if (bean.isUp_status()){
            tv_increase.setTextColor(Color.parseColor("#FFEB565C"));
            iv_logo.setImageResource(R.mipmap.change_top);
        }else {
            tv_increase.setTextColor(Color.parseColor("#FF92D048"));
            iv_logo.setImageResource(R.mipmap.change_bottom);
        }
    }
}
