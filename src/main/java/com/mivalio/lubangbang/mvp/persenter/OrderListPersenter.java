/*
 * Loads one page of orders for the given apply_id and hands the wrapped OrderListBean result to
 * the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.OrderListBean;
import com.mivalio.lubangbang.mvp.contract.OrderListContract;
import com.mivalio.lubangbang.service.BaseResult;

public class OrderListPersenter extends OrderListContract.Presenter {

    @Override
    public void partnerInvoiceOrderList(String apply_id, int page, int pageSize) {
        // apply_id, page and pageSize reach the model unchanged and in this order, and a null or
        // empty apply_id is not caught here.
        mModel.partnerInvoiceOrderList(apply_id, page, pageSize).subscribe(new BaseObserver<BaseResult<OrderListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderListBean> baseResult) {
                mView.partnerInvoiceOrderList(baseResult);
            }
        });
    }
}
