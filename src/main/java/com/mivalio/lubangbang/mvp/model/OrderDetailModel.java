/*
 * Gives the order-detail screen three client calls: the order itself, its refund information and
 * the setting of an order amount. Each call runs on the IO scheduler and delivers on the Android
 * main thread, and no call depends on another having run first.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.OrderDetailBean;
import com.mivalio.lubangbang.bean.RefundInfoBean;
import com.mivalio.lubangbang.mvp.contract.OrderDetailContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailModel implements OrderDetailContract.Model {

    /**
     * list_id is forwarded as given and is not validated.
     */
    @Override
    public Observable<BaseResult<OrderDetailBean>> appOrderDetail(String list_id) {
        return ApiRetrofit.getDefault().appOrderDetail(list_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<RefundInfoBean>> refundInfo(String cid) {
        return ApiRetrofit.getDefault().refundInfo(cid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * set_money is a String, so the amount is neither parsed nor range-checked before the request.
     */
    @Override
    public Observable<BaseResult> partnerSetOrdermoney(String set_money, String c_id) {
        return ApiRetrofit.getDefault().partnerSetOrdermoney(set_money, c_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
