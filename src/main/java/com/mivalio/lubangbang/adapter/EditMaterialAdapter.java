/*
 * Binds each spec line of an editable material list and writes the user's edits straight back into
 * that row's GoodsSpecBean. The AdderView quantity goes to size, and the two price fields go to
 * the supply price with tax and the selling price. Each EditText keeps its current watcher in its
 * view tag, so the next bind can remove it before loading new text; that order keeps one item's
 * text from being written into another. Delete taps reach the screen through the base adapter's
 * child-click listener on iv_delete.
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

public class EditMaterialAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    private String type;
    private String role;

    public EditMaterialAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data,String type,String role) {
        super(layoutResId, data);
        this.type = type;
        this.role = role;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {

        helper.setText(R.id.tv_name, item.getTitle()).setText(R.id.tv_specification, "规格:" + item.getSpec_title());
        AdderView adderView = helper.getView(R.id.adderview);
        adderView.setValue(item.getSize());
        // Set on each bind so that the listener's closure captures the item this row now shows.
        adderView.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                item.setSize(value);
            }
        });
        EditText et_supply_price = helper.getView(R.id.et_supply_price);
        EditText et_selling_price = helper.getView(R.id.et_selling_price);
        // A recycled row's watchers are taken off before the fields show this item's prices, so
        // they write to no other item.
        et_supply_price.removeTextChangedListener((TextWatcher) et_supply_price.getTag());
        et_selling_price.removeTextChangedListener((TextWatcher) et_selling_price.getTag());
        // These setText calls run with no watcher attached, so loading the stored prices does not
        // echo back into the item.
        et_supply_price.setText(item.getGood_supply_price_tax());
        et_selling_price.setText(item.getGood_sell_price());
        TextWatcher supplyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The full text is stored as typed, with no parsing; an emptied field stores an
                // empty string.
                item.setGood_supply_price_tax(s.toString());
            }
        };
        et_supply_price.addTextChangedListener(supplyWatcher);
        // The tag is what the next bind of this view removes; without it the old watcher would
        // stay attached and keep writing to the earlier item.
        et_supply_price.setTag(supplyWatcher);


        TextWatcher sellWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setGood_sell_price(s.toString());
            }
        };
        et_selling_price.addTextChangedListener(sellWatcher);
        et_selling_price.setTag(sellWatcher);
        helper.addOnClickListener(R.id.iv_delete);


    }
}
