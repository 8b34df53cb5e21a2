/*
 * Carries out the order detail actions: loading an order, loading cancel reasons, changing order
 * status with a reason, confirming receipt, deleting, buying again and confirming post. Each
 * action is one call to the service from ApiRetrofit.getDefault(), returned as an Observable
 * subscribed on the I/O scheduler and observed on the Android main thread. The class stores
 * nothing and does not reload the order after a state-changing call, so callers who need the new
 * state call orderDetail again.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.mvp.contract.MyOrderDetailContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Unique 订单详情model
 */
public class MyOrderDetailModel implements MyOrderDetailContract.Model {

    @Override
    public Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String purOrderId) {
        // purOrderId is forwarded unchecked, so null or empty reaches the service as given.
        return ApiRetrofit.getDefault().orderDetail(purOrderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        // The reasons come back as plain strings inside BaseResult.
        return ApiRetrofit.getDefault().cancleReason().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> orderStatus(String orderId, String status, String reason) {
        // orderId, status and reason are three strings passed by position; a swap compiles but
        // changes the request.
        return ApiRetrofit.getDefault().orderStatus(orderId, status, reason).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> confirmReceipt(String id, String status) {
        // confirmReceipt and deleteOrder both take id and status in this order; as both are
        // strings, a swap still compiles.
        return ApiRetrofit.getDefault().confirmReceipt(id, status).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteOrder(String id, String status) {
        // Same argument order as confirmReceipt: the id first, then the status.
        return ApiRetrofit.getDefault().deleteOrder(id, status).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> buyAgain(String id) {
        // Only the order id is sent, and the result has no typed payload.
        return ApiRetrofit.getDefault().buyAgain(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> confirmPost(String purOrderId) {
        // Takes only the order id, unlike confirmReceipt, which also sends a status.
        return ApiRetrofit.getDefault().confirmPost(purOrderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
