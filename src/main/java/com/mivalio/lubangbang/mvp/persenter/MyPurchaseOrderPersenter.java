package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CustomizeListBean;
import com.mivalio.lubangbang.mvp.contract.MyPurchaseOrderContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MyPurchaseOrderPersenter extends MyPurchaseOrderContract.Presenter {
    @Override
    public void customizeList(String keyword, String status, int page, int pageSize) {
        // The order is keyword, status, page, pageSize. status is a String, and page and pageSize
        // are both int, so the compiler does not check their order.
        mModel.customizeList(keyword, status, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<CustomizeListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CustomizeListBean> data) {
                        mView.customizeList(data);
                    }
                });
    }
}
