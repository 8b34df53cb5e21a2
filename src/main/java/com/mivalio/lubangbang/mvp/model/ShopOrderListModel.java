/*
 * Forwards three order queries (a paged list, a save over a start and end time, and a totals
 * request) to the shared Retrofit service. Each comes back as an Observable of BaseResult whose
 * work runs on the io scheduler and whose results arrive on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GxbOrderListBean;
import com.mivalio.lubangbang.bean.OrderSaveBean;
import com.mivalio.lubangbang.bean.OrderTotalBean;
import com.mivalio.lubangbang.mvp.contract.ShopOrderListContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopOrderListModel implements ShopOrderListContract.Model {
    @Override
    public Observable<BaseResult<GxbOrderListBean>> gxbOrderList(String trade_status, String pay_type, int page, int pageSize) {
        // subscribeOn acts upstream wherever it sits in the chain, so the call still runs on io
        // even though observeOn comes first; page and pageSize are passed as given, with no bounds
        // check.
        return ApiRetrofit.getDefault().gxbOrderList(trade_status,pay_type,page,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderSaveBean>> gxbOrderSave(String trade_status, String start_time, String end_time) {
        return ApiRetrofit.getDefault().gxbOrderSave(trade_status,start_time,end_time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderTotalBean>> gxbOrderTotal(String trade_status, String pay_type) {
        return ApiRetrofit.getDefault().gxbOrderTotal(trade_status,pay_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
