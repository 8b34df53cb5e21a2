/*
 * Requests a page of invoice orders from the API client on the IO scheduler and delivers the
 * result on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.OrderInvoiceBean;
import com.mivalio.lubangbang.mvp.contract.OrderInvoiceContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderInvoiceModel implements OrderInvoiceContract.Model {

    /**
     * limit and size are both ints and are forwarded in that order, so swapping them at a call
     * site compiles without error.
     */
    @Override
    public Observable<BaseResult<OrderInvoiceBean>> partnerNonStandardList(int limit, int size) {
        return ApiRetrofit.getDefault().partnerNonStandardList(limit, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
