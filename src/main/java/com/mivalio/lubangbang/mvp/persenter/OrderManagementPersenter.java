/*
 * Lists orders by status and a date range, one page at a time, and sends a new money value for an
 * order. Both calls subscribe to the model and forward the success result to the view method of
 * the same name.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.OrderBean;
import com.mivalio.lubangbang.mvp.contract.OrderManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

public class OrderManagementPersenter extends OrderManagementContract.Presenter {
    @Override
    public void appOrderList(String trade_status, String today, String start_time, String stop_time, int page, int pageSize) {
        // The four filter strings must stay in this order. Swapping start_time and stop_time would
        // still compile, because they are all strings.
        mModel.appOrderList(trade_status, today, start_time, stop_time, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<OrderBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<OrderBean> baseResult) {
                        mView.appOrderList(baseResult);
                    }
                });
    }

    @Override
    public void partnerSetOrdermoney(String set_money, String c_id) {
        // OrderDetailPersenter makes the same call. The result is a raw BaseResult, so the view
        // gets no typed payload, only what BaseResult itself holds.
        mModel.partnerSetOrdermoney(set_money, c_id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.partnerSetOrdermoney(baseResult);
            }
        });
    }
}
