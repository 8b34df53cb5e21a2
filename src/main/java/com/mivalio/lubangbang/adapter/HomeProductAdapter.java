/*
 * Binds each home product to a row whose price layout depends on two things: the item's mod value
 * and the role name given at construction. Mod "标品" shows the sale and supply blocks and hides the
 * iv_mod badge, while any other mod shows the badge instead. The role check then settles the
 * supply block and decides which of two prices lands in each of the two price fields.
 */
package com.mivalio.lubangbang.adapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.HomeProductBean;
import com.mivalio.lubangbang.util.TextUtil;

import java.util.List;

public class HomeProductAdapter extends BaseQuickAdapter<HomeProductBean.DataBean, BaseViewHolder> {

    private String role_name;


    public HomeProductAdapter(int layoutResId, @Nullable List<HomeProductBean.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeProductBean.DataBean item) {


        LinearLayout ll_supply = helper.getView(R.id.ll_supply);//供应，特有
        ImageView iv_mod= helper.getView(R.id.iv_mod);//光易选，特有
        LinearLayout ll_sale =helper.getView(R.id.ll_sale);

        if ("标品".equals(item.getMod())) {
            ll_sale.setVisibility(View.VISIBLE);
            ll_supply.setVisibility(View.VISIBLE);
            iv_mod.setVisibility(View.GONE);

        } else {
            ll_sale.setVisibility(View.GONE);
            ll_supply.setVisibility(View.GONE);
            iv_mod.setVisibility(View.VISIBLE);

        }

        // For "合伙人", "总经理" and "采购员", the supply block follows the mod again: tv_money_start shows
        // the getMin_gyl_price value and tv_min_supply the minimum price. Every other role hides
        // the supply block and swaps the two prices. For example, a product that is not "标品" seen
        // by "采购员" has the supply block hidden by both checks.
        if ("合伙人".equals(role_name)||"总经理".equals(role_name)||"采购员".equals(role_name)) {
            if ("标品".equals(item.getMod())) {
                ll_supply.setVisibility(View.VISIBLE);
            } else {
                ll_supply.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getMin_gyl_price()))
                    .setText(R.id.tv_min_supply, TextUtil.isTextCharacter(item.getMin_price()));
        } else {
            ll_supply.setVisibility(View.GONE);
            helper.setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getMin_price()))
                    .setText(R.id.tv_min_supply, TextUtil.isTextCharacter(item.getMin_gyl_price()));//设置供应价
        }

        ImageView iv_product = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getGood_img()).into(iv_product);

        // tv_max_supply shows the getMax_gyl_price value for every role and mod.
        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_brand, "品牌  " + item.getBrand())
                .setText(R.id.tv_specification, "/" + item.getUnit())
                .setText(R.id.tv_max_supply, TextUtil.isTextCharacter(item.getMax_gyl_price()));

        SpannableString spannableString = new SpannableString(TextUtil.isPriceCharacter(item.getMin_price()));

    }
}
