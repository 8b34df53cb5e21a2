/*
 * Fetches the customer list for the current role through the model and passes the wrapped list
 * result to the view unchanged. Nothing is filtered or unwrapped here, and only onHandleSuccess is
 * overridden, so any other outcome is left to BaseObserver.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.RoleCustomerBean;
import com.mivalio.lubangbang.mvp.contract.CustomerManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class CustomerManagementPersenter extends CustomerManagementContract.Presenter {
    @Override
    public void roleCustomer() {
        mModel.roleCustomer().subscribe(new BaseObserver<BaseResult<List<RoleCustomerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<RoleCustomerBean>> listBaseResult) {
                mView.roleCustomer(listBaseResult);
            }
        });
    }
}
