package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.mvp.contract.SupplierSettledContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 供应商入驻
 */
public class SupplierSettledModel implements SupplierSettledContract.Model {
    /**
     * 获取短信验证码
     * @param phone 手机号码
     */
    @Override
    public Observable<BaseResult> sendSmsCode(String phone) {
        // The code type is fixed to SETTLE_IN, so every code sent from here is requested for
        // supplier settle-in, whichever screen calls it.
        return ApiRetrofit.getDefault().sendSmsCode(phone,"SETTLE_IN")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 申请入驻
     * @param companyName 公司名称
     * @param contactName 联系人
     * @param phone 手机号
     * @param smsCode   短信验证码
     * @param password  密码
     */
    @Override
    public Observable<BaseResult> appSuppilerApply(String companyName, String contactName, String phone, String smsCode, String password) {
        // No token is sent; the password and SMS code go through unchanged.
        return ApiRetrofit.getDefault().appSuppilerApply(companyName,contactName,phone,smsCode,password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
