package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GxbOrderListBean;
import com.mivalio.lubangbang.bean.OrderSaveBean;
import com.mivalio.lubangbang.bean.OrderTotalBean;
import com.mivalio.lubangbang.mvp.contract.ShopOrderListContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Each call hands its arguments to mModel unchanged and forwards only the success result to mView.
 * Nothing here checks arguments or handles failure beyond what BaseObserver does.
 */
public class ShopOrderListPersenter extends ShopOrderListContract.Presenter {
    @Override
    public void gxbOrderList(String beginDate, String endDate, int pageNum, int pageSize) {
        // Dates are passed as strings with no format or order check, so an end before the begin
        // reaches the model as given.
        mModel.gxbOrderList(beginDate, endDate, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<GxbOrderListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbOrderListBean> baseResult) {
                mView.gxbOrderList(baseResult);
            }
        });
    }

    @Override
    public void gxbOrderSave(String openId, String id, String remark) {
        mModel.gxbOrderSave(openId, id, remark).subscribe(new BaseObserver<BaseResult<OrderSaveBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderSaveBean> baseResult) {
                mView.gxbOrderSave(baseResult);
            }
        });
    }

    @Override
    public void gxbOrderTotal(String beginDate, String endDate) {
        mModel.gxbOrderTotal(beginDate, endDate).subscribe(new BaseObserver<BaseResult<OrderTotalBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderTotalBean> baseResult) {
                mView.gxbOrderTotal(baseResult);
            }
        });
    }
}
