/*
 * Searches the purchase-order bill list: appBilllistPurorder() sends keyword, page and pageSize to
 * the model in that order and gives the resulting BaseResult<MyBillBean> to the view on success.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.MyBillBean;
import com.mivalio.lubangbang.mvp.contract.MyBillContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MyBillPersenter extends MyBillContract.Presenter {
    @Override
    public void appBilllistPurorder(String keyword, int page, int pageSize) {
        mModel.appBilllistPurorder(keyword, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<MyBillBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MyBillBean> data) {
                        mView.appBilllistPurorder(data);
                    }
                });
    }
}
