package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.DistributionBean;
import com.mivalio.lubangbang.mvp.contract.DistributionContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DistributionModel implements DistributionContract.Model{
    @Override
    public Observable<BaseResult<DistributionBean>> appSalerList(String keyword, int flag, int type) {
        // keyword is a string, while flag and type are ints. All three are forwarded unchanged and
        // not range-checked here.
        return ApiRetrofit.getDefault().appSalerList(keyword, flag, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appDistribution(String id, String salerId, String remark) {
        // Both ids and the remark are strings passed by position.
        return ApiRetrofit.getDefault().appDistribution(id, salerId, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
