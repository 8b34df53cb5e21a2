/*
 * Lists sale media files by name, each with an upload icon whose taps reach the screen through the
 * base adapter's child-click listener.
 */
package com.mivalio.lubangbang.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SaleMediaBean;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<SaleMediaBean, BaseViewHolder> {

    private String type;

    public FileAdapter(int layoutResId, @Nullable List<SaleMediaBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleMediaBean item) {

        helper.setText(R.id.tv_file_name, item.getName());
        helper.addOnClickListener(R.id.iv_uplod);
        ImageView iv_uplod = helper.getView(R.id.iv_uplod);
        // The icon shows only when the adapter was built with type "buyer"; null or any other type
        // hides it with GONE, so it takes no space.
        if ("buyer".equals(type)) {
            iv_uplod.setVisibility(View.VISIBLE);
        } else {
            iv_uplod.setVisibility(View.GONE);
        }
    }
}
