/*
 * Loads product categories, loads one self-owned goods item by id, and submits new or edited
 * goods. Each method only forwards to the shared API client and sets the threads: work is
 * subscribed on io and results arrive on the Android main thread. The class holds no fields, so
 * the caller builds every request body and handles every result.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.bean.SelfGoodsDetailBean;
import com.mivalio.lubangbang.mvp.contract.AddProductContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AddProductModel implements AddProductContract.Model {
    /**
     * The category call takes no arguments, so any filtering of the returned categories happens in
     * the caller.
     */
    @Override
    public Observable<BaseResult<ProductCategoryBean>> gxbShopClass() {
        return ApiRetrofit.getDefault().gxbShopClass().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Add and edit both take a RequestBody the caller has already built and return a raw
     * BaseResult with no typed payload; nothing here inspects the body.
     */
    @Override
    public Observable<BaseResult> gxbSelfGoodsAdd(RequestBody requestBody) {
        return ApiRetrofit.getDefault().gxbSelfGoodsAdd(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbSelfGoodsEdit(RequestBody requestBody) {
        return ApiRetrofit.getDefault().gxbSelfGoodsEdit(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The id is forwarded as a string exactly as given, and the reply is read as a
     * SelfGoodsDetailBean.
     */
    @Override
    public Observable<BaseResult<SelfGoodsDetailBean>> gxbSelfGoodsDetail(String id) {
        return ApiRetrofit.getDefault().gxbSelfGoodsDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
