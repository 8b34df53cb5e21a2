/*
 * Declares four money requests: a plain withdraw by amount, a list of accounts, a cash-out to a
 * chosen bank_id, and a paged history filtered by status. Each View callback receives the type its
 * Model Observable emits, and the Presenter mirrors the Model.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.bean.WithdrawalDetailsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawalContract {

    /**
     * Amounts, cash included, are passed as Strings, so no numeric check happens at this layer.
     * Only the account list and the history carry typed payloads.
     */
    interface Model extends BaseModel {

        /**
         * Takes the amount as a string. The result carries no typed payload.
         */
        Observable<BaseResult> withdraw( String money);

        //可提现列表
        Observable<BaseResult<List<BankListBean>>> appBankListCapital();

        //提现
        Observable<BaseResult> appCashOutCapital( String bank_id, String cash,String pull_type);

        //提现明细列表
        Observable<BaseResult<WithdrawalDetailsBean>> appWithdrawalListCapital( String status,int pageNum,int pageSize);

    }

    interface View extends BaseView {

        /**
         * Receives a raw BaseResult, matching Model.withdraw.
         */
        void withdraw(BaseResult bean);

        //可提现列表
        void appBankListCapital(BaseResult<List<BankListBean>> bean);

        //提现
        void appCashOutCapital(BaseResult bean);

        //提现明细列表
        void appWithdrawalListCapital(BaseResult<WithdrawalDetailsBean> bean);

    }

    /**
     * Each abstract method keeps its Model counterpart's argument order.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The amount stays a String, exactly as Model.withdraw takes it.
         */
        public abstract void withdraw( String money);

        //可提现列表
        public abstract void appBankListCapital();

        //提现
        public abstract void appCashOutCapital( String bank_id, String cash,String pull_type);

        //提现明细列表
        public abstract void appWithdrawalListCapital( String status,int pageNum,int pageSize);

    }
}
