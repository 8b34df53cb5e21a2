/*
 * Loads the whole category list in one call through the shared API client, subscribing on io and
 * delivering the list on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ClassificationBean;
import com.mivalio.lubangbang.mvp.contract.ClassificationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClassificationModel implements ClassificationContract.Model {
    /**
     * There is no paging or parent-id argument, so every category arrives in one response.
     */
    @Override
    public Observable<BaseResult<List<ClassificationBean>>> classList() {
        return ApiRetrofit.getDefault().classList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
