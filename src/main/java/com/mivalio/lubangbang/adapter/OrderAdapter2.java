/*
 * Declares a BaseQuickAdapter over order rows that stores a role name from its constructor and
 * declares clipboard fields.
 */
package com.mivalio.lubangbang.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.bean.OrderBean;

import java.util.List;

public class OrderAdapter2 extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    private String role_name;
    private ClipboardManager myClipboard;

    private ClipData myClip;

    public OrderAdapter2(int layoutResId, @Nullable List<OrderBean.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    /**
     * Binds nothing, so each row shows only what its layout resource defines.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean bean) {
    }
}
