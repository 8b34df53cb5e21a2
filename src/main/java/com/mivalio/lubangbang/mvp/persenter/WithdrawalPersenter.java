/*
 * Handles withdrawal calls to the server: loading bank cards, two ways to request a cash-out, and
 * a paged list of past withdrawals. Each method subscribes to the matching mModel call at once and
 * passes only the success result to the view callback of the same name. The class holds no state,
 * so nothing here makes appBankListCapital run before appCashOutCapital.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.bean.WithdrawalDetailsBean;
import com.mivalio.lubangbang.mvp.contract.WithdrawalContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class WithdrawalPersenter extends WithdrawalContract.Presenter {
    @Override
    public void appBankListCapital() {
        mModel.appBankListCapital().subscribe(new BaseObserver<BaseResult<List<BankListBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<BankListBean>> baseResult) {
                mView.appBankListCapital(baseResult);
            }
        });
    }

    @Override
    public void appCashOutCapital(String bank_id, String cash, String pull_type) {
        // cash and pull_type are Strings passed unchanged. No amount parsing, sign or range check
        // happens in this class.
        mModel.appCashOutCapital(bank_id, cash, pull_type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appCashOutCapital(baseResult);
            }
        });
    }

    @Override
    public void withdraw(String money) {
        // withdraw takes only money, with no bank_id or pull_type, and its result arrives as a raw
        // BaseResult.
        mModel.withdraw(money).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.withdraw(baseResult);
            }
        });
    }

    @Override
    public void appWithdrawalListCapital(String status, int pageNum, int pageSize) {
        // The status filter comes first, then the paging ints, all passed unchanged.
        mModel.appWithdrawalListCapital(status, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<WithdrawalDetailsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<WithdrawalDetailsBean> baseResult) {
                mView.appWithdrawalListCapital(baseResult);
            }
        });
    }
}
