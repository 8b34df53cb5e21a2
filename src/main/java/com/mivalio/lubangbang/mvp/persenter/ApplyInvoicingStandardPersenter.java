/*
 * Lists invoices page by page and removes an order from an invoice application, passing each
 * success result through to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.ApplyInvoicingStandardContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ApplyInvoicingStandardPersenter extends ApplyInvoicingStandardContract.Presenter {
    @Override
    public void partnerInvoiceList(int page, int offset, String create_time) {
        // page, offset and create_time are forwarded unchanged. No paging math is done here, so
        // the caller must advance page itself.
        mModel.partnerInvoiceList(page, offset, create_time)
                .subscribe(new BaseObserver<BaseResult<UsedInvoicesBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<UsedInvoicesBean> t) {
                        mView.partnerInvoiceList(t);
                    }
                });
    }

    @Override
    public void partnerApplyInvoiceDelmodorder(String order_sn) {
        // Only the order number is sent, and the view gets a plain BaseResult with no typed data.
        mModel.partnerApplyInvoiceDelmodorder(order_sn)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.partnerApplyInvoiceDelmodorder(t);
                    }
                });
    }
}
