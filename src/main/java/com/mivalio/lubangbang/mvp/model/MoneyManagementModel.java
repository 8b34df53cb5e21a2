/*
 * Fetches withdrawal capital data with no arguments. The shared service call is subscribed on the
 * I/O scheduler, its BaseResult is delivered on the Android main thread, and no state is kept
 * between calls.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.WithdrawalCapitalBean;
import com.mivalio.lubangbang.mvp.contract.MoneyManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 资金管理 Model
 */
public class MoneyManagementModel implements MoneyManagementContract.Model {
    @Override
    public Observable<BaseResult<WithdrawalCapitalBean>> appWithdrawalCapital() {
        return ApiRetrofit.getDefault().appWithdrawalCapital().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
