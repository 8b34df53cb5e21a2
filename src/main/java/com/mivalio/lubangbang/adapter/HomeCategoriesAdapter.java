/*
 * Binds each home-screen scene label to a row that shows only the label's name in tv_type; no
 * child views are registered for clicks here.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.MobileHomeBean;

import java.util.List;

public class HomeCategoriesAdapter extends BaseQuickAdapter<MobileHomeBean.SceneBean.LabelBean, BaseViewHolder> {

    public HomeCategoriesAdapter(int layoutResId, @Nullable List<MobileHomeBean.SceneBean.LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.SceneBean.LabelBean item) {

        helper.setText(R.id.tv_type, item.getName());
    }
}
