/*
 * Loads bill information through a single billInfo call that passes its three strings unchanged to
 * ApiRetrofit.getDefault(). The request runs on the io scheduler and the BillInfoBean result is
 * delivered on the Android main thread.
 */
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
    public Observable<BaseResult<BillInfoBean>> billInfo(String order_consult_id, String mod, String info_id) {
        // Same call and argument order as ConsultDetailModel.billInfo. Keep order_consult_id,
        // mod, info_id aligned in both places.
        return ApiRetrofit.getDefault().billInfo(order_consult_id, mod, info_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
