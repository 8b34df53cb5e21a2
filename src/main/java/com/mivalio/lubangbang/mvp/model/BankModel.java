package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AppUserBankBean;
import com.mivalio.lubangbang.bean.BankCapitalBean;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.mvp.contract.BankContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Bank account model. It reads the user's bank, lists and searches bank capital entries, and adds
 * or edits them.
 */
public class BankModel implements BankContract.Model {

    @Override
    public Observable<BaseResult<AppUserBankBean>> appUserBank() {
        return ApiRetrofit.getDefault().appUserBank().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<BankListBean>>> appBankListCapital() {
        return ApiRetrofit.getDefault().appBankListCapital().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * kw is forwarded without trimming or checks.
     */
    @Override
    public Observable<BaseResult<List<BankCapitalBean>>> appSelBankCapital(String kw) {
        return ApiRetrofit.getDefault().appSelBankCapital(kw).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Eleven string fields are passed by position. Swapping two of them still compiles but sends
     * the data to the wrong fields.
     */
    @Override
    public Observable<BaseResult> appAddBankCapital(String bankcUser, String bankcNo, String bankcBank, String bankcBranch, String bankcType, String bankcPcCode, String bankcPcTea, String bankcPcTeb, String bankcPcTec, String bankcAddress, String bankcRemark) {
        return ApiRetrofit.getDefault().appAddBankCapital(bankcUser, bankcNo, bankcBank, bankcBranch, bankcType, bankcPcCode, bankcPcTea, bankcPcTeb, bankcPcTec, bankcAddress, bankcRemark)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same field list as appAddBankCapital with the record id in front.
     */
    @Override
    public Observable<BaseResult> appSetBankCapital(String id, String bankcUser, String bankcNo, String bankcBank, String bankcBranch, String bankcType, String bankcPcCode, String bankcPcTea, String bankcPcTeb, String bankcPcTec, String bankcAddress, String bankcRemark) {
        return ApiRetrofit.getDefault().appSetBankCapital(id, bankcUser, bankcNo, bankcBank, bankcBranch, bankcType, bankcPcCode, bankcPcTea, bankcPcTeb, bankcPcTec, bankcAddress, bankcRemark)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
