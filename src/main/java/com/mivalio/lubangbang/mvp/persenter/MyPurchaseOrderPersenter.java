package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CustomizeListBean;
import com.mivalio.lubangbang.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MyPurchaseOrderPersenter extends MyPurchaseOrderContract.Presenter {
    @Override
    public void customizeList(String trade_status, String keyword, int pageSize, int page) {
        // The order is trade_status, keyword, pageSize, page. keyword is a String, and pageSize and
        // page are both int, so the compiler does not check their order.
        mModel.customizeList(trade_status, keyword, pageSize, page)
                .subscribe(new BaseObserver<BaseResult<CustomizeListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CustomizeListBean> data) {
                        mView.customizeList(data);
                    }
                });
    }
}
