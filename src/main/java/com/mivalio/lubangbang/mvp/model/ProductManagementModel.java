/*
 * Lists the user's own goods and toggles or deletes a single good through the API client. Each
 * call subscribes on the IO scheduler and delivers on the Android main thread, and no state is
 * shared between the calls.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.mvp.contract.ProductManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductManagementModel implements ProductManagementContract.Model {

    @Override
    public Observable<BaseResult<ProductManagementBean>> gxbSelfGoods(String status, String title, String sort_type, String sort, String mod, int page, int size) {
        // The sixth client argument is always null, so callers cannot set it through this method.
        // The five Strings before it go in the order given.
        return ApiRetrofit.getDefault().gxbSelfGoods(status, title, sort_type, sort, mod, null, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only goodsId is sent, so whatever the status change does is decided by the service.
     */
    @Override
    public Observable<BaseResult> gxbGoodEditStatus(String goodsId) {
        return ApiRetrofit.getDefault().gxbGoodEditStatus(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes only goodsId, and the reply is an untyped BaseResult.
     */
    @Override
    public Observable<BaseResult> gxbGoodDel(String goodsId) {
        return ApiRetrofit.getDefault().gxbGoodDel(goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
