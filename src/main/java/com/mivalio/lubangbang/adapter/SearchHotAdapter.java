/*
 * Shows each hot search term as one text row holding its keys string.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.HotSearchBean;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<HotSearchBean.DataBean,BaseViewHolder> {

    public SearchHotAdapter(int layoutResId, @Nullable List<HotSearchBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean.DataBean item) {

        // Binds the same view id as the history adapter, so one row layout can serve both lists.
        helper.setText(R.id.tv_history, item.getKeys());
    }
}
