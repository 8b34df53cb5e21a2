/*
 * Loads the profile page data: user info, a scantl record and the unread message count. Each comes
 * as a separate Observable from the shared service, subscribed on I/O and observed on the Android
 * main thread. The three calls share no state and can be made in any order.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ScantlRecordBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.MineContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineModel implements MineContract.Model{
    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        // The literal "app" is always passed as the only argument to the service's userInfo.
        return ApiRetrofit.getDefault().userInfo("app").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ScantlRecordBean>> scantlRecord() {
        // This is served by the service's gxbScantlRecord endpoint, so search for that name when
        // tracing it.
        return ApiRetrofit.getDefault().gxbScantlRecord().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum() {
        return ApiRetrofit.getDefault().messageUnreadNum().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
