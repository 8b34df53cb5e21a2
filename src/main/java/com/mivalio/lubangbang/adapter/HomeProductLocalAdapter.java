/*
 * Binds each local product with its image, title and spec title, and shows "***" in place of the
 * partner price when no shop ID is stored.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GxbGoodListBean;
import com.mivalio.lubangbang.util.SpUtils;
import com.mivalio.lubangbang.util.TextUtil;

import java.util.List;

public class HomeProductLocalAdapter extends BaseQuickAdapter<GxbGoodListBean.DataBeanX.DataBean, BaseViewHolder> {

    private String shopId;

    public HomeProductLocalAdapter(int layoutResId, @Nullable List<GxbGoodListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GxbGoodListBean.DataBeanX.DataBean item) {
        ImageView iv_product = helper.getView(R.id.iv_product);
        // The shop ID is read from SpUtils on every bind, so each row reflects the value stored
        // when it is bound; the field holds only the last value read.
        shopId = SpUtils.getString(mContext, "shopId");
        Glide.with(mContext).load(item.getMedia()).into(iv_product);
        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_brand, "规格  " + item.getSpec_title());
        //没有店铺时不显示价格
        if (shopId == null || "".equals(shopId)) {
            helper.setText(R.id.tv_money_start, "***");
        } else {
            // With a shop ID present, the partner price is shown after TextUtil.isTextCharacter
            // formatting.
            helper.setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getPartner_price()));
        }


    }
}
