/*
 * Lists contracts in two directions, sale and purchase, using the same trade status, keyword and
 * paging arguments. Both endpoints yield the same SalesContractBean type. Each call subscribes on
 * io and emits on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.SalesContractBean;
import com.mivalio.lubangbang.mvp.contract.SalesContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SalesModel implements SalesContract.Model {
    @Override
    public Observable<BaseResult<SalesContractBean>> appContractSalePartner(String trade_status, String keywords, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault()
                .appContractSalePartner(trade_status,keywords,pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same arguments and returns the same result type as appContractSalePartner; only
     * the service endpoint differs.
     */
    @Override
    public Observable<BaseResult<SalesContractBean>> appContractPurPartner(String trade_status, String keywords, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault()
                .appContractPurPartner(trade_status,keywords,pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
