/*
 * Binds one of the seller's own products: picture, title, spec, price and stock. Its delete, edit
 * and shelf buttons are reported as child clicks, and the shelf button's text follows the
 * product's status.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.ProductManagementBean;

import java.util.List;

/**
 * Row of an own product, with delete, edit and shelf-toggle actions reported as child clicks.
 */
public class ProductManagementAdapter extends BaseQuickAdapter<ProductManagementBean.DataBean, BaseViewHolder> {

    public ProductManagementAdapter(int layoutResId, @Nullable List<ProductManagementBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductManagementBean.DataBean item) {
        // All three buttons go to the host's one child-click listener, which tells them apart by
        // view id.
        helper.addOnClickListener(R.id.iv_del).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delete);
        ImageView iv_product = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getImg()).into(iv_product);
        helper.setText(R.id.tv_product_name, item.getTitle()).setText(R.id.tv_specification, item.getSpec_title())
                .setText(R.id.tv_price, "￥" + item.getSale_price()).setText(R.id.tv_stock, "库存" + item.getStock_nums());
        // A status of 1 shows the take-off-shelf label; any other status shows the put-on-shelf
        // label.
        helper.setText(R.id.tv_delete, item.getStatus() == 1 ? "下架" : "上架");
    }
}
