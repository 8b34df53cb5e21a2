/*
 * Declares the presenter, view and model for the billing history list. The request is filtered by
 * relationStatus and paged by page and limit. The view takes the BaseResult of BillingHistoryBean
 * that the model's Observable emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BillingHistoryBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface BillingHistoryContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 开票记录
         */
        public abstract void partnerApplyInvoiceList(String relationStatus,int page,int limit);
    }


    interface View extends BaseView{
        void partnerApplyInvoiceList(BaseResult<BillingHistoryBean> data);

    }


    interface Model extends BaseModel{
        Observable<BaseResult<BillingHistoryBean>> partnerApplyInvoiceList(String relationStatus, int page, int limit);

    }
}
