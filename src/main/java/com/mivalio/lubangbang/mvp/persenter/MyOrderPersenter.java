/*
 * Backs a status-filtered, paged order list plus the same per-order actions as
 * MyOrderDetailPersenter: cancel reasons, status change, receipt confirmation, deletion, buy-again
 * and confirmPost. Each method hands its arguments straight to the model, subscribes a
 * BaseObserver, and forwards the whole BaseResult to the matching view method on success. Apart
 * from the first method, both presenters have identical bodies but no shared code, so an action
 * changed in one stays unchanged in the other unless it is edited as well.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.MyOrderListBean;
import com.mivalio.lubangbang.mvp.contract.MyOrderContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class MyOrderPersenter extends MyOrderContract.Presenter {
    @Override
    public void orderList(String status, int page, int pageSize) {
        // status comes first, then page and pageSize. Both paging values are int, so the compiler
        // does not check their order.
        mModel.orderList(status, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<MyOrderListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MyOrderListBean> data) {
                        mView.orderList(data);
                    }
                });
    }

    @Override
    public void cancleReason() {
        // The reasons are fetched separately from the list and only reach the view when this
        // result arrives. Nothing is cached, so each call repeats the request.
        mModel.cancleReason()
                .subscribe(new BaseObserver<BaseResult<List<String>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<String>> data) {
                        mView.cancleReason(data);
                    }
                });
    }

    @Override
    public void orderStatus(String orderId, String status, String reason) {
        // One orderStatus call serves any status change, and the presenter does not check that
        // status and reason fit together.
        mModel.orderStatus(orderId, status, reason)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.orderStatus(data);
                    }
                });
    }

    @Override
    public void confirmReceipt(String orderId, String status) {
        // confirmReceipt and deleteOrder share the (orderId, status) signature. Only the model
        // method and the view callback tell them apart.
        mModel.confirmReceipt(orderId, status)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.confirmReceipt(data);
                    }
                });
    }

    @Override
    public void deleteOrder(String orderId, String status) {
        mModel.deleteOrder(orderId, status)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.deleteOrder(data);
                    }
                });
    }

    @Override
    public void buyAgain(String cId) {
        // cId is passed as is and not derived from any orderId here, so the caller must already
        // hold it.
        mModel.buyAgain(cId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.buyAgain(data);
                    }
                });
    }

    @Override
    public void confirmPost(String orderId) {
        // Takes only orderId, and the result has no typed payload.
        mModel.confirmPost(orderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.confirmPost(data);
                    }
                });
    }
}
