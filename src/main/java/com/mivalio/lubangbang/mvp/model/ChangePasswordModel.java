/*
 * Supports account changes: it reads user info, sends an SMS code, resets the password, changes
 * the phone number and looks up a phone by id. userInfo always passes the literal "app" and
 * sendSmsCode always passes "LOGIN_CODE". All calls subscribe on io and deliver on the Android
 * main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.ChangePasswordContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordModel implements ChangePasswordContract.Model {

    /**
     * The "app" literal is the same one CartModel passes.
     */
    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        return ApiRetrofit.getDefault().userInfo("app").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Every SMS request from this class uses the fixed type "LOGIN_CODE", so a flow that needs
     * another type needs a separate method.
     */
    @Override
    public Observable<BaseResult> sendSmsCode(String phone) {
        return ApiRetrofit.getDefault().sendSmsCode(phone, "LOGIN_CODE").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The arguments are positional: password, phoneCode, phone, name.
     */
    @Override
    public Observable<BaseResult> roleResetPwd(String password, String phoneCode, String phone, String name) {
        // The password, SMS code, phone and name are sent as given.
        return ApiRetrofit.getDefault().roleResetPwd(password, phoneCode, phone, name).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * new_phone comes before old_phone, so swapping the two arguments at a call site would send
     * the numbers reversed.
     */
    @Override
    public Observable<BaseResult> roleResetPhone(String password, String code, String new_phone, String old_phone) {
        // One request carries the password, the SMS code, the new phone and the old phone.
        return ApiRetrofit.getDefault().roleResetPhone(password, code, new_phone, old_phone).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes an id string and reads the reply as a GetPhoneBean.
     */
    @Override
    public Observable<BaseResult<GetPhoneBean>> appGetPhone(String id) {
        return ApiRetrofit.getDefault().appGetPhone(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
