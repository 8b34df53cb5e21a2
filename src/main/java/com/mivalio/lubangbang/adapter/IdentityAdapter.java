/*
 * Lists identities by their org name, each with a selectable ll_identity whose taps reach the
 * screen through the base adapter's child-click listener.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SuperListBean;

import java.util.List;

public class IdentityAdapter extends BaseQuickAdapter<SuperListBean.ListBean, BaseViewHolder> {
    public IdentityAdapter(int layoutResId,  @Nullable List<SuperListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperListBean.ListBean item) {
        LinearLayout ll_identity=helper.itemView.findViewById(R.id.ll_identity);
        helper.addOnClickListener(R.id.ll_identity);

        // Selection is written both ways because views are recycled; code that toggles isSelect
        // must refresh the list for the highlight to move.
        if (item.isSelect()){
            ll_identity.setSelected(true);
        }else {
            ll_identity.setSelected(false);
        }
        ImageView iv_identity=helper.itemView.findViewById(R.id.iv_identity);
        helper.setText(R.id.tv_identity,item.getOrg());

    }
}
