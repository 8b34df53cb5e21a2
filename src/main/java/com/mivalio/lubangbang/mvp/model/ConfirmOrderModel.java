/*
 * Supplies the order-confirmation screen's data as RxJava Observables. Each of the four methods
 * gets the shared service from ApiRetrofit.getDefault(), calls one endpoint and returns its
 * Observable, with the work subscribed on the io scheduler and results delivered on the Android
 * main thread. The class keeps no fields, so the order of calls is up to the caller.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.AddressDetailBean;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.bean.CreateOrder;
import com.mivalio.lubangbang.mvp.contract.ConfirmOrderContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class ConfirmOrderModel implements ConfirmOrderContract.Model {
    @Override
    public Observable<BaseResult<List<AboutUsBean>>> aboutUs() {
        // subscribeOn applies wherever it sits in an RxJava chain, so placing it after observeOn
        // still runs the request off the main thread.
        return ApiRetrofit.getDefault().aboutUs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AddressDetailBean> addressInfo() {
        return ApiRetrofit.getDefault().addressInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<CreateOrder>> createOrder(RequestBody body) {
        return ApiRetrofit.getDefault().createOrder(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody body) {
        return ApiRetrofit.getDefault().confirmOrder(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
