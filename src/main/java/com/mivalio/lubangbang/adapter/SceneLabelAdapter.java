/*
 * Shows scene labels as selectable titles whose taps are reported through the adapter's
 * child-click listener. Each bean's select flag drives the title's selected state.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchProductBean;

import java.util.List;

public class SceneLabelAdapter extends BaseQuickAdapter<SearchProductBean.DataBeanX.SceneLabelBean,BaseViewHolder> {


    public SceneLabelAdapter(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.SceneLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.SceneLabelBean item) {

        helper.setText(R.id.tv_title, item.getName());
        // Makes taps on the title reach the child-click listener set on this adapter.
        helper.addOnClickListener(R.id.tv_title);

        TextView tv_title = helper.getView(R.id.tv_title);
        // Both branches set the state, so a recycled title never keeps the look of the label it
        // showed before.
        if (item.isSelect()) {
            tv_title.setSelected(true);
        }else {
            tv_title.setSelected(false);
        }
    }
}
