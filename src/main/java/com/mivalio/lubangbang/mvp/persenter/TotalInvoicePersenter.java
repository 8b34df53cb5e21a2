/*
 * Requests invoice supply data from the model with no arguments. It passes the success result, an
 * ApplyInvoiceSupplyBean inside a BaseResult, to the view's partnerApplyInvoiceSupply callback,
 * and keeps nothing.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ApplyInvoiceSupplyBean;
import com.mivalio.lubangbang.mvp.contract.TotalInvoiceContract;
import com.mivalio.lubangbang.service.BaseResult;

public class TotalInvoicePersenter extends TotalInvoiceContract.Presenter {
    @Override
    public void partnerApplyInvoiceSupply() {
        mModel.partnerApplyInvoiceSupply().subscribe(new BaseObserver<BaseResult<ApplyInvoiceSupplyBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ApplyInvoiceSupplyBean> baseResult) {
                mView.partnerApplyInvoiceSupply(baseResult);
            }
        });
    }
}
