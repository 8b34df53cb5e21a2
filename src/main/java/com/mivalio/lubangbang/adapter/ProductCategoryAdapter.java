/*
 * Binds category rows showing the category name. The edit and delete icons are registered as child
 * clicks, so the host's OnItemChildClickListener gets the tapped icon's id and the row position.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.ProductCategoryBean;

import java.util.List;

public class ProductCategoryAdapter extends BaseQuickAdapter<ProductCategoryBean.ListBean, BaseViewHolder> {

    public ProductCategoryAdapter(int layoutResId, @Nullable List<ProductCategoryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean.ListBean bean) {
        helper.addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.iv_delete);
        helper.setText(R.id.tv_category,bean.getGood_class_name());
    }
}
