/*
 * Loads two argument-free results, a SlaePlatformBean and a BasenumPurorderBean, through the
 * shared Retrofit service.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BasenumPurorderBean;
import com.mivalio.lubangbang.bean.SlaePlatformBean;
import com.mivalio.lubangbang.mvp.contract.WorkContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 代办事项
 */
public class WorkModel implements WorkContract.Model {
    /**
     * 代办事项
     */
    @Override
    public Observable<BaseResult<SlaePlatformBean>> slaePlatform() {
        // Both methods share one thread setup, with subscription on the io scheduler and results
        // on the Android main thread, so code touching views in onNext needs no extra observeOn.
        return ApiRetrofit.getDefault().slaePlatform()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 采购订单
     */
    @Override
    public Observable<BaseResult<BasenumPurorderBean>> appBasenumPurorder() {
        return ApiRetrofit.getDefault().appBasenumPurorder()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
