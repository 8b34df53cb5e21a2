/*
 * Fills a sales list row with the customer's circular avatar, name, trade status, creation time
 * and sale info code, each taken straight from the list bean.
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
import com.mivalio.lubangbang.bean.ListSaleBean;

import java.util.List;

public class SalesManagementAdapter extends BaseQuickAdapter<ListSaleBean.DataBean,BaseViewHolder> {

    public SalesManagementAdapter(int layoutResId, @Nullable List<ListSaleBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListSaleBean.DataBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
       //圆形头像，加载失败时显示默认头像
        RequestOptions requestOptions=new RequestOptions()
                .error(R.mipmap.avatar);
        // This is the same request as in the contract list: the two option sets are merged, so the
        // crop and the placeholder shown on error both apply.
        Glide.with(mContext).load(item.getAvatar()).apply(requestOptions).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);

        // Unlike the contract list, this row always shows the sale info code, and it shows the
        // customer name rather than a nickname.
        helper.setText(R.id.tv_name, item.getCustomer_name())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_submission_time, item.getCreate_time())
                .setText(R.id.tv_message_number, item.getSale_info_code());
    }
}
