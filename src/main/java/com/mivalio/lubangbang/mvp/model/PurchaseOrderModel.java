/*
 * Fetches one page of purchase orders by trade status and keywords through the shared ApiRetrofit
 * service. It returns a cold Observable whose network work runs on io and whose results reach
 * subscribers on the main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ListPurorderBean;
import com.mivalio.lubangbang.mvp.contract.PurchaseOrderContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PurchaseOrderModel implements PurchaseOrderContract.Model {
    /**
     * Nothing is sent until someone subscribes, and each subscription sends its own request.
     */
    @Override
    public Observable<BaseResult<ListPurorderBean>> appListPurorder(String trade_status, String keywords, int pageNum, int pageSize) {
        // trade_status, keywords and paging go through unchanged, with no range check on pageNum or
        // pageSize.
        return ApiRetrofit.getDefault()
                .appListPurorder(trade_status, keywords, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
