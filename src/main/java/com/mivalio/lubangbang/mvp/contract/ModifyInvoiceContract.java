/*
 * Declares the invoice-modification flow as Model, View and Presenter layers that share each
 * operation's name. The operations list invoice records by page, submit edited invoice details,
 * and send a call that carries only an apply_id. The Model returns Observables of the server
 * envelope, and the View has one callback per operation that takes that envelope. The Presenter's
 * void methods repeat the Model's parameters.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * Modify-invoice contract: invoice records, editing or withdrawing an application, and turning an
 * order into a supplementary request. Parameter names are the ApiService form keys.
 */
public interface ModifyInvoiceContract {

    interface Model extends BaseModel {

        /**
         * Pages with page and pageNums and filters with a type string; only this call carries a
         * typed payload, while the other two return a raw BaseResult.
         */
        Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int page, int pageNums, String type);

        /**
         * Twelve Strings passed by position; a swap still compiles.
         */
        Observable<BaseResult> partnerEditInvoiceInfo(String email, String remark, String select_type, String payer_name,
                                                      String payer_address, String payer_phone, String payer_bank, String payer_account,
                                                      String payer_type, String total_money, String apply_id, String payer_register_no);

        /**
         * Identifies its target by apply_id alone, the same key that partnerEditInvoiceInfo
         * carries as its eleventh argument.
         */
        Observable<BaseResult> partnerToupdateApplyOrder(String apply_id);
    }

    interface View extends BaseView {

        void partnerInvoiceList(BaseResult<UsedInvoicesBean> result);

        void partnerEditInvoiceInfo(BaseResult result);

        void partnerToupdateApplyOrder(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerInvoiceList(int page, int pageNums, String type);

        public abstract void partnerEditInvoiceInfo(String email, String remark, String select_type, String payer_name,
                                                    String payer_address, String payer_phone, String payer_bank, String payer_account,
                                                    String payer_type, String total_money, String apply_id, String payer_register_no);

        public abstract void partnerToupdateApplyOrder(String apply_id);
    }
}
