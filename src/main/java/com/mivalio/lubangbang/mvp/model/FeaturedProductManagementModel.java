/*
 * Manages featured goods. gxbPreferGoods pages the list by status and title, gxbGoodEditStatus
 * acts on one good's status by id, and gxbGoodDel deletes one by id. Each call passes its
 * arguments unchanged to ApiRetrofit.getDefault(), subscribes on the io scheduler and emits on the
 * Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.PreferGoodsBean;
import com.mivalio.lubangbang.mvp.contract.FeaturedProductManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeaturedProductManagementModel implements FeaturedProductManagementContract.Model{
    /**
     * status is a string filter, and page comes before pageSize as in FanListModel. Neither int is
     * checked before sending.
     */
    @Override
    public Observable<BaseResult<PreferGoodsBean>> gxbPreferGoods(String status, String title, int page, int pageSize) {
        return ApiRetrofit.getDefault().gxbPreferGoods(status, title, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbGoodEditStatus(String id) {
        // Both this call and gxbGoodDel take a single id string and forward it
        // unchanged.
        return ApiRetrofit.getDefault().gxbGoodEditStatus(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbGoodDel(String id) {
        return ApiRetrofit.getDefault().gxbGoodDel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
