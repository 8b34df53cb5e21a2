/*
 * Submits a caller's invoice details to the server in one call: payer type and mode, name,
 * register number, address, phone, bank, account and invoice type. It returns a cold Observable
 * that runs on io and reports the raw BaseResult on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.mvp.contract.SetUpInvoiceContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetUpInvoiceModel implements SetUpInvoiceContract.Model {

    @Override
    public Observable<BaseResult> partnerAddInvoiceInfo(String payer_type, String payer_mod, String payer_name,
                                                        String payer_register_no, String payer_address, String payer_phone, String payer_bank, String payer_account, String invoice_type) {
        // The nine String fields are forwarded by position with no validation.
        return ApiRetrofit.getDefault()
                .partnerAddInvoiceInfo(payer_type, payer_mod, payer_name, payer_register_no, payer_address, payer_phone, payer_bank, payer_account, invoice_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
