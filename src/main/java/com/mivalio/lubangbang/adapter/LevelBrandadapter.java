/*
 * Binds each brand key of the material filter as a label. Its selected state comes from the bean's
 * flag, and taps go to the host as child clicks.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;

import java.util.List;

/**
 * The brands in the material filter; a picked one is shown selected.
 */
public class LevelBrandadapter extends BaseQuickAdapter<LevelBrandBean2, BaseViewHolder> {

    public LevelBrandadapter(int layoutResId, @Nullable List<LevelBrandBean2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelBrandBean2 item) {
        helper.setText(R.id.tv_title, item.getKey());
        // The host toggles setSelect on the bean and redraws; the adapter keeps no selection of
        // its own.
        helper.getView(R.id.tv_title).setSelected(item.isSelect());
        helper.addOnClickListener(R.id.tv_title);
    }
}
