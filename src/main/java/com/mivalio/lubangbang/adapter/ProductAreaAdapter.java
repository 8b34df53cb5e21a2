/*
 * Binds activity product cards. It shows the super profit and partner price after passing them
 * through TextUtil.isTextCharacter, loads the image from getMedia with Glide, and sets title and
 * brand. Everything runs in one try, so an exception stops the remaining fields for that row,
 * which may then keep values from a recycled item.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GoodsActivityListBean;
import com.mivalio.lubangbang.util.TextUtil;

import java.util.List;

public class ProductAreaAdapter extends BaseQuickAdapter<GoodsActivityListBean.DataBean, BaseViewHolder> {

    private String role_name;

    public ProductAreaAdapter(int layoutResId, @Nullable List<GoodsActivityListBean.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsActivityListBean.DataBean bean) {
        try {
            // The two price texts come first, so a failure here skips the image, name and brand.
            helper.setText(R.id.tv_min_supply, TextUtil.isTextCharacter(bean.getSuper_profit()))
                    .setText(R.id.tv_money_start, TextUtil.isTextCharacter(bean.getPartner_price()));

            ImageView imageView = helper.getView(R.id.iv_product);
            Glide.with(mContext).load(bean.getMedia()).into(imageView);

            // The brand is joined after a label, so a null brand shows as "null".
            helper.setText(R.id.tv_product_name, bean.getTitle())
                    .setText(R.id.tv_brand, "品牌  " + bean.getBrand());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
