/*
 * Wraps the profile calls of the API client: logout, fetching user info, and updating the profile
 * or only the address. Every call subscribes on the IO scheduler and delivers on the Android main
 * thread. Nothing is cached, so after an update the caller must call userInfo again to see the new
 * values.
 */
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

    /**
     * token is forwarded as given, and the reply is typed as BaseResult<Login>.
     */
    @Override
    public Observable<BaseResult<Login>> logout(String token) {
        return ApiRetrofit.getDefault().logout(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments but always passes the fixed string "app" to the client, as orderList in
     * MyOrderModel does.
     */
    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        return ApiRetrofit.getDefault().userInfo("app")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * province, city and county go as three separate Strings, and true_name and sex are also
     * Strings. Nothing is combined or validated here.
     */
    @Override
    public Observable<BaseResult> updateUser(String mail, String nickname, String sex, String avatar, String true_name, String province, String city, String county, String address) {
        // address is the ninth and last argument, after the three region fields.
        return ApiRetrofit.getDefault().updateUser(mail, nickname, sex, avatar, true_name, province, city, county,address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Arguments are forwarded in the order province, city, county, adress, with adress last.
     */
    @Override
    public Observable<BaseResult> updateAddress(String province, String city, String county, String adress) {
        // Sends only the region fields and the street address, which updateUser also sends
        // together with the personal data.
        return ApiRetrofit.getDefault().updateAddress(province, city, county, adress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
