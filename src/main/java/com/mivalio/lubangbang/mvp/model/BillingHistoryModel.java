/*
 * Fetches one page of invoice application history filtered by supplier name, subscribing on io and
 * delivering on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BillingHistoryBean;
import com.mivalio.lubangbang.mvp.contract.BillingHistoryContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BillingHistoryModel implements BillingHistoryContract.Model {

    /**
     * The argument order here is supplierName, page, pageSize, the reverse of partnerInvoiceList
     * in ApplyInvoicingStandardModel, so a call copied between the two models needs its arguments
     * reordered.
     */
    @Override
    public Observable<BaseResult<BillingHistoryBean>> partnerApplyInvoiceList(String supplierName, int page, int pageSize) {
        return ApiRetrofit.getDefault().partnerApplyInvoiceList(supplierName, page, pageSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
