/*
 * Binds each product of a hot category: its image, title, brand and prices, with the price layout
 * chosen by the role name given at construction. For the role "销售员" only the minimum price shows.
 * For every other role, including null, the minimum price appears struck through as a sale price
 * beside the minimum supply price and the iv_buy icon. Prices pass through
 * TextUtil.isTextCharacter before display.
 */
package com.mivalio.lubangbang.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.MobileHomeBean;
import com.mivalio.lubangbang.util.TextUtil;

import java.util.List;

public class HomeCategoriesProductAdapter extends BaseQuickAdapter<MobileHomeBean.HotClassBean.GoodsBean, BaseViewHolder> {

    private String role_name;

    public HomeCategoriesProductAdapter(int layoutResId, @Nullable List<MobileHomeBean.HotClassBean.GoodsBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.HotClassBean.GoodsBean item) {


        ImageView iv_product = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getS_img()).into(iv_product);

        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_brand, "品牌  " + item.getBrand());
        TextView tv_sale = helper.getView(R.id.tv_sale);//划线的优惠价
        ImageView iv_buy = helper.getView(R.id.iv_buy);//采购价
        // Comparing with the literal first keeps a null role from throwing; a null role takes the
        // else branch.
        if ("销售员".equals(role_name)) {
            tv_sale.setVisibility(View.GONE);
            iv_buy.setVisibility(View.GONE);
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_price()));
        } else {
            tv_sale.setVisibility(View.VISIBLE);
            iv_buy.setVisibility(View.VISIBLE);
            // The strike-through is added to the paint's other flags.
            tv_sale.getPaint().setFlags(tv_sale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_sale.setText("售价¥" + TextUtil.isTextCharacter(item.getMin_price()));
            // In this branch tv_buy holds the supply price, whereas the "销售员" branch puts the
            // minimum price there.
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_supply_price()));
        }
    }
}
