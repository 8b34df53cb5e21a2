/*
 * Supports an after-sales request: it fetches order details by id, fetches a list of reason
 * strings, and submits a refund that the caller has built as a RequestBody. All three calls
 * subscribe on io and deliver on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.mvp.contract.ApplyForAfterSalesContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ApplyForAfterSalesModel implements ApplyForAfterSalesContract.Model {
    @Override
    public Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String id) {
        return ApiRetrofit.getDefault().orderDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The reasons arrive as bare strings, not as beans with ids.
     */
    @Override
    public Observable<BaseResult<List<String>>> cancleReason() {
        return ApiRetrofit.getDefault().cancleReason().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The refund body is passed through untouched, so nothing here checks its content before it is
     * sent.
     */
    @Override
    public Observable<BaseResult> createRefund(RequestBody requestBody) {
        return ApiRetrofit.getDefault().createRefund(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
