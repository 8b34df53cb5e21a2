package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.mvp.contract.CustomerInformationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds and edits customer partners, with no field checks at this layer.
 */
public class CustomerInformationModel implements CustomerInformationContract.Model {
    @Override
    public Observable<BaseResult> appAddCustomerPartner(String name, String contacts, String phone, String wechat, String industry, String area, String address) {
        return ApiRetrofit.getDefault().appAddCustomerPartner(name, contacts, phone, wechat, industry, area, address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appEditCustomerPartner(String id, String name, String contacts, String phone, String wechat, String industry, String area, String address) {
        // Takes the same seven string fields as appAddCustomerPartner plus a leading id. Since
        // every field is a string, only argument order keeps them apart.
        return ApiRetrofit.getDefault().appEditCustomerPartner(id, name, contacts, phone, wechat, industry, area, address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
