package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.mvp.contract.SetUpInvoiceContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Has one call that adds an invoice profile; the request runs on Schedulers.io() and the result
 * arrives on the main thread.
 */
public class SetUpInvoiceModel implements SetUpInvoiceContract.Model {

    @Override
    public Observable<BaseResult> partnerAddInvoiceInfo(String invoiceType, String companyName, String taxNumber,
                                                        String bankName, String bankCardNumber, String address, String phoneNumber, String receiveEmail, String isDefault) {
        return ApiRetrofit.getDefault()
                .partnerAddInvoiceInfo(invoiceType, companyName, taxNumber, bankName, bankCardNumber, address, phoneNumber, receiveEmail, isDefault)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
