/*
 * Binds each shop category's name into a plain row, with no click wiring of its own.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.ProductCategoryBean;

import java.util.List;

/**
 * One row per shop category in the category picker.
 */
public class ClassAdapter extends BaseQuickAdapter<ProductCategoryBean.ListBean, BaseViewHolder> {

    public ClassAdapter(int layoutResId, @Nullable List<ProductCategoryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean.ListBean item) {
        // Item clicks, if any, must be set by the host on the adapter itself.
        helper.setText(R.id.tv_name, item.getGood_class_name());
    }
}
