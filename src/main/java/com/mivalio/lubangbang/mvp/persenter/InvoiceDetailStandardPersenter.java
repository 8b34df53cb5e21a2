/*
 * Fetches the standard invoice detail for a partner and item id and hands the wrapped
 * InvoiceDetailStandardBean result to the view. Both ids are strings passed in that order,
 * partnerId first, and neither is checked here.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.InvoiceDetailStandardBean;
import com.mivalio.lubangbang.mvp.contract.InvoiceDetailStandardContract;
import com.mivalio.lubangbang.service.BaseResult;

public class InvoiceDetailStandardPersenter extends InvoiceDetailStandardContract.Presenter {
    @Override
    public void partnerApplyInvoiceModproductDetails(String partnerId, String id) {
        mModel.partnerApplyInvoiceModproductDetails(partnerId, id).subscribe(new BaseObserver<BaseResult<InvoiceDetailStandardBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<InvoiceDetailStandardBean> invoiceDetailStandardBeanBaseResult) {
                mView.partnerApplyInvoiceModproductDetails(invoiceDetailStandardBeanBaseResult);
            }
        });
    }
}
