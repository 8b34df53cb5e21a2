/*
 * Fetches one order's detail and its refund info, and sends a new money value for an order. Each
 * method subscribes to its model call and hands the result to the view method of the same name. A
 * call returns at once, and the view hears back only through onHandleSuccess. Any other outcome is
 * left to BaseObserver's own handling.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.OrderDetailBean;
import com.mivalio.lubangbang.bean.RefundInfoBean;
import com.mivalio.lubangbang.mvp.contract.OrderDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

public class OrderDetailPersenter extends OrderDetailContract.Presenter {

    @Override
    public void appOrderDetail(String orderId) {
        // mModel must be set before this runs, and mView by the time the response arrives, because
        // both are used with no null check.
        mModel.appOrderDetail(orderId).subscribe(new BaseObserver<BaseResult<OrderDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderDetailBean> baseResult) {
                mView.appOrderDetail(baseResult);
            }
        });
    }

    @Override
    public void refundInfo(String orderId) {
        mModel.refundInfo(orderId).subscribe(new BaseObserver<BaseResult<RefundInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<RefundInfoBean> baseResult) {
                mView.refundInfo(baseResult);
            }
        });
    }

    @Override
    public void partnerSetOrdermoney(String set_money, String c_id) {
        // set_money is sent as the caller's string, with no parsing, rounding or checks here.
        mModel.partnerSetOrdermoney(set_money, c_id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.partnerSetOrdermoney(baseResult);
            }
        });
    }
}
