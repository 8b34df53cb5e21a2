package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CustomizeListBean;
import com.mivalio.lubangbang.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyPurchaseOrderModel implements MyPurchaseOrderContract.Model {

    /**
     * trade_status is passed through as an untouched String, so any filtering by it happens in the
     * service. Requests run on IO and results are delivered on the main thread.
     */
    @Override
    public Observable<BaseResult<CustomizeListBean>> customizeList(String trade_status, String keyword, int limit, int page) {
        return ApiRetrofit.getDefault().customizeList(trade_status, keyword, limit, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
