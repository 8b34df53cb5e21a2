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
     * @param user_name 公司名称
     * @param contact 联系人
     * @param phone 手机号
     * @param type      入驻类型
     * @param phoneCode 短信验证码
     */
    @Override
    public Observable<BaseResult> appSuppilerApply(String user_name, String contact, String phone, String type, String phoneCode) {
        // No token is sent; the type and SMS code go through unchanged.
        return ApiRetrofit.getDefault().appSuppilerApply(user_name,contact,phone,type,phoneCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
