/*
 * Requests one bill's details by three string keys and passes the wrapped BillInfoBean result to
 * the view unchanged. This class adds no checks, so empty or null keys reach the model as given.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.mvp.contract.DocumentDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class DocumentDetailsPersenter extends DocumentDetailsContract.Presenter {

    @Override
    public void billInfo(String order_consult_id, String mod, String info_id) {
        mModel.billInfo(order_consult_id,mod,info_id).subscribe(new BaseObserver<BaseResult<BillInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BillInfoBean> billInfoBeanBaseResult) {
                mView.billInfo(billInfoBeanBaseResult);
            }
        });
    }
}
