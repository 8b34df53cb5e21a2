/*
 * Covers a shop order's detail flow: fetch the order, fetch the list of cancel reasons, cancel
 * with a remark, and query payment. Each method forwards its arguments to ApiRetrofit and returns
 * a cold Observable that subscribes on io and emits on the Android main thread. The class keeps no
 * state.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GxbOrderDetailBean;
import com.mivalio.lubangbang.mvp.contract.ShopOrderDetailContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShopOrderDetailModel implements ShopOrderDetailContract.Model {
    @Override
    public Observable<BaseResult<GxbOrderDetailBean>> apiGxbOrderDetail(String orderId) {
        return ApiRetrofit.getDefault()
                .apiGxbOrderDetail(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reasons arrive as a List of plain Strings inside BaseResult.
     */
    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        return ApiRetrofit.getDefault()
                .cancleReason()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbOrderCancel(String orderId, String remark) {
        return ApiRetrofit.getDefault()
                .gxbOrderCancel(orderId, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keyed by orderNo, not the orderId used by the detail and cancel calls.
     */
    @Override
    public Observable<BaseResult> gxbOrderQueryPay(String orderNo) {
        return ApiRetrofit.getDefault()
                .gxbOrderQueryPay(orderNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
