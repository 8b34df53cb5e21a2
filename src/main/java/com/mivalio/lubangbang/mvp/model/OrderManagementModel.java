/*
 * Provides the order-management list and order-amount setting, each forwarded to the API client.
 * Both chains subscribe on the IO scheduler and deliver on the Android main thread, and the class
 * keeps no state between them.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.OrderBean;
import com.mivalio.lubangbang.mvp.contract.OrderManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderManagementModel implements OrderManagementContract.Model {

    /**
     * today, start_time and stop_time are Strings forwarded as given; no date parsing or
     * validation happens before the request.
     */
    @Override
    public Observable<BaseResult<OrderBean>> appOrderList(String trade_status, String today, String start_time, String stop_time, int page, int size) {

        return ApiRetrofit.getDefault().appOrderList(trade_status, today, start_time, stop_time, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the same client request as OrderDetailModel.partnerSetOrdermoney. set_money stays a
     * String and is not parsed.
     */
    @Override
    public Observable<BaseResult> partnerSetOrdermoney(String set_money, String c_id) {
        return ApiRetrofit.getDefault().partnerSetOrdermoney(set_money,c_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
