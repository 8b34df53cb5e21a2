/*
 * Fetches one page of purchase inquiries, filtered by trade status and keywords, as a cold
 * Observable that a presenter subscribes to. The request runs on the io scheduler, and results
 * come back on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ListPurchaseBean;
import com.mivalio.lubangbang.mvp.contract.PurchaseInquiryContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PurchaseInquiryModel implements PurchaseInquiryContract.Model {

   @Override
    public Observable<BaseResult<ListPurchaseBean>> appListPurchase(String trade_status, String keywords, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault()
                .appListPurchase(trade_status, keywords, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
