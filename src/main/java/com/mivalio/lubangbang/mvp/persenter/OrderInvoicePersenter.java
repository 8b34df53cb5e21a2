/*
 * Loads one page of the partner's non-standard list and passes the wrapped OrderInvoiceBean result
 * to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.OrderInvoiceBean;
import com.mivalio.lubangbang.mvp.contract.OrderInvoiceContract;
import com.mivalio.lubangbang.service.BaseResult;

public class OrderInvoicePersenter extends OrderInvoiceContract.Presenter {
    @Override
    public void partnerNonStandardList(int page, int pageSize) {
        // page and pageSize go to the model as given, with no range check here, so zero or
        // negative values reach the request.
        mModel.partnerNonStandardList(page, pageSize).subscribe(new BaseObserver<BaseResult<OrderInvoiceBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderInvoiceBean> baseResult) {
                mView.partnerNonStandardList(baseResult);
            }
        });
    }
}
