package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.OrderRevenueBean;
import com.mivalio.lubangbang.mvp.contract.OrderRevenueContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * All three queries take start as the first argument and token as the second. Keep the argument
 * order matching the service, since every parameter but the paging ones is a String.
 */
public class OrderRevenueModel implements OrderRevenueContract.Model {

    @Override
    public Observable<BaseResult<OrderRevenueBean>> appScantlStaff(String start, String token, String end, String supplier, int limit, int size) {
        return ApiRetrofit.getDefault().appScantlStaff(start, token, end, supplier, limit, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(String start, String token, String end, String supplier, int limit, int size) {
        return ApiRetrofit.getDefault().appNorscantlStaff(start, token, end, supplier, limit, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other two queries, this one takes no supplier. All results arrive on the main
     * thread after running on IO.
     */
    @Override
    public Observable<BaseResult<OrderRevenueBean>> appProfitStaff(String start, String token, String end, int limit, int size) {
        return ApiRetrofit.getDefault().appProfitStaff(start, token, end, limit, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
