/*
 * Sends an invoice id and a receiving email to the server through ApiRetrofit. It returns a cold
 * Observable that makes the request on io and emits the raw BaseResult on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.mvp.contract.ResendInvoiceContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResendInvoiceModel implements ResendInvoiceContract.Model {

    @Override
    public Observable<BaseResult> partnerSetMyinvoiceInfo(String invoiceId, String receiveEmail) {
        return ApiRetrofit.getDefault()
                .partnerSetMyinvoiceInfo(invoiceId, receiveEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
