/*
 * Sends one invoice-setup form of nine String fields to the model and passes the raw BaseResult
 * reply to the view. This class does no validation, so empty or null fields reach the model as
 * given.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.SetUpInvoiceContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SetUpInvoicePersenter extends SetUpInvoiceContract.Presenter {
    @Override
    public void partnerAddInvoiceInfo(String payer_type, String payer_mod, String payer_name, String payer_register_no, String payer_address,
                                      String payer_phone, String payer_bank, String payer_account, String invoice_type) {
        // Every argument is a String, forwarded in declaration order. A reordering such as
        // payer_bank with payer_account would compile and would store values in the wrong fields.
        mModel.partnerAddInvoiceInfo(payer_type, payer_mod, payer_name, payer_register_no, payer_address, payer_phone, payer_bank, payer_account, invoice_type)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.partnerAddInvoiceInfo(baseResult);
                    }
                });
    }
}
