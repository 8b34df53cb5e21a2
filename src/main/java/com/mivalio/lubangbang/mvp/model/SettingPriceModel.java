/*
 * Loads product categories for the shop and sends a gxbPreferGoodsAdd request built by the caller
 * as a RequestBody. Both return cold Observables that do their work on io and deliver on the
 * Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.mvp.contract.SettingPriceContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SettingPriceModel implements SettingPriceContract.Model {

    @Override
    public Observable<BaseResult<ProductCategoryBean>> gxbShopClass() {
        return ApiRetrofit.getDefault()
                .gxbShopClass()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The body is forwarded as is, and building its fields is the caller's job.
     */
    @Override
    public Observable<BaseResult> gxbPreferGoodsAdd(RequestBody body) {
        return ApiRetrofit.getDefault().gxbPreferGoodsAdd(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
