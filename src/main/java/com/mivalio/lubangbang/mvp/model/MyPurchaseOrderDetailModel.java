/*
 * Forwards detail, cancel, delete and e-sign requests for a customised purchase to the API client.
 * Each call runs on the IO scheduler and reports on the Android main thread. The methods hold no
 * state, so a caller that needs fresh detail after a cancel or delete must call customizeDetail
 * again itself.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CustomizeDetailBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.mvp.contract.MyPurchaseOrderDetailContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyPurchaseOrderDetailModel implements MyPurchaseOrderDetailContract.Model{

    @Override
    public Observable<BaseResult<CustomizeDetailBean>> customizeDetail(String id) {
        return ApiRetrofit.getDefault().customizeDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * This call takes no arguments, unlike the other calls in this model.
     */
    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        return ApiRetrofit.getDefault().cancleReason()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * id and reason are forwarded as given, so an empty reason reaches the service unchanged.
     */
    @Override
    public Observable<BaseResult> customizeCancel(String id, String reason) {
        return ApiRetrofit.getDefault().customizeCancel(id, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * All five values are Strings passed by position, including page, which is an int in the list
     * calls. Swapping any two at a call site still compiles.
     */
    @Override
    public Observable<BaseResult<ToEsignBean>> toEsign(String field, String mod, String order_id, String page, String tel) {
        return ApiRetrofit.getDefault().toEsign(field, mod, order_id, page, tel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes only the id, and the reply is an untyped BaseResult.
     */
    @Override
    public Observable<BaseResult> customizeDel(String id) {
        return ApiRetrofit.getDefault().customizeDel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keyed by flowId rather than by the order or purchase id that the other calls take.
     */
    @Override
    public Observable<BaseResult> resendEsign(String flowId) {
        return ApiRetrofit.getDefault().resendEsign(flowId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
