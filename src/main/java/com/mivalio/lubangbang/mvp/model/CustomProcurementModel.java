/*
 * Drives a custom procurement flow through three calls: customizeBase loads base data,
 * upfileContract uploads a contract file described by strings and returns a WordResultBean, and
 * customizeCreate submits a RequestBody built by the caller. The class keeps no state, so any
 * sequencing between these calls is left to the caller. Each returns the service Observable
 * subscribed on io and observed on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CustomizeBaseBean;
import com.mivalio.lubangbang.bean.CustomizeCreate;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.CustomProcurementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CustomProcurementModel implements CustomProcurementContract.Model{
    @Override
    public Observable<BaseResult<CustomizeBaseBean>> customizeBase() {
        return ApiRetrofit.getDefault().customizeBase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<WordResultBean>> upfileContract(String file, String order_code, String mod, String file_name) {
        // All four arguments are strings, the file and its name included. They are passed by
        // position, so swapping two still compiles but sends the wrong values.
        return ApiRetrofit.getDefault().upfileContract(file, order_code, mod, file_name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The RequestBody is forwarded as built. Nothing in it is added or checked here.
     */
    @Override
    public Observable<BaseResult<CustomizeCreate>> customizeCreate(RequestBody body) {
        return ApiRetrofit.getDefault().customizeCreate(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
