/*
 * Looks up logistics information in two ways: logisticsDetail by mod, c_id and return id, and
 * consultLogistics by mod and order code. Both pass their arguments on unchanged to the shared
 * service. Each returns an Observable subscribed on the I/O scheduler and observed on the Android
 * main thread, with its own result bean.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ConsultLogisticsBean;
import com.mivalio.lubangbang.bean.LogisticsBean;
import com.mivalio.lubangbang.mvp.contract.LogisticsDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 物流详情
 */
public class LogisticsDetailsModel implements LogisticsDetailsContract.Model {

    @Override
    public Observable<BaseResult<LogisticsBean>> logisticsDetail(String mod, String c_id, String return_id) {
        // Unlike consultLogistics, this lookup also sends the return id.
        return ApiRetrofit.getDefault().logisticsDetail(mod, c_id, return_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ConsultLogisticsBean>> consultLogistics(String mod, String order_code) {
        // This maps to the service's consultLogistic, which has no trailing s, while the interface
        // method is consultLogistics.
        return ApiRetrofit.getDefault().consultLogistic(mod, order_code).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
