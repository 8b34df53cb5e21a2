/*
 * Shows each saved search history entry as one text row holding its keys string.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchHot;

import java.util.List;

public class SearchHistoryAdpater extends BaseQuickAdapter<SearchHot,BaseViewHolder> {

    public SearchHistoryAdpater(int layoutResId, @Nullable List<SearchHot> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHot item) {

        // No child click target is registered here, so taps arrive only as item clicks.
        helper.setText(R.id.tv_history, item.getKeys());
    }
}
