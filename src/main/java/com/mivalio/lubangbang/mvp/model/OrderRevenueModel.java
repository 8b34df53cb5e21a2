package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.OrderRevenueBean;
import com.mivalio.lubangbang.mvp.contract.OrderRevenueContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The first two queries take user_id first and today second. Keep the argument
 * order matching the service, since every parameter but the paging ones is a String.
 */
public class OrderRevenueModel implements OrderRevenueContract.Model {

    @Override
    public Observable<BaseResult<OrderRevenueBean>> appScantlStaff(String user_id, String today, String min_time, String max_time, int page, int size) {
        return ApiRetrofit.getDefault().appScantlStaff(user_id, today, min_time, max_time, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(String user_id, String today, String min_time, String max_time, int page, int size) {
        return ApiRetrofit.getDefault().appNorscantlStaff(user_id, today, min_time, max_time, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other two queries, this one takes no user_id. All results arrive on the main
     * thread after running on IO.
     */
    @Override
    public Observable<BaseResult<OrderRevenueBean>> appProfitStaff(String today, String min_time, String max_time, int page, int size) {
        return ApiRetrofit.getDefault().appProfitStaff(today, min_time, max_time, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
