package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.OrderListBean;
import com.mivalio.lubangbang.mvp.contract.OrderListContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListModel implements OrderListContract.Model {

    /**
     * Forwards apply_id and paging values unchanged. The request runs on the IO scheduler and the
     * result is observed on the main thread.
     */
    @Override
    public Observable<BaseResult<OrderListBean>> partnerInvoiceOrderList(String apply_id, int page, int size) {
        return ApiRetrofit.getDefault().partnerInvoiceOrderList(apply_id, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
