/*
 * Loads one page of invoice application history for an order number and hands the
 * BillingHistoryBean result to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BillingHistoryBean;
import com.mivalio.lubangbang.mvp.contract.BillingHistoryContract;
import com.mivalio.lubangbang.service.BaseResult;

public class BillingHistoryPersenter extends BillingHistoryContract.Presenter {
    @Override
    public void partnerApplyInvoiceList(String order_sn, int page, int offset) {
        // The order here is order_sn, then page and offset. partnerInvoiceList in the invoicing
        // presenter puts the paging values first instead.
        mModel.partnerApplyInvoiceList(order_sn, page, offset)
                .subscribe(new BaseObserver<BaseResult<BillingHistoryBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<BillingHistoryBean> t) {
                        mView.partnerApplyInvoiceList(t);
                    }
                });
    }
}
