/*
 * Fetches payment details for one purchase order by its id and passes the wrapped PaydeatilBean
 * result to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.PaydeatilBean;
import com.mivalio.lubangbang.mvp.contract.PayBillsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class PayBillsPersenter extends PayBillsContract.Presenter {
    @Override
    public void appPaydeatilPurorder(String purorderId) {
        // purorderId is passed unchanged, and a null or empty id is not checked here.
        mModel.appPaydeatilPurorder(purorderId).subscribe(new BaseObserver<BaseResult<PaydeatilBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<PaydeatilBean> baseResult) {
                mView.appPaydeatilPurorder(baseResult);
            }
        });
    }
}
