/*
 * Binds a product search row with image, title, brand, a profit value and a partner price. The
 * partner price is shown only when a shop id was given at construction; otherwise "***" takes its
 * place. An exception stops the binding where it happened and is only printed.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.util.TextUtil;

import java.util.List;

public class SearchDeatilNewAdapter extends BaseQuickAdapter<SearchProductBean.DataBeanX.DataBean,BaseViewHolder> {
    private String role_name;
    /**
     * Null and the empty string are treated alike: both mask the price on every row.
     */
    private String shopId;

    public SearchDeatilNewAdapter(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.DataBean> data, String role_name,String shopId) {
        super(layoutResId, data);
        this.role_name = role_name;
        this.shopId = shopId;

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.DataBean item) {
        try {
        // The super profit value goes to the view named for minimum supply.
        helper.setText(R.id.tv_min_supply,TextUtil.isTextCharacter(item.getSuper_profit()));

        if (shopId==null||"".equals(shopId) ) {
            helper.setText(R.id.tv_money_start,"***");
        }else  {
            helper.setText(R.id.tv_money_start,TextUtil.isTextCharacter(item.getPartner_price()));
        }

        ImageView iv_product = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getMedia()).into(iv_product);

        helper.setText(R.id.tv_product_name,item.getTitle())
                .setText(R.id.tv_brand,"品牌  "+item.getBrand());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
