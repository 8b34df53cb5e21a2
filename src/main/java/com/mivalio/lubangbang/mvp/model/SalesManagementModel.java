/*
 * Loads paged sales-side lists, consultations and sales, filtered by trade status and keywords.
 * Both come as cold Observables that do their work on io and deliver on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.InquiryManagementBean;
import com.mivalio.lubangbang.bean.ListSaleBean;
import com.mivalio.lubangbang.mvp.contract.SalesManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SalesManagementModel implements SalesManagementContract.Model {
    /**
     * Paging comes as pageSize then page and is forwarded in that order. Both are ints, so a
     * caller that swaps them compiles fine but requests the wrong page size and page.
     */
    @Override
    public Observable<BaseResult<InquiryManagementBean>> consultList( String trade_status,String keywords, int pageSize, int page) {
        return ApiRetrofit.getDefault()
                .consultList(trade_status,keywords,pageSize, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ListSaleBean>> appListSale(String trade_status, String keywords, int pageSize, int page) {
        return ApiRetrofit.getDefault()
                .appListSale(trade_status,keywords,pageSize, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
