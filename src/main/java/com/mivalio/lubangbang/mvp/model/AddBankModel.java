/*
 * Sends one bank-binding request made of card number, phone, name, ID number and two certificate
 * image strings, and delivers the BankOverallBean result on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BankOverallBean;
import com.mivalio.lubangbang.mvp.contract.AddBankContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddBankModel implements AddBankContract.Model {

    @Override
    public Observable<BaseResult<BankOverallBean>> addBankOverall(String bankCard, String phone, String name
            , String idCard, String frontCertImg, String backCertImg) {
        // The six strings are forwarded unchanged and by position, so swapping two arguments here
        // would send each value to the wrong parameter of the API method.
        return ApiRetrofit.getDefault().addBankOverall( bankCard, phone, name, idCard, frontCertImg, backCertImg)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
