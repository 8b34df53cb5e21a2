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

/**
 * Each call is subscribed on an IO thread and delivers its result on the Android main thread, so
 * presenters can update views directly in their callbacks.
 */
public class ShopOrderListModel implements ShopOrderListContract.Model {
    @Override
    public Observable<BaseResult<GxbOrderListBean>> gxbOrderList(String token, String status, int page, int pageSize) {
        // page and pageSize are both ints passed by position; swapping them still compiles and
        // asks for the wrong page.
        return ApiRetrofit.getDefault().gxbOrderList(token,status,page,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderSaveBean>> gxbOrderSave(String token, String id, String status) {
        return ApiRetrofit.getDefault().gxbOrderSave(token,id,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<OrderTotalBean>> gxbOrderTotal(String token, String orderId) {
        return ApiRetrofit.getDefault().gxbOrderTotal(token,orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
