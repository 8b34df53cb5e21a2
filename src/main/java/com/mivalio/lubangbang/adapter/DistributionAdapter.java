/*
 * Binds each distribution entry to a list row: a round avatar, the alias name and phone, and a
 * selected state. Taps on ll_sale reach the screen through the base adapter's child-click
 * listener. The row's selected look follows the item's isSelect flag, so code that toggles the
 * flag must refresh the row to see the change.
 */
package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.DistributionBean;

import java.util.List;

public class DistributionAdapter extends BaseQuickAdapter<DistributionBean.DataBean, BaseViewHolder> {


    public DistributionAdapter(int layoutResId, @Nullable List<DistributionBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionBean.DataBean item) {

        helper.addOnClickListener(R.id.ll_sale);//分销

        ImageView iv_avator = helper.getView(R.id.iv_avator);
        // A failed avatar load shows R.mipmap.avatar instead of leaving the view empty.
        RequestOptions errorOptions = new RequestOptions().error(R.mipmap.avatar);
        Glide.with(mContext).load(item.getAvatar()).apply(errorOptions).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avator);
        helper.setText(R.id.tv_name, item.getAlias_name()).setText(R.id.tv_phone, item.getTel());
        ImageView iv_select = helper.getView(R.id.iv_select);
        // The flag is written both ways because rows are recycled; setting only true would leave a
        // reused view marked.
        if (item.isSelect()) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }
    }
}
