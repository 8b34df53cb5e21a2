/*
 * Binds each material picked so far: its title, then its spec and sale price in one text view. The
 * delete icon is registered as a child click, so the host's child-click listener decides which
 * item to remove.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;

import java.util.List;

/**
 * The materials picked so far; the cross removes one.
 */
public class AddMaterialAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {

    public AddMaterialAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_spec, item.getSpec_title() + "  ￥" + item.getSale_price());
        helper.addOnClickListener(R.id.iv_delete);
    }
}
