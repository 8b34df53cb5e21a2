/*
 * Supports an after-sales request. It loads the order detail and the list of reason strings, then
 * submits the refund as a request body. Each call forwards its success result unchanged to the
 * view method with the same name.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.mvp.contract.ApplyForAfterSalesContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class ApplyForAfterSalesPersenter extends ApplyForAfterSalesContract.Presenter {
    @Override
    public void orderDetail(String order_id) {
        mModel.orderDetail(order_id)
                .subscribe(new BaseObserver<BaseResult<MyOrderDeatilBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MyOrderDeatilBean> t) {
                        mView.orderDetail(t);
                    }
                });
    }

    @Override
    public void cancleReason() {
        // Takes no arguments, and the reasons arrive as plain strings inside BaseResult.
        mModel.cancleReason()
                .subscribe(new BaseObserver<BaseResult<List<String>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<String>> t) {
                        mView.cancleReason(t);
                    }
                });
    }

    @Override
    public void createRefund(RequestBody body) {
        // The caller builds the refund body, and this method adds nothing to it.
        mModel.createRefund(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.createRefund(t);
                    }
                });
    }
}
