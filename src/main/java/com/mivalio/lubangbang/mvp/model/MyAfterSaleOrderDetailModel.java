/*
 * Serves the after-sale order detail: loading a refund order, listing express companies,
 * submitting return shipping details and cancelling the refund order. Each method forwards to the
 * shared service and returns an Observable subscribed on I/O and observed on the Android main
 * thread. The same refundOrderId keys the load, deliver and cancel calls, and the class stores
 * none of it, so callers pass it each time.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.RefundOrderDetailBean;
import com.mivalio.lubangbang.mvp.contract.MyAfterSaleOrderDetailContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Unique 售后订单详情Model
 */
public class MyAfterSaleOrderDetailModel implements MyAfterSaleOrderDetailContract.Model {
    @Override
    public Observable<BaseResult<RefundOrderDetailBean>> refundOrderDetail(String refundOrderId) {
        return ApiRetrofit.getDefault().refundOrderDetail(refundOrderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<ExpressCompanyBean>>> expressCompany() {
        // The company list comes back inside BaseResult and is not cached, so each call makes a
        // new request.
        return ApiRetrofit.getDefault().expressCompany().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> refundOrderDeliver(String refundOrderId, String logistics_customer, String express_id, String logisticsNo, List<String> logistics_cert_imgs) {
        // All five values, including the image list, are forwarded in the same order without
        // checks; an empty or null list goes through as given.
        return ApiRetrofit.getDefault().refundOrderDeliver(refundOrderId, logistics_customer, express_id, logisticsNo, logistics_cert_imgs).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> cancelRefundOrder(String refundOrderId) {
        // This is the same service call as MyAfterSaleOrderModel.cancelRefundOrder.
        return ApiRetrofit.getDefault().cancelRefundOrder(refundOrderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
