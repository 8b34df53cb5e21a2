package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.PersonalInformationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonalInformationModel implements PersonalInformationContract.Model {

    @Override
    public Observable<BaseResult<Login>> logout(String token) {
        return ApiRetrofit.getDefault().logout(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        // This always sends the fixed string "app" and takes no token from the caller.
        return ApiRetrofit.getDefault().userInfo("app")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * year, month and day go as three separate Strings, and age and sex are also Strings. Nothing
     * is combined or validated here.
     */
    @Override
    public Observable<BaseResult> updateUser(String headImg, String token, String nickname, String email, String age, String sex, String year, String month, String day) {
        return ApiRetrofit.getDefault().updateUser(headImg, token, nickname, email, age, sex, year, month,day)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Arguments are forwarded in the order nickname, phone, address, token, with token last.
     */
    @Override
    public Observable<BaseResult> updateAddress(String nickname, String phone, String address, String token) {
        return ApiRetrofit.getDefault().updateAddress(nickname, phone, address, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
