/*
 * Declares one request for invoice details. Model.partnerApplyInvoiceDetails takes a String of
 * invoiceIds and returns an RxJava Observable of BaseResult<InvoiceDetailsBean>, which is the type
 * the same-named View method accepts. Presenter takes the same String and is tied to both types
 * through BasePresenter<View, Model>.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.InvoiceDetailsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface InvoiceDetailsContract {

    interface Model extends BaseModel {

        Observable<BaseResult<InvoiceDetailsBean>> partnerApplyInvoiceDetails(String invoiceIds);
    }

    interface View extends BaseView {

        void partnerApplyInvoiceDetails(BaseResult<InvoiceDetailsBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerApplyInvoiceDetails(String invoiceIds);
    }
}
