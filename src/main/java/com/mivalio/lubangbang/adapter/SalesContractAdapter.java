/*
 * Fills a contract list row with the submitter's circular avatar, nickname, verify status, handle
 * time and one info code. The type passed at construction picks that code for every row: the sale
 * code for "sale", otherwise the purchase code.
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
import com.mivalio.lubangbang.bean.SalesContractBean;

import java.util.List;

public class SalesContractAdapter extends BaseQuickAdapter<SalesContractBean.DataBean,BaseViewHolder> {

    /**
     * Fixed for the adapter's life and read on each bind, so it applies to all rows rather than to
     * one item.
     */
    private String type;

    public SalesContractAdapter(int layoutResId, @Nullable List<SalesContractBean.DataBean> data,
                                String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesContractBean.DataBean item) {

        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
       //圆形头像，加载失败时显示默认头像
        RequestOptions requestOptions=new RequestOptions()
                .error(R.mipmap.avatar);
        // Both option sets are merged into one request, so the circle crop and the error image
        // take effect together.
        Glide.with(mContext).load(item.getAvatar()).apply(requestOptions).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);

        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_status, item.getVerify_status())
                .setText(R.id.tv_submission_time, item.getHandle_time());


        // Calling equals on the literal lets a null type fall to the purchase branch instead of
        // throwing.
        if ("sale".equals(type)) {
            helper.setText(R.id.tv_message_number, item.getSale_info_code());
        }else {
            helper.setText(R.id.tv_message_number, item.getPurchase_info_code());
        }
    }
}
