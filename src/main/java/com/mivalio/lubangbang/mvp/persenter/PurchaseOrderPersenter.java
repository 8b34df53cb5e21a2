/*
 * Loads one page of purchase orders by trade_status and keywords and hands the wrapped
 * ListPurorderBean result to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ListPurorderBean;
import com.mivalio.lubangbang.mvp.contract.PurchaseOrderContract;
import com.mivalio.lubangbang.service.BaseResult;

public class PurchaseOrderPersenter extends PurchaseOrderContract.Presenter {
    @Override
    public void appListPurorder(String trade_status, String keywords, int page, int pageSize) {
        // All four arguments reach the model unchanged, and an empty keywords string is sent as it
        // is.
        mModel.appListPurorder(trade_status, keywords, page, pageSize).subscribe(new BaseObserver<BaseResult<ListPurorderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ListPurorderBean> baseResult) {
                mView.appListPurorder(baseResult);
            }
        });
    }
}
