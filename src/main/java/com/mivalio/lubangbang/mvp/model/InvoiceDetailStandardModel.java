/*
 * Loads one invoice product detail. partnerApplyInvoiceModproductDetails sends the order id and
 * then the applied-product id to the shared service, and returns an Observable subscribed on the
 * I/O scheduler and observed on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.InvoiceDetailStandardBean;
import com.mivalio.lubangbang.mvp.contract.InvoiceDetailStandardContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 标准发票
 */
public class InvoiceDetailStandardModel implements InvoiceDetailStandardContract.Model{
    @Override
    public Observable<BaseResult<InvoiceDetailStandardBean>> partnerApplyInvoiceModproductDetails(String orderId,String applyProductId) {
        // Both ids are strings, so swapping them still compiles but asks for a different record.
        return ApiRetrofit.getDefault().partnerApplyInvoiceModproductDetails(orderId,applyProductId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }
}
