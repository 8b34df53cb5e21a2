/*
 * Declares the bank-card feature as three nested parts bound by BasePresenter<View, Model>. Model
 * returns an RxJava Observable for each request, and Presenter declares a method with the same
 * name and parameters. View has a callback of that name taking the result type the Model emits.
 * Five requests are covered: the user's cards, the bank list, a keyword search, and adding or
 * editing a card.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AppUserBankBean;
import com.mivalio.lubangbang.bean.BankCapitalBean;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Bank card contract: the user's cards, the bank list, and adding or editing a card.
 * Parameter names are the ApiService form keys; values are passed by position.
 */
public interface BankContract {

    interface Model extends BaseModel {

        Observable<BaseResult<AppUserBankBean>> appUserBank();

        Observable<BaseResult<List<BankListBean>>> appBankListCapital();

        /**
         * The keyword search returns BankCapitalBean entries, a different type from the unfiltered
         * BankListBean list.
         */
        Observable<BaseResult<List<BankCapitalBean>>> appSelBankCapital(String keywords);

        /**
         * Takes eleven string fields in fixed order, is_default included; the answer is a raw
         * BaseResult with no typed data.
         */
        Observable<BaseResult> appAddBankCapital(String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                                 String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                                 String bank_line_no, String bank_proy, String bank_city);

        /**
         * Same fields as appAddBankCapital with the card id in front.
         */
        Observable<BaseResult> appSetBankCapital(String id, String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                                 String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                                 String bank_line_no, String bank_proy, String bank_city);
    }

    interface View extends BaseView {

        void appUserBank(BaseResult<AppUserBankBean> result);

        void appBankListCapital(BaseResult<List<BankListBean>> result);

        void appSelBankCapital(BaseResult<List<BankCapitalBean>> result);

        /**
         * Add and edit answers come back untyped, so the View can read only the result's own
         * fields, such as its code and message.
         */
        void appAddBankCapital(BaseResult result);

        void appSetBankCapital(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appUserBank();

        public abstract void appBankListCapital();

        public abstract void appSelBankCapital(String keywords);

        /**
         * The Presenter's parameter lists match the Model's one for one, so adding or reordering a
         * field means changing Model and Presenter together.
         */
        public abstract void appAddBankCapital(String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                               String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                               String bank_line_no, String bank_proy, String bank_city);

        public abstract void appSetBankCapital(String id, String bank_account_name, String user_tel, String bank_name, String bank_card_no,
                                               String bank_branch_name, String is_default, String bank_code, String bank_card_type,
                                               String bank_line_no, String bank_proy, String bank_city);
    }
}
