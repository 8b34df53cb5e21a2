package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.SetUpInvoiceContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SetUpInvoicePersenter extends SetUpInvoiceContract.Presenter {
    @Override
    public void partnerAddInvoiceInfo(String head_type, String enterprise_remark, String invoice_title, String invoice_number, String bank_name,
                                      String bank_account, String bank_address, String bank_phone, String consignee_mobile) {
        // Nine String fields are passed to the model in this exact order. They share one type, so
        // the compiler will not flag a misordered field, and nothing is validated here.
        mModel.partnerAddInvoiceInfo(head_type, enterprise_remark, invoice_title, invoice_number, bank_name, bank_account, bank_address, bank_phone, consignee_mobile)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.partnerAddInvoiceInfo(baseResult);
                    }
                });
    }
}
