/*
 * Binds display-only image tiles from URLs. The delete area is always hidden, only the image click
 * is registered, and the image loads with error_pic as both drawable arguments.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.util.GlideUtil;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        helper.addOnClickListener(R.id.img);
        // setGone with false makes the view GONE on every bind, so a recycled tile never shows a
        // delete area.
        helper.setGone(R.id.ll_del,false);
        GlideUtil.loadImageViewLoding(mContext, url, helper.getView(R.id.img), R.mipmap.error_pic, R.mipmap.error_pic);
    }
}
