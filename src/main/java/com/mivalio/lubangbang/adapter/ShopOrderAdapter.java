/*
 * Shows one shop order per row: order number, trade status, product count and total money, with a
 * copy button wired to the child-click listener. The order's detail lines are rebuilt on every
 * bind: one small view is inflated for each line, filled through an inner holder and added to an
 * expandable layout. Each product line computes its own total from amount and price.
 */
package com.mivalio.lubangbang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GxbOrderListBean;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<GxbOrderListBean.DataBean,BaseViewHolder> {

    public ShopOrderAdapter(int layoutResId, @Nullable List<GxbOrderListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GxbOrderListBean.DataBean item) {

        helper.addOnClickListener(R.id.tv_copy);

        // Prefixing "" turns the product count into text before it reaches setText.
        helper.setText(R.id.tv_order_number,"订单编号 " + item.getC_id())
                .setText(R.id.tv_status,item.getTrade_status())
                .setText(R.id.tv_product_number, ""+item.getGood_class_amount())
                .setText(R.id.tv_money,"￥"+item.getGoods_total_money());

        ExpandableLinearLayout ell_product = helper.getView(R.id.ell_product);
        // Clearing first is needed because the row view is recycled; without it, products of
        // earlier orders would stay under this one.
        ell_product.removeAllViews();

        for (int i = 0; i < item.getOrder_detail().size(); i++) {
            View view = View.inflate(mContext, R.layout.item_order_list, null);
            ViewHolder viewHolder = new ViewHolder(view,item.getOrder_detail().get(i));
            viewHolder.refreshUI();

            ell_product.addItem(view);
        }

    }

    /**
     * Holds one inflated product line and its detail bean. It is an inner class so it can use the
     * adapter's mContext, and it is used only for the one refresh.
     */
    class ViewHolder {

        private ImageView iv_pricture;
        private TextView tv_product_name;
        private TextView tv_specification;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_total_money;
        GxbOrderListBean.DataBean.OrderDetailBean productBean;

        public ViewHolder(View view, GxbOrderListBean.DataBean.OrderDetailBean productBean) {
            this.productBean = productBean;
            iv_pricture = view.findViewById(R.id.iv_pricture);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_specification = view.findViewById(R.id.tv_specification);
            tv_number = view.findViewById(R.id.tv_number);
            tv_price = view.findViewById(R.id.tv_price);
            tv_total_money = view.findViewById(R.id.tv_total_money);
        }

        private void refreshUI() {
            try {
                   Glide.with(mContext).load(productBean.getGood_img()).into(iv_pricture);
                   tv_product_name.setText(productBean.getGood_title());
                   tv_specification.setText("规格：" + productBean.getSpec_title());
                   tv_number.setText("x "+productBean.getGood_amount());
                   tv_price.setText(productBean.getGood_price());
                   // The line total is amount times price; for example, 3 × "12.50" gives 37.50,
                   // shown with two decimals.
                   double total_money = productBean.getGood_amount()*Double.parseDouble(productBean.getGood_price());
                   tv_total_money.setText(""+String.format("%.2f",total_money));
            }catch (Exception e){
                   e.printStackTrace();
            }
        }

    }
}
