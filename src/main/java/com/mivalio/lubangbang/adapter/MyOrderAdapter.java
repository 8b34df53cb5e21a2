package com.mivalio.lubangbang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.util.GlideUtil;

import java.util.List;
import java.util.Locale;

/**
 * The buyer's order rows: number, status, lines, total and the two actions its status allows
 * (see {@link #actions(String)}), whose buttons are child clicks.
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderDeatilBean, BaseViewHolder> {

    public MyOrderAdapter(int layoutResId, @Nullable List<MyOrderDeatilBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDeatilBean item) {
        String[] actions = actions(item.getTrade_status());
        helper.setText(R.id.tv_order_number, "订单编号 " + item.getC_id())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_money, "￥" + item.getGoods_total_money())
                .setText(R.id.tv_left, actions[0])
                .setText(R.id.tv_right, actions[1])
                .setGone(R.id.tv_left, actions[0] != null)
                .setGone(R.id.tv_right, actions[1] != null)
                .addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        showLines(mContext, helper.getView(R.id.ell_product), item.getOrder_detail());
    }

    /**
     * What the buyer can do with an order in this status: cancel or pay an unpaid one, confirm
     * one waiting for the buyer, confirm receipt of a paid one, delete or buy again a closed one.
     */
    public static String[] actions(String status) {
        switch (String.valueOf(status)) {
            case "已下单":
                return new String[]{"取消订单", "去支付"};
            case "待确认":
                return new String[]{null, "确认订单"};
            case "已付款":
                return new String[]{null, "确认收货"};
            case "已完成":
            case "已取消":
                return new String[]{"删除订单", "再次购买"};
            default:
                return new String[]{null, null};
        }
    }

    /** Fills the layout with one row (item_order_list) per order line. */
    public static void showLines(Context context, ExpandableLinearLayout layout, List<MyOrderDeatilBean.OrderDetailBean> lines) {
        layout.removeAllViews();
        for (int i = 0; lines != null && i < lines.size(); i++) {
            MyOrderDeatilBean.OrderDetailBean line = lines.get(i);
            View view = View.inflate(context, R.layout.item_order_list, null);
            GlideUtil.loadImageViewLoding(context, line.getGood_img(), view.findViewById(R.id.iv_pricture), R.mipmap.default_pic, R.mipmap.default_pic);
            ((TextView) view.findViewById(R.id.tv_product_name)).setText(line.getGood_title());
            ((TextView) view.findViewById(R.id.tv_specification)).setText("规格：" + line.getSpec_title());
            ((TextView) view.findViewById(R.id.tv_number)).setText("x " + line.getGood_amount());
            ((TextView) view.findViewById(R.id.tv_price)).setText(line.getGood_price());
            ((TextView) view.findViewById(R.id.tv_total_money)).setText(String.format(Locale.ROOT, "%.2f", line.getGood_amount() * Double.parseDouble(line.getGood_price())));
            layout.addItem(view);
        }
    }
}
