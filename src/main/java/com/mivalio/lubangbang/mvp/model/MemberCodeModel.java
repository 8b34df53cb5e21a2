/*
 * Requests the member QR code data from the shared service with no arguments. It returns an
 * Observable that runs on the I/O scheduler and delivers its BaseResult on the Android main
 * thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.QrCodeBean;
import com.mivalio.lubangbang.mvp.contract.MemberCodeContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 会员码 Model
 */
public class MemberCodeModel implements MemberCodeContract.Model {
    @Override
    public Observable<BaseResult<QrCodeBean>> qrCode() {
        return ApiRetrofit.getDefault().qrCode().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
