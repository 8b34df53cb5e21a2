/*
 * Binds each product spec row: title, supply price per unit, minimum order quantity, a
 * struck-through sale price and an AdderView3 quantity stepper. Stepper changes set the spec's
 * size to either 0 or at least the minimum order quantity, which every parse here reads from an
 * integer string. Taps on the title go out through the child-click listener.
 */
package com.mivalio.lubangbang.adapter;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GoodDetailBean;
import com.mivalio.lubangbang.weight.AdderView3;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<GoodDetailBean.GoodsSpecBean,BaseViewHolder> {
    private String role_name;

    public SpecificationAdapter(int layoutResId, @Nullable List<GoodDetailBean.GoodsSpecBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.GoodsSpecBean item) {
        helper.addOnClickListener(R.id.tv_title);
        helper.setText(R.id.tv_title,item.getSpec_title())
                .setText(R.id.tv_price,"供应价 ¥"+item.getPartner_price()+"/"+item.getUnit())
                .setText(R.id.tv_buy,"起订量："+item.getUnit_min_nums());

            helper.setText(R.id.tv_profit,"销售价 "+item.getSale_price()+"/"+item.getUnit());
            TextView tv_profit = helper.getView(R.id.tv_profit);
                // ORing keeps the paint's other flags while adding the strike-through.
                tv_profit.getPaint().setFlags(tv_profit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout ll_parent = helper.getView(R.id.ll_parent);

        AdderView3 adderview = helper.getView(R.id.adderview);

        // The stepper shows the spec's chosen size and takes its minimum from the minimum order
        // quantity. Parsing expects an integer string.
        adderview.setValue(item.getSize());
        adderview.setMinValue(Integer.parseInt(item.getUnit_min_nums()));//设置最小值

        adderview.setOnValueChangeListene(new AdderView3.OnValueChangeListener() {
            @Override
            public void onValueChange(int value, String how) {
                // On "add", a value under the minimum raises both the stepper and the size to the
                // minimum; for example, minimum 10 and value 1 sets both to 10.
                if ("add".equals(how)) {
                    if (value < Integer.parseInt(item.getUnit_min_nums())) {
                        adderview.setValue(Integer.parseInt(item.getUnit_min_nums()));//低于起订量时把步进器重置为起订量
                        item.setSize(Integer.parseInt(item.getUnit_min_nums()));
                    } else {
                        item.setSize(value);
                    }
                } else if (value < Integer.parseInt(item.getUnit_min_nums())) {
                    item.setSize(0);
                } else {
                    item.setSize(value);
                }
            }
        });
    }
}
