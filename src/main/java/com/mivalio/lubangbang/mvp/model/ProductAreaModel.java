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
     * price_sort and title are forwarded as opaque Strings. No defaults are filled in, so callers
     * supply every value.
     */
    @Override
    public Observable<BaseResult<GoodsActivityListBean>> goodsActivityList(String type, String title, String price_sort, int page, int size) {
        return ApiRetrofit.getDefault().goodsActivityList(type, title, price_sort, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
