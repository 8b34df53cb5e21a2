/*
 * Binds one field of a self-built materials form, shown either as a free-text edit field or as a
 * chooser row depending on the bean's type. Edited text is written back into the bean at once
 * through a per-view watcher kept in the view's tag, and chooser taps go out through the
 * child-click listener. Two layout positions get special handling, so the order of rows in the
 * list matters.
 */
package com.mivalio.lubangbang.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.SelfBuiltMaterialsBean;

import java.util.List;

public class SelfBuiltMaterialsAdapter extends BaseQuickAdapter<SelfBuiltMaterialsBean,BaseViewHolder> {


    public SelfBuiltMaterialsAdapter(int layoutResId, @Nullable List<SelfBuiltMaterialsBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, SelfBuiltMaterialsBean item) {

        // Type 0 means free text; every other type hides the edit field and shows the chooser.
        if (item.getType() == 0) {
            helper.setVisible(R.id.et_content,true);
            helper.setGone(R.id.ll_choose,false);
        }else {
            helper.setVisible(R.id.ll_choose,true);
            helper.setGone(R.id.et_content,false);
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.ll_choose);

        EditText et_content = helper.getView(R.id.et_content);
        TextView tv_choose = helper.getView(R.id.tv_choose);


        // Positions are fixed form slots. Row 7 defaults to "否" and also writes that into the
        // bean until another answer is chosen; row 11 prompts for a date.
        if (helper.getLayoutPosition() == 7) {
            if (item.getContent() == null) {
                item.setContent("否");
            }
            helper.setText(R.id.tv_choose, item.getContent());
        }else if (helper.getLayoutPosition() == 11){
            tv_choose.setHint("请选择日期");
            helper.setText(R.id.tv_choose, item.getContent());
        }

        // A recycled row's watcher is taken off before the field shows this item's content, so it
        // writes to no other item.
        et_content.removeTextChangedListener((TextWatcher) et_content.getTag());
        // The field is filled after the old watcher is taken off and before the new one is added,
        // so the bound text is not written back into any bean.
        et_content.setText(item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, clearing included, stores the field's full current text in this
                // row's bean.
                item.setContent(s.toString());
            }
        };
        et_content.addTextChangedListener(watcher);
        // Keeping the watcher in the tag lets the next bind of this view find it and remove it.
        et_content.setTag(watcher);

    }

}
