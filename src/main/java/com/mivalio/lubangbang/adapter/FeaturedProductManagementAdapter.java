/*
 * Binds each featured product with its image, title, sale price and supply price, plus the label
 * of its shelf toggle. Delete and shelf taps are reported through the base adapter's child-click
 * listener.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.PreferGoodsBean;

import java.util.List;

public class FeaturedProductManagementAdapter extends BaseQuickAdapter<PreferGoodsBean.DataBean, BaseViewHolder> {

    public FeaturedProductManagementAdapter(int layoutResId, @Nullable List<PreferGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferGoodsBean.DataBean item) {

        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_put_on_shelves);
        ImageView iv_product = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getImg()).into(iv_product);
        helper.setText(R.id.tv_product_name, item.getTitle()).setText(R.id.tv_sell_price, item.getSale_price())
                .setText(R.id.tv_price, "供应价￥" + item.getGy_price());
        // Status 1 labels the button "下架" and status 2 labels it "上架". Any other status sets no
        // text, so a recycled row keeps the label it had before.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_put_on_shelves, "下架");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_put_on_shelves, "上架");
        }
    }
}
