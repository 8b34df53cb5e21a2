/*
 * Loads the shop's details and a paged, filtered list of its own goods. Each comes as a cold
 * Observable that subscribes on io and emits on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.mvp.contract.ShopContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopModel implements ShopContract.Model {
    @Override
    public Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail() {
        return ApiRetrofit.getDefault()
                .gxbShopDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ProductManagementBean>> gxbSelfGoods(String status, String title, String mod, String class_id, int page, int pageSize) {
        // The third and fourth service arguments are always null here, so only status, title, mod,
        // class_id and paging come from the caller.
        return ApiRetrofit.getDefault()
                .gxbSelfGoods(status, title, null, null, mod, class_id, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
