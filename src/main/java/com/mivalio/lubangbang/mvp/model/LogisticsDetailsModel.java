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
    public Observable<BaseResult<LogisticsBean>> logisticsDetail(String expressCompany, String expressNo, String phone) {
        // Unlike consultLogistics, this lookup also sends the phone value.
        return ApiRetrofit.getDefault().logisticsDetail(expressCompany, expressNo, phone).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ConsultLogisticsBean>> consultLogistics(String expressCompany, String expressNo) {
        // The contract method is consultLogistics but the service method is consultLogistic;
        // renaming either one must keep this mapping.
        return ApiRetrofit.getDefault().consultLogistic(expressCompany, expressNo).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
