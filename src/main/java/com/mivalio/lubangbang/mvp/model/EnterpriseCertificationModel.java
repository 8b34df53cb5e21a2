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
    public Observable<BaseResult<AddAccountBean>> addAccount(String name, String card_id, String phone) {
        // name, card_id and phone are forwarded unchanged, with no checks at this
        // layer.
        return ApiRetrofit.getDefault().addAccount(name, card_id, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<AddAccountBean>> addCompanyAccount(String company_name, String licensecode, String name, String card_id) {
        // Like addAccount, but with a company name and licence code in place of the phone. Both
        // calls return AddAccountBean.
        return ApiRetrofit.getDefault().addCompanyAccount(company_name, licensecode, name, card_id)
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
