package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.SuppilerListBean;
import com.mivalio.lubangbang.mvp.contract.SupplierListContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 供应商列表
 */
public class SupplierListModel implements SupplierListContract.Model {
    /**
     * 供应商接口
     * @param pageSize 每页多少条数据
     * @param currentPage 页数
     * @param keyword 关键字
     */
    @Override
    public Observable<BaseResult<SuppilerListBean>> suppilerList(String keyword,int currentPage, int pageSize) {
        // ApiService takes the page size before the page, so the two ints are passed in that order.
        return ApiRetrofit.getDefault().suppilerList(keyword,pageSize,currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
