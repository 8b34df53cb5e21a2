/*
 * Binds each quoted spec line with its name, spec title, a quantity AdderView and one editable
 * selling price, writing edits back into the row's GoodsSpecBean. The price field's watcher is
 * kept in its view tag. It is removed before the field is filled and added again afterwards, so
 * filling a recycled row never writes into the item shown before. Delete taps reach the screen
 * through the base adapter's child-click listener on iv_delete.
 */
package com.mivalio.lubangbang.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.GoodsSpecBean;
import com.mivalio.lubangbang.weight.AdderView;

import java.util.List;

public class EditQuoteAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    public EditQuoteAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {

        // et_price is filled from the stored selling price, so the field opens with the current
        // value. A recycled row's watcher is taken off first, so it writes to no other item.
        EditText et_price = helper.getView(R.id.et_price);
        et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_specification, "规格:" + item.getSpec_title())
                .setText(R.id.et_price,item.getGood_sell_price());
        AdderView adderView = helper.getView(R.id.adderview);
        adderView.setValue(item.getSize());
        // Set on each bind so that the closure captures the item this row now shows.
        adderView.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                item.setSize(value);
            }
        });
        helper.addOnClickListener(R.id.iv_delete);
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored as is: an emptied field gives an empty string, and
                // nothing checks that it is a number.
                item.setGood_sell_price(s.toString());
            }
        };
        et_price.addTextChangedListener(watcher);
        et_price.setTag(watcher);
    }
}
