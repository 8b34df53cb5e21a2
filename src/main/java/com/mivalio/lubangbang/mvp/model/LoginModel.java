/*
 * Provides the login screen's requests as RxJava Observables: signing in, requesting an SMS code,
 * about-us entries, a phone lookup by card, the role super list and a local phone lookup. Each
 * method calls the shared service from ApiRetrofit.getDefault() and returns the chain subscribed
 * on the I/O scheduler and observed on the Android main thread. No state is kept between calls, so
 * this class does not tie sendSmsCode and login together.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.LocalPhoneBean;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.mvp.contract.LoginContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Unique 登入
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<BaseResult<Login>> login(String loginType, String loginApp, String name, String password, String  phone, String phoneCode) {
        // All six parameters are strings passed by position in this order. Reordering any two
        // still compiles but sends the wrong values, so keep the order matching the service
        // method.
        return ApiRetrofit.getDefault().login(loginType, loginApp, name, password, phone, phoneCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> sendSmsCode(String mobile) {
        // The second argument is fixed to "LOGIN_CODE", so this model only requests codes under
        // that tag and callers supply just the mobile number.
        return ApiRetrofit.getDefault().sendSmsCode(mobile, "LOGIN_CODE").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<AboutUsBean>>> aboutUs() {
        return ApiRetrofit.getDefault().aboutUs().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<GetPhoneBean>> appGetPhone(String card) {
        return ApiRetrofit.getDefault().appGetPhone(card).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<SuperListBean>> roleSuperList() {
        return ApiRetrofit.getDefault().roleSuperList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LocalPhoneBean> getLocalPhone(String key, String sn, String city) {
        // Returns LocalPhoneBean directly, without the BaseResult wrapper used by the other
        // methods here.
        return ApiRetrofit.getDefault().getLocalPhone(key, sn).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
