/*
 * Lists products for setting a sale price: image, title, partner price, a chosen class and an
 * editable unit price. Each edit of the price stores the raw text in the bean and recomputes the
 * profit shown on that row, using a watcher that is swapped on each bind and kept in the view's
 * tag. Taps on the class view go out through the child-click listener.
 */
package com.mivalio.lubangbang.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;

import java.util.List;

public class SettingPriceAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean,BaseViewHolder> {

    /**
     * One field serves the whole adapter. Each watcher overwrites it with its own parsed price
     * just before computing profit, so it carries no per-row state.
     */
    private double money;

    public SettingPriceAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean item) {

        helper.addOnClickListener(R.id.tv_class);

        ImageView iv_picture = helper.getView(R.id.iv_picture);
        Glide.with(mContext).load(item.getMedia()).into(iv_picture);

        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_supply_price, "供应价"+" ￥" + item.getPartner_price());


        TextView tv_class = helper.getView(R.id.tv_class);
        // A null class name clears the text so that the hint shows instead of a recycled row's old
        // class.
        if (item.getClassName() == null) {
            tv_class.setHint("请选择");
            tv_class.setText(null);
        }else {
            tv_class.setText(item.getClassName());
        }

        EditText et_unit_price = helper.getView(R.id.et_unit_price);
        // A recycled row's watcher is taken off before the field shows this item's price, so it
        // writes to no other item.
        et_unit_price.removeTextChangedListener((TextWatcher) et_unit_price.getTag());
        et_unit_price.setText(item.getUnitPrice());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored before parsing, so the bean keeps what was typed even
                // when it isn't a number.
                item.setUnitPrice(s.toString());

                if (s.toString().isEmpty()|| s.toString() == null) {
                    money = 0;
                }else {
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // 输入未完成（如只有"."）时按0计算
                        money = 0;
                    }
                }
                // Profit is the typed price minus the partner price; for example, typing 12.5 with
                // partner price "10" shows "￥2.50". Below the partner price the profit goes
                // negative.
                double profit = money - Double.parseDouble(item.getPartner_price()); //利润总计
                helper.setText(R.id.tv_profit, "￥" + String.format("%.2f", profit));
            }
        };
        et_unit_price.addTextChangedListener(watcher);
        et_unit_price.setTag(watcher);
    }
}
