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
        // The code type is always "LOGIN_CODE" here, and callers cannot choose another type.
        return ApiRetrofit.getDefault()
                .sendSmsCode(mobile, "LOGIN_CODE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> superRegister(String phone, String password, String authCode, String companyName, String tyshxydm, String linkman, String address) {
        return ApiRetrofit.getDefault()
                .superRegister(phone,password,authCode,companyName,tyshxydm,linkman,address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbRegister(String mobile, String password, String smsCode) {
        return ApiRetrofit.getDefault()
                .gxbRegister(mobile, password, smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
