/*
 * Lists refund orders by status with paging and cancels a single one. Both methods pass their
 * arguments to the model and forward the BaseResult to the view on success. The presenter keeps no
 * page counter, so the caller tracks which page to request next.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.RefundOrderListBean;
import com.mivalio.lubangbang.mvp.contract.MyAfterSaleOrderContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MyAfterSaleOrderPersenter extends MyAfterSaleOrderContract.Presenter {
    @Override
    public void refundOrderList(String status,int page, int pageSize) {
        // The order is status, page, pageSize.
        mModel.refundOrderList(status,page, pageSize)
                .subscribe(new BaseObserver<BaseResult<RefundOrderListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RefundOrderListBean> data) {
                        mView.refundOrderList(data);
                    }
                });
    }

    @Override
    public void cancelRefundOrder(String refundOrderId) {
        // The view gets only the plain BaseResult, and nothing here reloads the list after a
        // cancel.
        mModel.cancelRefundOrder(refundOrderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.cancelRefundOrder(data);
                    }
                });
    }
}
