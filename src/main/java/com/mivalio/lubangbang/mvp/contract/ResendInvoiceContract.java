/*
 * Declares the contract for submitting invoice information against an order code. The Model sends
 * both Strings and returns an Observable of a raw BaseResult, the View receives that outcome, and
 * the abstract Presenter exposes the same two-argument request.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ResendInvoiceContract {

    interface View extends BaseView {

        void partnerSetMyinvoiceInfo(BaseResult result);

    }

    interface Model extends BaseModel {

        Observable<BaseResult> partnerSetMyinvoiceInfo(String orderCode, String invoiceInfo);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerSetMyinvoiceInfo(String orderCode, String invoiceInfo);


    }
}
