/*
 * Wraps four quotation calls for a presenter: load a quote's details, send the quote, create a
 * sale order from an inquiry, and read the user's share info. Each method only forwards its
 * argument to the matching ApiRetrofit service call and sets the threading. The request runs on
 * the io scheduler and the presenter gets results on the Android main thread. The calls share no
 * state and need no set order.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.QuotationDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuotationDetailsModel implements QuotationDetailsContract.Model{
    @Override
    public Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(String quoteId) {
        return ApiRetrofit.getDefault()
                .appQuoteDetail(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The return type is raw BaseResult, so subscribers get the wrapper with no declared payload
     * type.
     */
    @Override
    public Observable<BaseResult> appSendQuote(String quoteId) {
        return ApiRetrofit.getDefault()
                .appSendQuote(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(String inquiryId) {
        return ApiRetrofit.getDefault()
                .appCreateSaleOrder(inquiryId)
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
