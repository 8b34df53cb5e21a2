package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.PreferGoodsBean;
import com.mivalio.lubangbang.mvp.contract.FeaturedProductManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeaturedProductManagementModel implements FeaturedProductManagementContract.Model{
    @Override
    public Observable<BaseResult<PreferGoodsBean>> gxbPreferGoods(String productName, String goodNumber, int page, int pageSize) {
        // page and pageSize are forwarded without bounds checks, as in FanListModel.
        return ApiRetrofit.getDefault().gxbPreferGoods(productName, goodNumber, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbGoodEditStatus(String gxbGoodDel) {
        // Both this call and gxbGoodDel take a single string named gxbGoodDel and forward it
        // unchanged.
        return ApiRetrofit.getDefault().gxbGoodEditStatus(gxbGoodDel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbGoodDel(String gxbGoodDel) {
        return ApiRetrofit.getDefault().gxbGoodDel(gxbGoodDel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
