package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.ChangePasswordContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Account security model for user info, SMS codes, password reset and phone change.
 */
public class ChangePasswordModel implements ChangePasswordContract.Model {

    @Override
    public Observable<BaseResult<UserInfoBean>> userInfo() {
        return ApiRetrofit.getDefault().userInfo("app").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> sendSmsCode(String phone) {
        // The code type is fixed to "LOGIN_CODE" for every SMS sent from here, including codes
        // used for password and phone changes.
        return ApiRetrofit.getDefault().sendSmsCode(phone, "LOGIN_CODE").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> roleResetPwd(String phone, String code, String password, String repassword) {
        // Both password and repassword are sent. This method does not check that they match.
        return ApiRetrofit.getDefault().roleResetPwd(phone, code, password, repassword).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> roleResetPhone(String phone, String code, String phone_new, String code_new) {
        // One request carries the current phone with its code and the new phone with its own code.
        return ApiRetrofit.getDefault().roleResetPhone(phone, code, phone_new, code_new).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<GetPhoneBean>> appGetPhone(String id) {
        return ApiRetrofit.getDefault().appGetPhone(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
