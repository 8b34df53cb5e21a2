/*
 * Loads InvoiceDetailStandardBean data for a userId and an id through
 * partnerApplyInvoiceModproductDetails, and delivers the result to the View's only callback.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.InvoiceDetailStandardBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface InvoiceDetailStandardContract {
    interface Model extends BaseModel {

        Observable<BaseResult<InvoiceDetailStandardBean>> partnerApplyInvoiceModproductDetails(String userId, String id);


    }

    interface View extends BaseView {

        void partnerApplyInvoiceModproductDetails(BaseResult<InvoiceDetailStandardBean> bean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * userId comes before id; both are Strings, so the compiler does not catch a swap.
         */
        public abstract void partnerApplyInvoiceModproductDetails(String userId, String id);


    }
}
