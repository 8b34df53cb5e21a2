/*
 * Fetches invoice application details for one id through the shared service. It returns an
 * Observable that makes the request on the I/O scheduler and delivers the BaseResult on the
 * Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.InvoiceDetailsBean;
import com.mivalio.lubangbang.mvp.contract.InvoiceDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 开票详情标准/增值
 */
public class InvoiceDetailsModel implements InvoiceDetailsContract.Model {
    @Override
    public Observable<BaseResult<InvoiceDetailsBean>> partnerApplyInvoiceDetails(String id) {
        // The id is not checked, so a null or empty value reaches the service.
        return ApiRetrofit.getDefault().partnerApplyInvoiceDetails(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
