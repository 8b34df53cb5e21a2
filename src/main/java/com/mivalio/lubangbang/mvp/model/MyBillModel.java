/*
 * Fetches a paged bill list filtered by status through the shared service. The request runs on the
 * I/O scheduler, and the BaseResult is delivered on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.MyBillBean;
import com.mivalio.lubangbang.mvp.contract.MyBillContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 我的账单Model
 */
public class MyBillModel implements MyBillContract.Model {
    @Override
    public Observable<BaseResult<MyBillBean>> appBilllistPurorder(String status, int current, int size) {
        return ApiRetrofit.getDefault().appBilllistPurorder(status, current, size).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
