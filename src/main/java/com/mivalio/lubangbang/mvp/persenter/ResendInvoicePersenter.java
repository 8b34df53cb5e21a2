/*
 * Forwards one invoice update, made of an invoice id and an email, to the model and passes the raw
 * BaseResult to the view unchanged.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.ResendInvoiceContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ResendInvoicePersenter extends ResendInvoiceContract.Presenter {
    @Override
    public void partnerSetMyinvoiceInfo(String invoiceId, String email) {
        // Both Strings go through in the order invoiceId, email. Both are Strings, so a swap would
        // not be caught at compile time.
        mModel.partnerSetMyinvoiceInfo(invoiceId, email).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult bean) {
                mView.partnerSetMyinvoiceInfo(bean);
            }
        });
    }
}
