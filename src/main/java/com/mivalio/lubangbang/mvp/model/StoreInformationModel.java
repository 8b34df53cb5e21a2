package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.mvp.contract.StoreInformationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreInformationModel implements StoreInformationContract.Model {
    /**
     * No token is sent for the detail request, unlike add and edit.
     */
    @Override
    public Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail() {
        return ApiRetrofit.getDefault().gxbShopDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * This call has no observeOn, so results arrive on the IO thread; switch to the main thread
     * before touching views.
     */
    @Override
    public Observable<BaseResult> gxbShopAdd(String token, String address, String address2, String remark, String region, String region2, String region3, String startAddress, String linkAddress, String linkPhone) {
        return ApiRetrofit.getDefault().gxbShopAdd(token,address,address2,remark,region,region2,region3,startAddress,linkPhone)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbShopEdit(String token, String id, String address, String address2, String remark, String region, String region2, String region3, String startAddress, String linkAddress) {
        // id is the one argument add does not take; the rest keep the same order up to
        // startAddress.
        return ApiRetrofit.getDefault().gxbShopEdit(token,id,address,address2,remark,region,region2,region3,startAddress,linkAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
