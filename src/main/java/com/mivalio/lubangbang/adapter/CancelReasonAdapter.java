/*
 * Binds each cancel reason with a check icon selected from the item's own flag. Both the icon and
 * the whole row report child clicks, so the host updates the flags and redraws.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.CancelReasonBean;

import java.util.List;

/**
 * The reasons an order can be cancelled for; the picked one is ticked.
 */
public class CancelReasonAdapter extends BaseQuickAdapter<CancelReasonBean, BaseViewHolder> {

    public CancelReasonAdapter(int layoutResId, @Nullable List<CancelReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonBean item) {
        helper.setText(R.id.tv_reason, item.getReason());
        // Selection lives in the bean, so the tick survives view recycling only if the host keeps
        // the flags current.
        helper.getView(R.id.iv_check).setSelected(item.isSelect());
        helper.addOnClickListener(R.id.iv_check);
        // Both views report the same child-click listener; the host tells them apart by view id.
        helper.addOnClickListener(R.id.ll_reason);
    }
}
