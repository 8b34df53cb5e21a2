/*
 * Relays three order requests from the view to the model and back. Each method passes its
 * arguments straight to the matching mModel call, subscribes at once, and hands the success result
 * to the view callback of the same name. No state is kept between calls, so the list, save and
 * total requests can be made in any order.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GxbOrderListBean;
import com.mivalio.lubangbang.bean.OrderSaveBean;
import com.mivalio.lubangbang.bean.OrderTotalBean;
import com.mivalio.lubangbang.mvp.contract.ShopOrderListContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ShopOrderListPersenter extends ShopOrderListContract.Presenter {
    @Override
    public void gxbOrderList(String trade_status, String pay_type, int pageNum, int pageSize) {
        // The two paging ints go last, after the trade_status and pay_type filters, and nothing
        // here checks their range.
        mModel.gxbOrderList(trade_status, pay_type, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<GxbOrderListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbOrderListBean> baseResult) {
                mView.gxbOrderList(baseResult);
            }
        });
    }

    @Override
    public void gxbOrderSave(String trade_status, String start_time, String end_time) {
        mModel.gxbOrderSave(trade_status, start_time, end_time).subscribe(new BaseObserver<BaseResult<OrderSaveBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderSaveBean> baseResult) {
                mView.gxbOrderSave(baseResult);
            }
        });
    }

    @Override
    public void gxbOrderTotal(String trade_status, String pay_type) {
        mModel.gxbOrderTotal(trade_status, pay_type).subscribe(new BaseObserver<BaseResult<OrderTotalBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderTotalBean> baseResult) {
                mView.gxbOrderTotal(baseResult);
            }
        });
    }
}
