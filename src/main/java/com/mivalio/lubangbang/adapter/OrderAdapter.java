/*
 * Binds one order per RecyclerView row through BaseQuickAdapter. convert registers child clicks
 * for the copy button, submit button and order area, then rebuilds the row's product list inside
 * an ExpandableLinearLayout: it inflates one item_order_list view per detail entry and fills it
 * through the inner ViewHolder. It then sets the order number, status, item count, money and
 * income texts. The inner ViewHolder reads the adapter's mContext, so it is an inner class tied to
 * this adapter instance.
 */
package com.mivalio.lubangbang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    private String role_name;

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    /**
     * Runs each time a row is bound or rebound. Registering child clicks lets the host's
     * OnItemChildClickListener receive taps on these three views together with the row position.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean bean) {
        //订单编号  状态 复制按钮 商品数量 金额 收益(佣金）
        //商品图片 商品名字 规格 价格
        helper.addOnClickListener(R.id.tv_copy)
                .addOnClickListener(R.id.tv_submit)
                .addOnClickListener(R.id.ll_order);

        View view;
        ExpandableLinearLayout expandableLayout = helper.getView(R.id.ell_product);
        // Rows are recycled, so a holder may still carry the products of the order it showed
        // before. Without this clear, those products would stay and new ones would pile up under
        // them.
        expandableLayout.removeAllViews();

        TextView tv_submit = helper.getView(R.id.tv_submit);

        // A null detail list throws NullPointerException here, since nothing catches it in
        // convert. An empty list leaves the layout empty and the count text "0".
        for (int i = 0; i < bean.getOrder_list_detail().size(); i++) {
            view = View.inflate(mContext, R.layout.item_order_list, null);
            ViewHolder viewHolder = new ViewHolder(view, bean.getOrder_list_detail().get(i));
            viewHolder.refreshUI();
            expandableLayout.addItem(view);
        }

        // The product count is the number of detail entries, not the sum of their amounts. For
        // example, two entries of 3 units each show "2".
        helper.setText(R.id.tv_order_number, "订单编号 " + bean.getC_id())
                .setText(R.id.tv_status, bean.getTrade_status())
                .setText(R.id.tv_product_number, bean.getOrder_list_detail().size() + "")
                .setText(R.id.tv_money, "￥" + bean.getGoods_total_money())
                .setText(R.id.tv_income, bean.getGood_profit_money());

        // Both statuses must equal the same label before postage is added. In that case the money
        // text set just above is overwritten.
        if ("待确认".equals(bean.getTrade_status()) && "待确认".equals(bean.getConfirm_status())) {
            // For example, a goods total of "100" and postage of "12.5" give "￥112.50". A null or
            // non-numeric value throws from parseDouble, and nothing here catches it.
            helper.setText(R.id.tv_money, "￥" + String.format("%.2f", Double.parseDouble(bean.getGoods_total_money()) + Double.parseDouble(bean.getPost_money())));
        }
        LinearLayout ll_income = helper.getView(R.id.ll_income);


    }

    /**
     * Holds one product detail together with the views of its inflated item layout. A new holder
     * is made for each inflated view, and refreshUI then fills those views once.
     */
    class ViewHolder {

        OrderBean.DataBean.OrderListDetailBean productBean;
        private ImageView iv_pricture;
        private TextView tv_product_name;
        private TextView tv_specification;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_total_money;

        public ViewHolder(View view, OrderBean.DataBean.OrderListDetailBean productBean) {
            this.productBean = productBean;
            iv_pricture = view.findViewById(R.id.iv_pricture);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_specification = view.findViewById(R.id.tv_specification);
            tv_number = view.findViewById(R.id.tv_number);
            tv_price = view.findViewById(R.id.tv_price);
            tv_total_money = view.findViewById(R.id.tv_total_money);
        }

        /**
         * The outer try stops at the first failure. For example, a null spec info skips the
         * number, price and total. The inner try only isolates price parsing, so a bad price still
         * leaves the name, spec and number shown.
         */
        private void refreshUI() {
            try {
                Glide.with(mContext).load(productBean.getGood_img()).into(iv_pricture);
                tv_product_name.setText(productBean.getGood_title());
                tv_specification.setText("规格：" + productBean.getSpec_info().getSpec_title());

                // Amount and unit are joined with no space, so an amount of 3 shows as "x 3"
                // directly followed by the unit.
                tv_number.setText("x " + productBean.getGood_amount() + productBean.getGood_unit());

                try {
                    tv_price.setText(productBean.getGood_price());
                    // For example, 3 units at "19.9" give 59.699…, which prints as "59.70". %.2f
                    // uses the default locale, so some locales show a decimal comma.
                    double total_money = productBean.getGood_amount() * Double.parseDouble(productBean.getGood_price());
                    tv_total_money.setText( "" + String.format("%.2f", total_money));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
