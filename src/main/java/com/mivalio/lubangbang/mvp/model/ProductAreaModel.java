package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GoodsActivityListBean;
import com.mivalio.lubangbang.mvp.contract.ProductAreaContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductAreaModel implements ProductAreaContract.Model {

    /**
     * order and activityId are forwarded as opaque Strings. No defaults are filled in, so callers
     * supply every value.
     */
    @Override
    public Observable<BaseResult<GoodsActivityListBean>> goodsActivityList(String token, String activityId, String order, int limit, int size) {
        return ApiRetrofit.getDefault().goodsActivityList(token, activityId, order, limit, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
