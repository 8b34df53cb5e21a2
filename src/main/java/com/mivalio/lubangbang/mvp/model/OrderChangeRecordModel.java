/*
 * Fetches the change records for one order code from the API client, subscribing on the IO
 * scheduler and delivering the list on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.OrderChangeRecordBean;
import com.mivalio.lubangbang.mvp.contract.OrderChangeRecordContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderChangeRecordModel implements OrderChangeRecordContract.Model {

    /**
     * An empty or unknown order_code is forwarded unchanged, so what the list holds depends on the
     * service's reply.
     */
    @Override
    public Observable<BaseResult<List<OrderChangeRecordBean>>> partnerChangeOrder(String order_code) {
        return ApiRetrofit.getDefault().partnerChangeOrder(order_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
