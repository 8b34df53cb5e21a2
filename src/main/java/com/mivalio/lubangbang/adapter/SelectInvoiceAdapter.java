/*
 * Lists saved invoice payers with company name, registration number and a select mark. The invoice
 * mode given at construction decides for every row whether the number is visible.
 */
package com.mivalio.lubangbang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;

import java.util.List;

public class SelectInvoiceAdapter extends BaseQuickAdapter<UsedInvoicesBean.ListBean,BaseViewHolder> {
    /**
     * Compared against the literal, so null counts as any mode other than the ordinary one and
     * shows the number.
     */
    private String payer_mod;

    public SelectInvoiceAdapter(int layoutResId, @Nullable List<UsedInvoicesBean.ListBean> data, String payer_mod) {
        super(layoutResId, data);
        this.payer_mod = payer_mod;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedInvoicesBean.ListBean item) {

    ImageView iv_select = helper.getView(R.id.iv_select);


    helper.setText(R.id.tv_company, item.getPayer_name())
    .setText(R.id.tv_code, item.getPayer_register_no());

        TextView tv_code = helper.getView(R.id.tv_code);

    // Both branches set the mark, so a recycled row shows only this payer's select state.
    if (item.isSelect()){
        iv_select.setSelected(true);
    }else {
        iv_select.setSelected(false);
    }
        /*增值税普通发票不显示税号*/
        if ("增值税普通发票".equals(payer_mod)){
            tv_code.setVisibility(View.GONE);
        }else {
            tv_code.setVisibility(View.VISIBLE);
        }

    }
}
