/*
 * Fetches ApplyInvoiceSupplyBean data through the shared Retrofit service with no arguments,
 * returning a BaseResult that is subscribed on the io scheduler and observed on the Android main
 * thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ApplyInvoiceSupplyBean;
import com.mivalio.lubangbang.mvp.contract.TotalInvoiceContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TotalInvoiceModel implements TotalInvoiceContract.Model {
    @Override
    public Observable<BaseResult<ApplyInvoiceSupplyBean>> partnerApplyInvoiceSupply() {
        return ApiRetrofit.getDefault().partnerApplyInvoiceSupply()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
