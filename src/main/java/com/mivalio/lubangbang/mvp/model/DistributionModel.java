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
    public Observable<BaseResult<DistributionBean>> appSalerList(String phone, int pageSize, int page) {
        // phone is a string, pageSize and page are ints. All three are forwarded unchanged and
        // not range-checked here.
        return ApiRetrofit.getDefault().appSalerList(phone, pageSize, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appDistribution(String order_consult_id, String sale_id, String again) {
        // Both ids and the again flag are strings passed by position.
        return ApiRetrofit.getDefault().appDistribution(order_consult_id, sale_id, again)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
