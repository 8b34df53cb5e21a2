/*
 * Fetches the data an inquiry form needs: contract info for a given order id, and direct-sale data
 * with no argument. Both calls go through ApiRetrofit.getDefault(), subscribe on the io scheduler
 * and deliver on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.DirectSaleBean;
import com.mivalio.lubangbang.bean.OrderContractInfoBean;
import com.mivalio.lubangbang.mvp.contract.CreateInquiryContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateInquiryModel implements CreateInquiryContract.Model {
    @Override
    public Observable<BaseResult<OrderContractInfoBean>> orderContractInfo(String id) {
        return ApiRetrofit.getDefault().orderContractInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * appDirectSale takes no arguments, so no per-order key is sent from here.
     */
    @Override
    public Observable<BaseResult<DirectSaleBean>> appDirectSale() {
        return ApiRetrofit.getDefault().appDirectSale()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
