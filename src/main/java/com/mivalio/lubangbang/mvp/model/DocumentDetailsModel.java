package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.mvp.contract.DocumentDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DocumentDetailsModel implements DocumentDetailsContract.Model{
    @Override
    public Observable<BaseResult<BillInfoBean>> billInfo(String orderNumber, String quid, String orderType) {
        // Same call and argument order as ConsultDetailModel.billInfo. Keep orderNumber, quid,
        // orderType aligned in both places.
        return ApiRetrofit.getDefault().billInfo(orderNumber, quid, orderType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
