/*
 * Binds a product search result row: image, title, brand, unit, and the min and max of two price
 * pairs, each price passed through TextUtil.isTextCharacter. All binding sits in one try block, so
 * an exception partway through leaves the later fields unset and only prints a stack trace.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.util.TextUtil;

import java.util.List;

public class SearchDeatilAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean,BaseViewHolder> {
    private String role_name;

    public SearchDeatilAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean item) {
        try {
        // The supply pair goes to tv_min_supply and tv_max_supply, and the other pair goes to
        // tv_money_start and tv_money_end.
        helper.setText(R.id.tv_min_supply,TextUtil.isTextCharacter(item.getMin_price()))
                .setText(R.id.tv_money_start,TextUtil.isTextCharacter(item.getMin_gyl_price()));

        ImageView iv_product = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getGood_img()).into(iv_product);

        // The unit gets a leading slash, so unit 吨 shows as "/吨" beside the price range.
        helper.setText(R.id.tv_product_name,item.getTitle())
                .setText(R.id.tv_brand,"品牌  "+item.getBrand())
                .setText(R.id.tv_money_end,TextUtil.isTextCharacter(item.getMax_price()))
                .setText(R.id.tv_specification,"/"+item.getUnit())
                .setText(R.id.tv_max_supply,TextUtil.isTextCharacter(item.getMax_gyl_price()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
