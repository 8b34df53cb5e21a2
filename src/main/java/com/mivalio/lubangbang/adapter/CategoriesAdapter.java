/*
 * Binds the class names of the material filter as tappable labels. Each label's selected state
 * comes from the item, and taps go to the host as child clicks.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;

import java.util.List;

/**
 * The classes in the material filter; a picked one is shown selected.
 */
public class CategoriesAdapter extends BaseQuickAdapter<SearchDeatilProduct.ClassNameBean, BaseViewHolder> {

    public CategoriesAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.ClassNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.ClassNameBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // The selected state is read from the bean on each bind, so the host flips the flag and
        // refreshes to move it.
        helper.getView(R.id.tv_title).setSelected(item.isSelect());
        helper.addOnClickListener(R.id.tv_title);
    }
}
