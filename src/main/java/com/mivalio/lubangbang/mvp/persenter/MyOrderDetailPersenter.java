/*
 * Handles one order: loading its detail, fetching cancel reasons, and order actions such as status
 * change, receipt confirmation, deletion, buy-again and confirmPost. Each method is a single
 * relay. The arguments go to the model unchanged, a BaseObserver subscribes, and onHandleSuccess
 * passes the full BaseResult to the view method of the same name. No order data is kept between
 * calls, so the caller supplies orderId, status or cId each time, and nothing here reloads the
 * detail after an action.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.mvp.contract.MyOrderDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class MyOrderDetailPersenter extends MyOrderDetailContract.Presenter {
    @Override
    public void orderDetail(String orderId) {
        mModel.orderDetail(orderId)
                .subscribe(new BaseObserver<BaseResult<MyOrderDeatilBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MyOrderDeatilBean> data) {
                        mView.orderDetail(data);
                    }
                });
    }

    @Override
    public void cancleReason() {
        // Takes no arguments and gives the reasons to the view as a List<String>. Nothing is
        // cached, so each call repeats the request.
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
        // orderId, status and reason are three Strings in a fixed order, so swapping any two still
        // compiles.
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
        // status is passed on unchanged alongside orderId. deleteOrder takes the same pair.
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
        // This has the same call shape as deleteOrder in MyOrderPersenter, but each class relays
        // to its own model.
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
        // buyAgain takes a single String, the order's cId. The value goes to the model
        // as is.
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
        // confirmPost sends only orderId, unlike confirmReceipt, which also sends status.
        mModel.confirmPost(orderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.confirmPost(data);
                    }
                });
    }
}
