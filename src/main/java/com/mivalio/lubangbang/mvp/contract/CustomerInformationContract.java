/*
 * Wires the add and edit flows for a customer record. The Presenter method receives the form
 * fields, and the Model call with the same signature emits a raw BaseResult. The View gets that
 * result through the callback of the same name. Neither call carries a typed payload, so the View
 * can react only to the wrapper.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * Adding and editing customer information. Edit takes the same fields as add, plus the customer's
 * user id as its first argument.
 */
public interface CustomerInformationContract {

    /**
     * The address is split into separate province, city, county and adress Strings, so any of the
     * seven or eight arguments can be swapped without a compile error.
     */
    interface Model extends BaseModel {

        /**
         * 客户信息新增
         */
        Observable<BaseResult> appAddCustomerPartner(String true_name, String tel, String company,
                                                     String province, String city, String
                                                             county, String adress);

        /**
         * 客户信息编辑
         */
        Observable<BaseResult> appEditCustomerPartner(String userId, String true_name, String tel, String
                company,
                                                      String province, String city, String county, String
                                                              adress);
    }


    interface View extends BaseView {

        /**
         * Add and edit report through separate callbacks, even though both receive a raw
         * BaseResult.
         */
        void appAddCustomerPartner(BaseResult bean);

        void appEditCustomerPartner(BaseResult bean);

    }

    /**
     * The Presenter signatures repeat the Model's exactly, including the userId that comes first
     * for edit.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 客户信息新增
         */
        public abstract void appAddCustomerPartner(String true_name, String tel, String company,
                                                   String province, String city, String
                                                           county, String adress);

        /**
         * 客户信息编辑
         */
        public abstract void appEditCustomerPartner(String userId, String true_name, String tel, String
                company,
                                                    String province, String city, String county, String adress);

    }
}
