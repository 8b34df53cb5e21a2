package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AddAccountBean;
import com.mivalio.lubangbang.bean.EsignPartnerBean;
import com.mivalio.lubangbang.mvp.contract.EnterpriseCertificationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseCertificationModel implements EnterpriseCertificationContract.Model{
    @Override
    public Observable<BaseResult<AddAccountBean>> addAccount(String account, String password, String enterpriseTitle) {
        // account, password and enterpriseTitle are forwarded unchanged, with no checks at this
        // layer.
        return ApiRetrofit.getDefault().addAccount(account, password, enterpriseTitle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<AddAccountBean>> addCompanyAccount(String account, String password, String enterpriseTitle, String is_login) {
        // Same as addAccount plus is_login, which is passed as a string. Both calls return
        // AddAccountBean.
        return ApiRetrofit.getDefault().addCompanyAccount(account, password, enterpriseTitle, is_login)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<EsignPartnerBean>> appEsignPartner() {
        return ApiRetrofit.getDefault().appEsignPartner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
