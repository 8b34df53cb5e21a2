/*
 * Binds each customer to a row with a round avatar, nickname, region, total spend, order count and
 * a display name. Taps on the phone area and the edit icon are reported through the base adapter's
 * child-click listener.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GxbCustomerBean;

import java.util.List;

public class FanListAdapter extends BaseQuickAdapter<GxbCustomerBean.DataBean, BaseViewHolder> {

    private String role_name;

    public FanListAdapter(int layoutResId, @Nullable List<GxbCustomerBean.DataBean> data,String role_name) {
        super(layoutResId, data);
        this.role_name=role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, GxbCustomerBean.DataBean item) {

        helper.addOnClickListener(R.id.ll_phone).addOnClickListener(R.id.iv_edit);
        ImageView iv_avator = helper.getView(R.id.iv_avator);
        Glide.with(mContext).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avator);
        // Region joins province and city with no separator, and string concatenation prints a null
        // part as "null".
        helper.setText(R.id.tv_nickname, "昵称：" + item.getNickname()).setText(R.id.tv_address, "地区：" + item.getProvince() + item.getCity())
                .setText(R.id.tv_cumulative_consumption, "累计消费￥" + item.getOrder_total_money())
                .setText(R.id.tv_cumulative_order, "累计订单 " + item.getOrder_amount());
        // An alias that is null or empty falls back to the nickname, so a missing alias shows the
        // nickname in the remarks field.
        if (item.getAlias_name() != null && !"".equals(item.getAlias_name())) {
            helper.setText(R.id.tv_remarks_name, item.getAlias_name());
        } else {
            helper.setText(R.id.tv_remarks_name, item.getNickname());
        }
    }
}
