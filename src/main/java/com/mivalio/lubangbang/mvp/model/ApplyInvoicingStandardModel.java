/*
 * Pages through invoices filtered by supplier name and sends one request for a chosen set of
 * invoice ids. Both calls go through the shared API client, subscribing on io and delivering on
 * the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.ApplyInvoicingStandardContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyInvoicingStandardModel implements ApplyInvoicingStandardContract.Model {

    /**
     * page and pageSize are forwarded as ints unchanged, so the caller decides whether paging
     * starts at 0 or 1.
     */
    @Override
    public Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int page, int pageSize, String supplierName) {
        return ApiRetrofit.getDefault().partnerInvoiceList(page, pageSize, supplierName).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * invoiceIds is a single string, so several ids must already be joined by the caller in the
     * format the server expects.
     */
    @Override
    public Observable<BaseResult> partnerApplyInvoiceDelmodorder(String invoiceIds) {
        return ApiRetrofit.getDefault().partnerApplyInvoiceDelmodorder(invoiceIds).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
