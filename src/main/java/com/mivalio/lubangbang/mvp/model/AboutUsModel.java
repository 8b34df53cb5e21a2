/*
 * Fetches the about-us entries as a list through the shared API client, subscribing on the RxJava
 * io scheduler and delivering the result on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.mvp.contract.AboutUsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AboutUsModel implements AboutUsContract.Model {

    @Override
    public Observable<BaseResult<List<AboutUsBean>>> aboutUs() {
        // subscribeOn acts on the whole chain wherever it is placed, so listing it after observeOn
        // still starts the request on io.
        return ApiRetrofit.getDefault().aboutUs().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
