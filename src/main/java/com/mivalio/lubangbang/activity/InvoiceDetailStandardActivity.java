/*
 * Shows the goods of an invoice application as one text block. initData sends the "id" and "c_id"
 * extras to the presenter. partnerApplyInvoiceModproductDetails builds a header with the
 * application code and amount, then a heading line for each order followed by one line for each of
 * its goods.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.InvoiceDetailStandardBean;
import com.mivalio.lubangbang.mvp.contract.InvoiceDetailStandardContract;
import com.mivalio.lubangbang.mvp.model.InvoiceDetailStandardModel;
import com.mivalio.lubangbang.mvp.persenter.InvoiceDetailStandardPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * The goods of an invoice application ("id"), order by order, or of one of its orders ("c_id").
 */
public class InvoiceDetailStandardActivity extends BaseActivity<InvoiceDetailStandardPersenter, InvoiceDetailStandardModel> implements InvoiceDetailStandardContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_detail_standard;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商品明细");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Either extra may be missing; InvoiceDetailsActivity opens this screen with "id" only.
        mPresenter.partnerApplyInvoiceModproductDetails(getIntent().getStringExtra("id"), getIntent().getStringExtra("c_id"));
    }

    @Override
    public void partnerApplyInvoiceModproductDetails(BaseResult<InvoiceDetailStandardBean> bean) {
        // On failure a toast appears and the text view keeps its layout text.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        StringBuilder text = new StringBuilder("申请编号：" + bean.getData().getApply_code() + "\n开票金额：¥" + bean.getData().getTotal_money());
        for (InvoiceDetailStandardBean.ListBean order : bean.getData().getList()) {
            // Each order starts after a blank line with its id, its customer and its goods total.
            text.append("\n\n订单 ").append(order.getC_id()).append("  ").append(order.getFor_user()).append("  ¥").append(order.getGoods_total_money());
            // The null check runs on every pass, so an order without detail shows only its
            // heading. Each goods line reads, for example, "title spec ×3 ¥12".
            for (int i = 0; order.getOrder_detail() != null && i < order.getOrder_detail().size(); i++) {
                InvoiceDetailStandardBean.GoodsBean goods = order.getOrder_detail().get(i);
                text.append("\n").append(goods.getGood_title()).append(" ").append(goods.getSpec_title())
                        .append(" ×").append(goods.getGood_amount()).append(" ¥").append(goods.getGood_price());
            }
        }
        ((TextView) findViewById(R.id.tv_info)).setText(text);
    }
}
