/*
 * Serves a purchase-inquiry detail view with two detail fetches, before and after, and with
 * actions named take, cancel, again and reset-price. Each of these identifies the purchase only by
 * its id string. Every method forwards straight to the shared API client, so choosing between the
 * before and after detail calls is left to the caller.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AfterDetailPurchaseBean;
import com.mivalio.lubangbang.bean.DetailPurchaseBean;
import com.mivalio.lubangbang.mvp.contract.BuyerInquiryDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BuyerInquiryDetailsModel implements BuyerInquiryDetailsContract.Model {
    /**
     * The before and after detail calls return different beans, DetailPurchaseBean and
     * AfterDetailPurchaseBean, so a caller that switches between them must also change how it
     * handles the result.
     */
    @Override
    public Observable<BaseResult<DetailPurchaseBean>> appBeforeDetailPurchase(String id) {
        return ApiRetrofit.getDefault().appBeforeDetailPurchase(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The action calls return a raw BaseResult with no typed payload.
     */
    @Override
    public Observable<BaseResult> takePurchase(String id) {
        return ApiRetrofit.getDefault().takePurchase(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<AfterDetailPurchaseBean>> appAfterDetailPurchase(String id) {
        return ApiRetrofit.getDefault().appAfterDetailPurchase(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appCancelPurchase(String id) {
        return ApiRetrofit.getDefault().appCancelPurchase(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * BuyerOrderDetailModel exposes the same call and sends it to the same API method.
     */
    @Override
    public Observable<BaseResult> appAgainPurchase(String id) {
        return ApiRetrofit.getDefault().appAgainPurchase(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appPurResetPrice(String id) {
        return ApiRetrofit.getDefault().appPurResetPrice(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
