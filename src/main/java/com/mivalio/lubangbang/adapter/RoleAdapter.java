/*
 * Binds each IdentityBean to one item_identity row: the text joins org and role with " · ", and a
 * tap on ll_identity goes to the adapter's child-click listener.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.IdentityBean;

import java.util.List;

/**
 * Row of one role the user can enter (item_identity); the current one is shown selected.
 */
public class RoleAdapter extends BaseQuickAdapter<IdentityBean, BaseViewHolder> {
    public RoleAdapter(int layoutResId, @Nullable List<IdentityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityBean item) {
        helper.setText(R.id.tv_identity, item.getOrg() + " · " + item.getRole_name()).addOnClickListener(R.id.ll_identity);
        // "1".equals shows a null is_current as unselected instead of throwing, and any other
        // value also unselects, which a recycled row needs.
        helper.itemView.setSelected("1".equals(item.getIs_current()));
    }
}
