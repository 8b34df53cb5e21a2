/*
 * Declares a no-argument Model call that emits a result holding a list of RoleCustomerBean, a View
 * callback typed to that exact result, and a Presenter method that starts the request.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.RoleCustomerBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerManagementContract {

    interface Model extends BaseModel {

        /**
         * 客户管理标签
         */
        Observable<BaseResult<List<RoleCustomerBean>>> roleCustomer();
    }

    interface View extends BaseView {


        /**
         * 客户管理标签
         */
        void roleCustomer(BaseResult<List<RoleCustomerBean>> bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * 客户管理标签
         */
        public abstract void roleCustomer();
    }
}
