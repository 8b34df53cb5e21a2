/*
 * Backs the contract-detail screen with two parallel sets of calls, one for sale contracts and one
 * for purchase orders. Each set fetches a detail bean and offers agree and refuse actions keyed by
 * an id string. Every method forwards its arguments unchanged to ApiRetrofit.getDefault(),
 * subscribes on the io scheduler and delivers on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.mvp.contract.ContractDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContractDetailsModel implements ContractDetailsContract.Model{
    @Override
    public Observable<BaseResult<DetailsaleBean>> appDetailsale(String id) {
        return ApiRetrofit.getDefault().appDetailsale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appAgreeSalePartner(String id) {
        return ApiRetrofit.getDefault().appAgreeSalePartner(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Refusing takes a remark as the second argument, after the id. The remark is sent as given,
     * with no null or empty check at this layer.
     */
    @Override
    public Observable<BaseResult> appRefuseSalePartner(String id, String remark) {
        return ApiRetrofit.getDefault().appRefuseSalePartner(id, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String id) {
        return ApiRetrofit.getDefault().appDetailPurorder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appAgreePurPartner(String id) {
        return ApiRetrofit.getDefault().appAgreePurPartner(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Mirrors appRefuseSalePartner for purchase orders, with the same id-then-remark order.
     */
    @Override
    public Observable<BaseResult> appRefusePurPartner(String id, String remark) {
        return ApiRetrofit.getDefault().appRefusePurPartner(id, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
