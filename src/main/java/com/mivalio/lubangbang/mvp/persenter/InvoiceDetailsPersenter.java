/*
 * Fetches invoice details by a single id and passes the wrapped InvoiceDetailsBean result to the
 * view unchanged. There is no validation or caching in this class, so a repeat call with the same
 * id sends a new request.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.InvoiceDetailsBean;
import com.mivalio.lubangbang.mvp.contract.InvoiceDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class InvoiceDetailsPersenter extends InvoiceDetailsContract.Presenter {
    @Override
    public void partnerApplyInvoiceDetails(String id) {
        mModel.partnerApplyInvoiceDetails(id).subscribe(new BaseObserver<BaseResult<InvoiceDetailsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<InvoiceDetailsBean> invoiceDetailsBeanBaseResult) {
                mView.partnerApplyInvoiceDetails(invoiceDetailsBeanBaseResult);
            }
        });
    }
}
