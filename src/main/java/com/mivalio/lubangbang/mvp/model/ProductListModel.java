/*
 * Fetches product lists from the API client on the IO scheduler and delivers them on the Android
 * main thread. Both calls return ProductListBean directly rather than wrapped in BaseResult.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ProductListBean;
import com.mivalio.lubangbang.mvp.contract.ProductListContract;
import com.mivalio.lubangbang.service.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductListModel implements ProductListContract.Model {

    /**
     * id and type are forwarded as given, and the bean the client returns is passed on unwrapped.
     */
    @Override
    public Observable<ProductListBean> materielInfo(String id, String type) {
        return ApiRetrofit.getDefault().materielInfo(id, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ProductListBean> appQuoteGoods(String id) {
        return ApiRetrofit.getDefault().appQuoteGoods(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
