package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.SuppilerListBean;
import com.mivalio.lubangbang.mvp.contract.SupplierListContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SupplierListPersenter extends SupplierListContract.Presenter {
    @Override
    public void suppilerList(String keyword, int pageNum, int pageSize) {
        // keyword, pageNum and pageSize pass unchanged. No paging bounds are checked, and only
        // success reaches the view.
        mModel.suppilerList(keyword, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<SuppilerListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SuppilerListBean> baseResult) {
                mView.suppilerList(baseResult);
            }
        });
    }

}
