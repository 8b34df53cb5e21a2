/*
 * Lists invoices page by page and deletes one by id through the shared Retrofit service. Each call
 * subscribes on the io scheduler and delivers its result on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.UsedInvoicesContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UsedInvoicesModel implements UsedInvoicesContract.Model {
    @Override
    public Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int page, int pageSize, String isHistory) {
        // isHistory is a string sent as is after the paging ints; this model gives it no default.
        return ApiRetrofit.getDefault().partnerInvoiceList(page, pageSize, isHistory)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> partnerDelInfo(String id) {
        return ApiRetrofit.getDefault().partnerDelInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
