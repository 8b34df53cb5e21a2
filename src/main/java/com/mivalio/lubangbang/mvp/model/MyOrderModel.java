/*
 * Wraps the order list and the order actions of the API client. Each method forwards its arguments
 * to the client call of the same name on ApiRetrofit.getDefault() and returns the Observable
 * without subscribing to it. Every chain subscribes on the RxJava IO scheduler and delivers items,
 * errors and completion on the Android main thread. No state is kept between calls, so the methods
 * may be used in any order.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.MyOrderListBean;
import com.mivalio.lubangbang.mvp.contract.MyOrderContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyOrderModel implements MyOrderContract.Model {

    @Override
    public Observable<BaseResult<MyOrderListBean>> orderList(String status, int page, int size) {
        // The second argument is always the fixed string "app"; only status, page and size come
        // from the caller.
        return ApiRetrofit.getDefault().orderList(status, "app", page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The List<String> comes back wrapped in BaseResult exactly as the client returns it, with no
     * filtering or sorting here.
     */
    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        return ApiRetrofit.getDefault().cancleReason()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * status and reason are forwarded without checks, and nothing here ties a reason to a
     * particular status.
     */
    @Override
    public Observable<BaseResult> orderStatus(String orderId, String status, String reason) {
        return ApiRetrofit.getDefault().orderStatus(orderId, status, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * status is forwarded as given together with the order id.
     */
    @Override
    public Observable<BaseResult> confirmReceipt(String orderId, String status) {
        return ApiRetrofit.getDefault().confirmReceipt(orderId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> deleteOrder(String orderId, String status) {
        return ApiRetrofit.getDefault().deleteOrder(orderId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the order id is sent, and the raw BaseResult leaves any reply payload untyped.
     */
    @Override
    public Observable<BaseResult> buyAgain(String orderId) {
        return ApiRetrofit.getDefault().buyAgain(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> confirmPost(String orderId) {
        return ApiRetrofit.getDefault().confirmPost(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
