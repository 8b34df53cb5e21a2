package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BankOverallBean;
import com.mivalio.lubangbang.mvp.contract.AddBankContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Model for submitting a bank entry. Results come back on the main thread so presenters can update
 * views directly.
 */
public class AddBankModel implements AddBankContract.Model {

    @Override
    public Observable<BaseResult<BankOverallBean>> addBankOverall(String bankBranch, String bankCode, String bankProvinceCode
            , String bankCityCode, String bankDistrictCode, String bankPcTea) {
        // Arguments go through unchanged and in the same order, so the parameter order must match
        // the API method.
        return ApiRetrofit.getDefault().addBankOverall( bankBranch, bankCode, bankProvinceCode, bankCityCode, bankDistrictCode, bankPcTea)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
