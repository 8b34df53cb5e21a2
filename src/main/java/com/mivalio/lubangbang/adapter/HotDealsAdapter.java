/*
 * Binds each hot-deal product: its image with an error fallback, its title, and prices laid out by
 * the role name given at construction. The role "销售员" sees only the minimum price in tv_buy, with
 * the struck-through sale text and the iv_buy icon hidden. Any other role, including null, sees
 * the minimum price struck through as a sale price beside the minimum supply price. Prices are
 * formatted by TextUtil.isTextCharacter.
 */
package com.mivalio.lubangbang.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.MobileHomeBean;
import com.mivalio.lubangbang.util.TextUtil;

import java.util.List;

public class HotDealsAdapter extends BaseQuickAdapter<MobileHomeBean.HotGoodsBean, BaseViewHolder> {

    private String role_name;

    public HotDealsAdapter(int layoutResId, @Nullable List<MobileHomeBean.HotGoodsBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.HotGoodsBean item) {
        ImageView iv_picture = helper.getView(R.id.iv_picture);
        RequestOptions errorOptions = new RequestOptions().error(R.mipmap.error_pic);
        // A failed image load shows R.mipmap.error_pic instead of an empty view.
        Glide.with(mContext).load(item.getS_img()).apply(errorOptions).into(iv_picture);
        helper.setText(R.id.tv_name, item.getTitle());
        TextView tv_sale = helper.getView(R.id.tv_sale);//划线的优惠价
        ImageView iv_buy = helper.getView(R.id.iv_buy);
        // The constant is compared first, so a null role takes the else branch instead of
        // throwing.
        if ("销售员".equals(role_name)) {
            tv_sale.setVisibility(View.GONE);
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_price()));
            iv_buy.setVisibility(View.GONE);

        } else {
            tv_sale.setVisibility(View.VISIBLE);
            iv_buy.setVisibility(View.VISIBLE);
            // The strike-through is added to the paint's other flags.
            tv_sale.getPaint().setFlags(tv_sale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_sale.setText("售价¥" + TextUtil.isTextCharacter(item.getMin_price()));
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_supply_price()));
        }
    }
}
