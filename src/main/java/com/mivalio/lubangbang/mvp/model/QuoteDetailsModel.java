/*
 * Gives a quote details presenter four server calls: quote details by quoteId, sending a quote,
 * creating a sale order from inquiryNo, and fetching share info. No fields or shared state are
 * kept. Every method builds its request from ApiRetrofit.getDefault() and returns a cold
 * Observable that subscribes on io and emits on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.QuoteDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuoteDetailsModel implements QuoteDetailsContract.Model {
    @Override
    public Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(String quoteId) {
        return ApiRetrofit.getDefault()
                .appQuoteDetail(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appSendQuote(String quoteId) {
        return ApiRetrofit.getDefault()
                .appSendQuote(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * inquiryNo is forwarded as the only argument of appCreateSaleOrder, and nothing here checks
     * it for null or empty.
     */
    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(String inquiryNo) {
        return ApiRetrofit.getDefault()
                .appCreateSaleOrder(inquiryNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ShareInfoBean>> userShareInfo() {
        return ApiRetrofit.getDefault()
                .userShareInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
