/*
 * Backs registration with three server calls: requesting an SMS code for a mobile number, and two
 * registration variants. One variant takes profile and region fields, the other only phone, code
 * and password. Each returns a cold Observable that subscribes on io and delivers on the Android
 * main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.mvp.contract.RegisterContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel implements RegisterContract.Model {
    @Override
    public Observable<BaseResult> sendSmsCode(String mobile) {
        // The code type is fixed to "LOGIN_CODE", so callers supply only the mobile number and
        // cannot choose another type.
        return ApiRetrofit.getDefault()
                .sendSmsCode(mobile, "LOGIN_CODE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> superRegister(String phone, String phoneCode, String pwd, String nickname, String province, String city, String district) {
        return ApiRetrofit.getDefault()
                .superRegister(phone,phoneCode,pwd,nickname,province,city,district)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbRegister(String phone, String phoneCode, String pwd) {
        return ApiRetrofit.getDefault()
                .gxbRegister(phone, phoneCode, pwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
