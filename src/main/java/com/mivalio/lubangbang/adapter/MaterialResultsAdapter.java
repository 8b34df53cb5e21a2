/*
 * Binds search results of the material picker: picture, title, spec with brand, and price. The
 * price text depends on the role name given at construction, and the plus icon reports a child
 * click for picking.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;

import java.util.List;

/**
 * Materials found by the picker: picture, title, spec, brand and sale price (partners and
 * managers also see the supply price); the plus button picks one.
 */
public class MaterialResultsAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Compared by exact string match against two role names; any other value, null included, shows
     * the sale price only.
     */
    private final String roleName;

    public MaterialResultsAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data, String roleName) {
        super(layoutResId, data);
        this.roleName = roleName;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean item) {
        Glide.with(mContext).load(item.getMedia()).into((ImageView) helper.getView(R.id.iv_picture));
        String price = "￥" + item.getSale_price();
        // Worked example: sale 12.00 and partner price 9.50 show "￥12.00  供货价￥9.50" for the two
        // named roles, and "￥12.00" for everyone else.
        if ("合伙人".equals(roleName) || "总经理".equals(roleName)) {
            price += "  供货价￥" + item.getPartner_price();
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_spec, item.getSpec_title() + "  " + item.getBrand())
                .setText(R.id.tv_price, price);
        // Picking is left to the host's child-click listener, which receives the position of the
        // row.
        helper.addOnClickListener(R.id.iv_add);
    }
}
