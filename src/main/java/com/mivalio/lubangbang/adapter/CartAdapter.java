package com.mivalio.lubangbang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.CartList;
import com.mivalio.lubangbang.weight.AdderView3;

import java.util.List;

/**
 * Cart lines: picture, shop, goods, spec, price, quantity and line total. In the cart (layout with
 * a tick and a stepper) a quantity change goes to the listener; the checkout uses it read-only.
 */
public class CartAdapter extends BaseQuickAdapter<CartList, BaseViewHolder> {
    private final OnNumChangeListener numListener;

    public CartAdapter(int layoutResId, @Nullable List<CartList> data, OnNumChangeListener numListener) {
        super(layoutResId, data);
        this.numListener = numListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartList item) {
        Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().error(R.mipmap.default_pic))
                .into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_shop_name, item.getShop_name()).setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_specification, item.getSpec_title()).setText(R.id.tv_price, "￥" + item.getPrice() + " x" + item.getNum())
                .setText(R.id.tv_money, "￥" + item.getMoney());
        AdderView3 adder = helper.getView(R.id.adderview);
        if (adder != null) {
            helper.addOnClickListener(R.id.iv_check);
            helper.getView(R.id.iv_check).setSelected(item.isSelect());
            adder.setValue(item.getNum());
            adder.setMinValue(1);
            adder.setOnValueChangeListene((value, how) -> numListener.onNumChange(item, value));
        }
    }

    /** A line's quantity changed on its stepper. */
    public interface OnNumChangeListener {
        void onNumChange(CartList item, int num);
    }
}
