/*
 * Loads the two inputs for creating an inquiry: contract info keyed by userId, and direct-sale
 * data that needs no argument. Each result goes to a View callback typed to match.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.DirectSaleBean;
import com.mivalio.lubangbang.bean.OrderContractInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface CreateInquiryContract {
    interface Model extends BaseModel {
        Observable<BaseResult<OrderContractInfoBean>> orderContractInfo(String userId);

        /**
         * Takes no parameters: unlike orderContractInfo, it needs no userId from the caller.
         */
        Observable<BaseResult<DirectSaleBean>> appDirectSale();

    }

    interface View extends BaseView {
        void orderContractInfo(BaseResult<OrderContractInfoBean> bean);

        void appDirectSale(BaseResult<DirectSaleBean> bean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void orderContractInfo(String userId);

        public abstract void appDirectSale();

    }
}
