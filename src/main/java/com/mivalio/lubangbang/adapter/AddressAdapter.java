/*
 * Binds one shipping address per row, and reports its edit and delete buttons as child clicks for
 * the host to handle.
 */
package com.mivalio.lubangbang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.AddressListBean;

import java.util.List;

/**
 * Row of one shipping address: contact, phone, full address, and whether it is the default.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    public AddressAdapter(int layoutResId, @Nullable List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tv_name, item.getContacts() + "  " + item.getTel())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAdress())
                .setText(R.id.tv_default, "1".equals(item.getAdress_default()) ? "默认地址" : "")
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
    }
}
