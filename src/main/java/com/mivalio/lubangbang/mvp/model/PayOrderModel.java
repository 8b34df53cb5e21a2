/*
 * Supplies the payment screen with a bank list, a payment submission and a second payment call,
 * all forwarded to the API client. Each call subscribes on the IO scheduler and delivers on the
 * Android main thread. The class holds no state, so any order in which the calls must be made is
 * up to the caller.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BankBean;
import com.mivalio.lubangbang.bean.ChinaPayBean;
import com.mivalio.lubangbang.bean.PaySubmitBean;
import com.mivalio.lubangbang.mvp.contract.PayOrderContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayOrderModel implements PayOrderContract.Model {

    @Override
    public Observable<BaseResult<BankBean>> getBankList(int limit, int size) {
        return ApiRetrofit.getDefault().getBankList(limit, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Nine Strings go in fixed order. Amounts such as payPrice and payPercentage are not parsed
     * here, so their format is whatever the caller builds.
     */
    @Override
    public Observable<BaseResult<PaySubmitBean>> paySubmit(String token, String orderId, String contractpay, String alipay, String cash, String payPrice, String payPercentage, String bankAccount, String bankSlip) {
        return ApiRetrofit.getDefault().paySubmit(token, orderId, contractpay, alipay, cash, payPrice, payPercentage, bankAccount, bankSlip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * token, orderId, realname and paypassword are forwarded as given, with no transformation in
     * this method.
     */
    @Override
    public Observable<BaseResult<ChinaPayBean>> chinaPay(String token, String orderId, String realname, String paypassword) {
        return ApiRetrofit.getDefault().chinaPay(token, orderId, realname, paypassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
