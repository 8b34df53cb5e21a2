/*
 * Manages a shop order-detail screen: loading the order, cancelling it with a reason, querying
 * payment, and fetching the list of cancel reasons. Each call forwards to the model method of the
 * same name and gives the wrapped result to the view method of the same name. The reason list and
 * the cancel call are not linked here; the view passes the chosen reason to gxbOrderCancel.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GxbOrderDetailBean;
import com.mivalio.lubangbang.mvp.contract.ShopOrderDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class ShopOrderDetailPersenter extends ShopOrderDetailContract.Presenter {
    @Override
    public void apiGxbOrderDetail(String pro_order_id) {
        // The GxbOrderDetailBean reaches the view inside its BaseResult.
        mModel.apiGxbOrderDetail(pro_order_id).subscribe(new BaseObserver<BaseResult<GxbOrderDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbOrderDetailBean> gxbOrderDetailBeanBaseResult) {
                mView.apiGxbOrderDetail(gxbOrderDetailBeanBaseResult);
            }
        });
    }

    @Override
    public void gxbOrderCancel(String orderId, String cancelReason) {
        // cancelReason is sent as free text, so no check ties it to the list cancleReason returns.
        mModel.gxbOrderCancel(orderId, cancelReason).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbOrderCancel(baseResult);
            }
        });
    }

    @Override
    public void gxbOrderQueryPay(String orderId) {
        // The payment query returns a raw BaseResult, so any payment state must be read from the
        // wrapper.
        mModel.gxbOrderQueryPay(orderId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbOrderQueryPay(baseResult);
            }
        });
    }

    @Override
    public void cancleReason() {
        // Returns the reasons as List<String> inside a BaseResult. An empty list is passed on as
        // it is.
        mModel.cancleReason().subscribe(new BaseObserver<BaseResult<List<String>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<String>> listBaseResult) {
                mView.cancleReason(listBaseResult);
            }
        });
    }
}
