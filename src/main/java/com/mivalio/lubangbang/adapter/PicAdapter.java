/*
 * Binds image tiles from path strings. The delete area shows only for paths starting with "htt".
 * The image loads through GlideUtil with the upload image as both drawable arguments. Clicks on
 * the image and the delete area are registered for the host.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.util.GlideUtil;
import com.mivalio.lubangbang.weight.LayoutParamsViewHolder;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, LayoutParamsViewHolder> {
    public PicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(LayoutParamsViewHolder helper, String path) {
        try {
            // For example, "https…" shows the delete area, while a local path like "/storage/…"
            // hides it. A path shorter than 3 characters throws here and is caught below, so the
            // row gets no image and no click listeners.
            if ("htt".equals(path.substring(0, 3))) {
                helper.setVisible(R.id.ll_del, true);
            } else {
                // setGone with false sets the view to GONE, so it takes no space. setVisible with
                // true above makes it VISIBLE.
                helper.setGone(R.id.ll_del, false);
            }
            GlideUtil.loadImageViewLoding(mContext, path, helper.getView(R.id.img), R.mipmap.upload, R.mipmap.upload);
            // Listeners come after the load, so any exception earlier in the block leaves this row
            // without them.
            helper.addOnClickListener(R.id.img);
            helper.addOnClickListener(R.id.ll_del);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
