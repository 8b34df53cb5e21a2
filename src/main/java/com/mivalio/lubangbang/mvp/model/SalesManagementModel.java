package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.InquiryManagementBean;
import com.mivalio.lubangbang.bean.ListSaleBean;
import com.mivalio.lubangbang.mvp.contract.SalesManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Two independent list queries share this model, and each subscribe starts its own request.
 */
public class SalesManagementModel implements SalesManagementContract.Model {
    @Override
    public Observable<BaseResult<InquiryManagementBean>> consultList( String inquiryNo,String status, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault()
                .consultList(inquiryNo,status,pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ListSaleBean>> appListSale(String saleNo, String status, int pageNum, int pageSize) {
        return ApiRetrofit.getDefault()
                .appListSale(saleNo,status,pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
