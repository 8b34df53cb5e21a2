package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * Adding and editing customer information. Edit takes the same fields as add, plus the record id
 * as its second argument.
 */
public interface CustomerInformationContract {

    /**
     * Every parameter is a String, so the compiler does not check argument order. The model and
     * presenter lists must stay in the same order.
     */
    interface Model extends BaseModel {

        /**
         * 客户信息新增
         */
        Observable<BaseResult> appAddCustomerPartner(String userId, String tag, String nickname,
                                                     String contacts, String phone, String
                                                             email, String remark);

        /**
         * 客户信息编辑
         */
        Observable<BaseResult> appEditCustomerPartner(String userId, String id, String tag, String
                nickname,
                                                      String contacts, String phone, String email, String
                                                              remark);
    }


    interface View extends BaseView {

        void appAddCustomerPartner(BaseResult bean);

        void appEditCustomerPartner(BaseResult bean);

    }

    /**
     * The presenter signatures repeat the model's parameter lists field for field.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 客户信息新增
         */
        public abstract void appAddCustomerPartner(String userId, String tag, String nickname,
                                                   String contacts, String phone, String
                                                           email, String remark);

        /**
         * 客户信息编辑
         */
        public abstract void appEditCustomerPartner(String userId, String id, String tag, String
                nickname,
                                                    String contacts, String phone, String email, String remark);

    }
}
