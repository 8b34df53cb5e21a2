/*
 * Lists the user's after-sale orders by status with paging, and cancels one by id. Both go through
 * the shared service, with the request on the I/O scheduler and results on the Android main
 * thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.RefundOrderListBean;
import com.mivalio.lubangbang.mvp.contract.MyAfterSaleOrderContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 我的售后订单Model
 */
public class MyAfterSaleOrderModel implements MyAfterSaleOrderContract.Model {
    @Override
    public Observable<BaseResult<RefundOrderListBean>> refundOrderList(String orderStatus, int current, int size) {
        // orderStatus comes first, then current and size; the page values are not range-checked.
        return ApiRetrofit.getDefault().refundOrderList(orderStatus, current, size).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> cancelRefundOrder(String refundOrderId) {
        return ApiRetrofit.getDefault().cancelRefundOrder(refundOrderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
