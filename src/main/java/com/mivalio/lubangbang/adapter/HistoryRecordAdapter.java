/*
 * Shows each history string as is in tv_history, one row per entry, with the list holding plain
 * strings rather than beans.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryRecordAdapter(int layoutResId,  @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_history,item);
    }
}
