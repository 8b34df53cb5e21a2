/*
 * Loads the base data for a direct quotation by passing an id to
 * ApiRetrofit.getDefault().appDirectQuoteBase, running the request on the io scheduler and
 * emitting the DirectQuoteBaseBean result on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.DirectQuoteBaseBean;
import com.mivalio.lubangbang.mvp.contract.CreateQuotationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateQuotationModel implements CreateQuotationContract.Model{
    @Override
    public Observable<BaseResult<DirectQuoteBaseBean>> appDirectQuoteBase(String id) {
        return ApiRetrofit.getDefault().appDirectQuoteBase(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
