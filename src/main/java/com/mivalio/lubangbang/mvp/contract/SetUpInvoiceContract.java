/*
 * Declares a single request that adds invoicing details. The Model takes nine positional Strings
 * and emits a raw BaseResult, which the View's one callback receives.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface SetUpInvoiceContract {
    /**
     * Every value, invoice_type included, is a String, so nothing at this layer checks the types.
     * Argument order is the only link between each value and its field.
     */
    interface Model extends BaseModel {

        //新增开票信息
        Observable<BaseResult> partnerAddInvoiceInfo(String payer_type, String payer_mod, String payer_name, String payer_register_no, String payer_address, String payer_phone, String payer_bank, String payer_account, String invoice_type);
    }

    interface View extends BaseView {

        //新增开票信息
        void partnerAddInvoiceInfo(BaseResult bean);
    }

    /**
     * The qualified names SetUpInvoiceContract.View and SetUpInvoiceContract.Model refer to the
     * same nested types used here.
     */
    abstract class Presenter extends BasePresenter<SetUpInvoiceContract.View, SetUpInvoiceContract.Model> {

        //新增开票信息
        public abstract void partnerAddInvoiceInfo(String payer_type, String payer_mod, String payer_name, String payer_register_no, String payer_address, String payer_phone, String payer_bank, String payer_account, String invoice_type);
    }
}
