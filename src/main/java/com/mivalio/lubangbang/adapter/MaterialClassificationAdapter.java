/*
 * Binds each material class's name as a tab row, with no selection state or click wiring here.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.MaterialClassificationBean;

import java.util.List;

/**
 * The material classes as tabs of the material picker.
 */
public class MaterialClassificationAdapter extends BaseQuickAdapter<MaterialClassificationBean, BaseViewHolder> {

    public MaterialClassificationAdapter(int layoutResId, @Nullable List<MaterialClassificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialClassificationBean item) {
        // Which tab is current is not shown by this binding; any highlight must come from the host
        // or the layout.
        helper.setText(R.id.tv_title, item.getName());
    }
}
