/*
 * Loads product detail, spec detail, share info and the cart count, and sends a collect request,
 * all through the API client. Each call subscribes on the IO scheduler and delivers on the Android
 * main thread. The calls share no state, so a caller can start them side by side.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CartNumberBean;
import com.mivalio.lubangbang.bean.GoodDetailBean;
import com.mivalio.lubangbang.bean.GoodsSpecDetailBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.ProductDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ProductDetailsModel implements ProductDetailsContract.Model {

    /**
     * id is an int here, while most other models in this package pass ids as Strings.
     */
    @Override
    public Observable<BaseResult<GoodDetailBean>> goodDetail(int id) {
        return ApiRetrofit.getDefault().goodDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same int id as goodDetail, and the two requests are independent of each other.
     */
    @Override
    public Observable<BaseResult<GoodsSpecDetailBean>> goodsSpecDetail(int id) {
        return ApiRetrofit.getDefault().goodsSpecDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ShareInfoBean>> userShareInfo() {
        return ApiRetrofit.getDefault().userShareInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other calls, this takes a prebuilt OkHttp RequestBody, so the caller chooses its
     * content type and encoding.
     */
    @Override
    public Observable<BaseResult> addCollect(RequestBody requestBody) {
        return ApiRetrofit.getDefault().addCollect(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments, and the count arrives wrapped in CartNumberBean.
     */
    @Override
    public Observable<BaseResult<CartNumberBean>> cartNumber() {
        return ApiRetrofit.getDefault().cartNumber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
